/*
 * Gives typed access to the eleven views of activity_mentality_layout (five ImageViews, four
 * TextViews, a SmartRefreshLayout and a RecyclerView) and creates bindings for that layout.
 * Callers either inflate a fresh tree through an inflate overload or wrap an existing tree with
 * bind. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the @Deprecated ones that take a component. The concrete subclass finds the views
 * and passes them through the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityMentalityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ImageView imgBotPlayId;

  @NonNull
  public final ImageView imgCloseId;

  @NonNull
  public final ImageView imgFmconverId;

  @NonNull
  public final ImageView imgPlayallId;

  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvFmId;

  @NonNull
  public final TextView tvExpId;

  @NonNull
  public final TextView tvFmNameId;

  @NonNull
  public final TextView tvFmbotTimeId;

  @NonNull
  public final TextView tvNoteTitleId;

  /**
   * Five ImageView and four TextView parameters sit side by side, and all are positional. Passing
   * two of the same type in swapped order still compiles but binds the wrong view to a field.
   */
  protected ActivityMentalityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, ImageView imgBotPlayId, ImageView imgCloseId, ImageView imgFmconverId, ImageView imgPlayallId, SmartRefreshLayout refreshLayoutId, RecyclerView rvFmId, TextView tvExpId, TextView tvFmNameId, TextView tvFmbotTimeId, TextView tvNoteTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.imgBotPlayId = imgBotPlayId;
    this.imgCloseId = imgCloseId;
    this.imgFmconverId = imgFmconverId;
    this.imgPlayallId = imgPlayallId;
    this.refreshLayoutId = refreshLayoutId;
    this.rvFmId = rvFmId;
    this.tvExpId = tvExpId;
    this.tvFmNameId = tvFmNameId;
    this.tvFmbotTimeId = tvFmbotTimeId;
    this.tvNoteTitleId = tvNoteTitleId;
  }

  @NonNull
  public static ActivityMentalityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMentalityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_mentality_layout and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<ActivityMentalityLayoutBinding>inflateInternal(inflater, R.layout.activity_mentality_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMentalityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMentalityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMentalityLayoutBinding>inflateInternal(inflater, R.layout.activity_mentality_layout, null, false, component);
  }

  public static ActivityMentalityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMentalityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here decides which binding class is produced. The view must come from
    // activity_mentality_layout for this cast to succeed.
    return (ActivityMentalityLayoutBinding)bind(component, view, R.layout.activity_mentality_layout);
  }
}
