/*
 * Declares the typed handle for the forgot-password layout, which exposes the layout's single
 * ImageView as a final field. Static factories either inflate the layout resource or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding with the same layout id.
 * The overloads without a component argument substitute DataBindingUtil's default component, so
 * callers normally use those.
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

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityForgotpswLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  /**
   * A subclass passes the view it already found for the image. _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ActivityForgotpswLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
  }

  @NonNull
  public static ActivityForgotpswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so only this resource can back the returned binding.
    return ViewDataBinding.<ActivityForgotpswLayoutBinding>inflateInternal(inflater, R.layout.activity_forgotpsw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotpswLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityForgotpswLayoutBinding>inflateInternal(inflater, R.layout.activity_forgotpsw_layout, null, false, component);
  }

  public static ActivityForgotpswLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotpswLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (ActivityForgotpswLayoutBinding)bind(component, view, R.layout.activity_forgotpsw_layout);
  }
}
