/*
 * Provides typed fields for the four views of activity_preparation_layout (an ImageView, a
 * TabLayout, a TextView and a ViewPager) and creates bindings by inflating or binding that layout.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * @Deprecated overloads that take one. Those pass R.layout.activity_preparation_layout to
 * ViewDataBinding. The subclass passes the located views into the protected constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityPreparationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TabLayout tblTypeId;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final ViewPager vpPreapartionId;

  /**
   * Each parameter has a distinct type, so an argument in the wrong position fails to compile.
   */
  protected ActivityPreparationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, TabLayout tblTypeId, TextView tvTitleId, ViewPager vpPreapartionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.tblTypeId = tblTypeId;
    this.tvTitleId = tvTitleId;
    this.vpPreapartionId = vpPreapartionId;
  }

  @NonNull
  public static ActivityPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new tree under root. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to inflateInternal with this layout id and casts the resulting binding.
    return ViewDataBinding.<ActivityPreparationLayoutBinding>inflateInternal(inflater, R.layout.activity_preparation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreparationLayoutBinding>inflateInternal(inflater, R.layout.activity_preparation_layout, null, false, component);
  }

  public static ActivityPreparationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreparationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout id decides which binding is created, so the view must come from
    // activity_preparation_layout.
    return (ActivityPreparationLayoutBinding)bind(component, view, R.layout.activity_preparation_layout);
  }
}
