/*
 * Declares the typed handle for the test-paper layout, exposing two ImageViews and a title
 * TextView as final non-null fields. Static factories inflate the layout resource or attach to an
 * already inflated view. All of them delegate to ViewDataBinding with the same layout id, and the
 * component-less overloads pass DataBindingUtil's default component.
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

public abstract class ActivityHltestpaperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ImageView imgHjjpId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * The parameters are ordered by field name: back image, the second image, then the title. An
   * Impl must match this order, not the layout's id order.
   */
  protected ActivityHltestpaperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, ImageView imgHjjpId, TextView tvTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.imgHjjpId = imgHjjpId;
    this.tvTitleId = tvTitleId;
  }

  @NonNull
  public static ActivityHltestpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHltestpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHltestpaperLayoutBinding>inflateInternal(inflater, R.layout.activity_hltestpaper_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHltestpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHltestpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attachToRoot, the caller receives a detached tree to add
    // itself.
    return ViewDataBinding.<ActivityHltestpaperLayoutBinding>inflateInternal(inflater, R.layout.activity_hltestpaper_layout, null, false, component);
  }

  public static ActivityHltestpaperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHltestpaperLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityHltestpaperLayoutBinding)bind(component, view, R.layout.activity_hltestpaper_layout);
  }
}
