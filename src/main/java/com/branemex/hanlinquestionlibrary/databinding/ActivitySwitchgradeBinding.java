/*
 * Binds the grade-switch layout's two views, a back ImageView and a RecyclerView, to typed final
 * fields. It also supplies the static methods that create a binding. inflate builds a new tree
 * from R.layout.activity_switchgrade, and bind wraps a view that already exists. Every short
 * overload passes DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding. The RecyclerView arrives without an adapter or layout manager, so the caller
 * has to provide both.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivitySwitchgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final RecyclerView rvGradeId;

  /**
   * Views are passed in alphabetical field order; a subclass must match that order when it hands
   * them over.
   */
  protected ActivitySwitchgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, RecyclerView rvGradeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.rvGradeId = rvGradeId;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; otherwise root may be null and
   * only lends layout parameters.
   */
  @NonNull
  public static ActivitySwitchgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchgradeBinding>inflateInternal(inflater, R.layout.activity_switchgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unparented and unattached, leaving the caller to add the returned root to its
    // container.
    return ViewDataBinding.<ActivitySwitchgradeBinding>inflateInternal(inflater, R.layout.activity_switchgrade, null, false, component);
  }

  public static ActivitySwitchgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from activity_switchgrade, since that layout ID picks the
    // binding class.
    return (ActivitySwitchgradeBinding)bind(component, view, R.layout.activity_switchgrade);
  }
}
