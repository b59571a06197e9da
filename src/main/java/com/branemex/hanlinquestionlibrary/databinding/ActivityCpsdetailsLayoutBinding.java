/*
 * Exposes the views of activity_cpsdetails_layout, one ImageView and three TextViews, through
 * final fields filled once by the protected constructor. Instances come from inflating that layout
 * with inflate or from wrapping an existing view tree with bind. Each overload lacking a component
 * argument forwards DataBindingUtil's default component to a deprecated overload, which calls
 * ViewDataBinding.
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

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityCpsdetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TextView tvAuthorId;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvCpsDlsTitleId;

  /**
   * The three TextView parameters share a type, so their order (author, content, then title) must
   * match what the subclass passes, or views land in the wrong fields without any error.
   */
  protected ActivityCpsdetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, TextView tvAuthorId, TextView tvContentId, TextView tvCpsDlsTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.tvAuthorId = tvAuthorId;
    this.tvContentId = tvContentId;
    this.tvCpsDlsTitleId = tvCpsDlsTitleId;
  }

  @NonNull
  public static ActivityCpsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree under root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsdetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_cpsdetails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpsdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpsdetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_cpsdetails_layout, null, false, component);
  }

  public static ActivityCpsdetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpsdetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_cpsdetails_layout and casts it to
    // this type.
    return (ActivityCpsdetailsLayoutBinding)bind(component, view, R.layout.activity_cpsdetails_layout);
  }
}
