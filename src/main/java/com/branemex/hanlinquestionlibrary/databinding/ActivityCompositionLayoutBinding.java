/*
 * Gives typed access to the nine ImageViews of activity_composition_layout through final fields
 * set once by the protected constructor. A caller either inflates the layout with one of the
 * inflate overloads or binds an existing view tree with bind. The no-component overloads route
 * through the deprecated ones with DataBindingUtil's default component. Because every field has
 * the same type, a swapped constructor argument still type-checks, so only the parameter names
 * decide which view ends up in which field.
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

public abstract class ActivityCompositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ImageView imgBnjxId;

  @NonNull
  public final ImageView imgGexId;

  @NonNull
  public final ImageView imgGkzwId;

  @NonNull
  public final ImageView imgGsxId;

  @NonNull
  public final ImageView imgGyxId;

  @NonNull
  public final ImageView imgJnjxId;

  @NonNull
  public final ImageView imgQnjxId;

  @NonNull
  public final ImageView imgZkzwId;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass each view in
   * that order, whatever order the layout lists them in.
   */
  protected ActivityCompositionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, ImageView imgBnjxId, ImageView imgGexId, ImageView imgGkzwId, ImageView imgGsxId, ImageView imgGyxId, ImageView imgJnjxId, ImageView imgQnjxId, ImageView imgZkzwId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.imgBnjxId = imgBnjxId;
    this.imgGexId = imgGexId;
    this.imgGkzwId = imgGkzwId;
    this.imgGsxId = imgGsxId;
    this.imgGyxId = imgGyxId;
    this.imgJnjxId = imgJnjxId;
    this.imgQnjxId = imgQnjxId;
    this.imgZkzwId = imgZkzwId;
  }

  @NonNull
  public static ActivityCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then nothing is attached and no layout parameters are taken from a parent.
    return ViewDataBinding.<ActivityCompositionLayoutBinding>inflateInternal(inflater, R.layout.activity_composition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompositionLayoutBinding>inflateInternal(inflater, R.layout.activity_composition_layout, null, false, component);
  }

  public static ActivityCompositionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompositionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompositionLayoutBinding)bind(component, view, R.layout.activity_composition_layout);
  }
}
