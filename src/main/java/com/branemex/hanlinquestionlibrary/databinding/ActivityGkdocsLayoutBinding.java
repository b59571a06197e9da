/*
 * Declares the typed handle for a list screen holding a TextView, a SmartRefreshLayout and a
 * RecyclerView, each as a final non-null field. The static factories inflate the layout resource
 * or bind an existing view, and all of them route through ViewDataBinding with the same layout id.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityGkdocsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView butRwId;

  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvDoclistId;

  /**
   * The parameters come in field-name order. A subclass must pass its slots in this order,
   * whatever order the ids appear in the layout.
   */
  protected ActivityGkdocsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView butRwId, SmartRefreshLayout refreshLayoutId, RecyclerView rvDoclistId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butRwId = butRwId;
    this.refreshLayoutId = refreshLayoutId;
    this.rvDoclistId = rvDoclistId;
  }

  @NonNull
  public static ActivityGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGkdocsLayoutBinding>inflateInternal(inflater, R.layout.activity_gkdocs_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached tree that the caller must place.
    return ViewDataBinding.<ActivityGkdocsLayoutBinding>inflateInternal(inflater, R.layout.activity_gkdocs_layout, null, false, component);
  }

  public static ActivityGkdocsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGkdocsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ActivityGkdocsLayoutBinding)bind(component, view, R.layout.activity_gkdocs_layout);
  }
}
