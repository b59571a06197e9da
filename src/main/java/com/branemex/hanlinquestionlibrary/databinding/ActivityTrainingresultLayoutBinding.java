/*
 * Binds the training-result layout's four views to typed final fields: a back ImageView, a result
 * RecyclerView and two TextViews. The static inflate methods build the tree from
 * R.layout.activity_trainingresult_layout, and the bind methods wrap an existing one. Every short
 * overload passes DataBindingUtil's default component to the deprecated long form, which uses
 * ViewDataBinding to create the binding. The binding holds no data, so the caller fills the list
 * and the text views through these fields.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityTrainingresultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final RecyclerView rvTrainingresultId;

  @NonNull
  public final TextView tvKingtrainingId;

  @NonNull
  public final TextView tvResolveId;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in this same order.
   */
  protected ActivityTrainingresultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, RecyclerView rvTrainingresultId, TextView tvKingtrainingId, TextView tvResolveId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.rvTrainingresultId = rvTrainingresultId;
    this.tvKingtrainingId = tvKingtrainingId;
    this.tvResolveId = tvResolveId;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when false, root may be null
   * and only provides layout parameters.
   */
  @NonNull
  public static ActivityTrainingresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding created for
    // this layout.
    return ViewDataBinding.<ActivityTrainingresultLayoutBinding>inflateInternal(inflater, R.layout.activity_trainingresult_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityTrainingresultLayoutBinding>inflateInternal(inflater, R.layout.activity_trainingresult_layout, null, false, component);
  }

  public static ActivityTrainingresultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingresultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_trainingresult_layout, the
    // layout ID that selects this binding class.
    return (ActivityTrainingresultLayoutBinding)bind(component, view, R.layout.activity_trainingresult_layout);
  }
}
