/*
 * Binds the SmartRefreshLayout, RecyclerView and TextView of fragment_gkdocs_layout to public
 * final fields and supplies the static factories for it. There are two routes: inflate creates a
 * new tree from R.layout.fragment_gkdocs_layout, and bind wraps an existing tree. On each route
 * the shorter overload adds DataBindingUtil.getDefaultComponent() and the deprecated longer one
 * calls into ViewDataBinding and casts to this type. Callers get instances only through these
 * factories, since the constructor is protected.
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

public abstract class FragmentGkdocsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvDoclistId;

  @NonNull
  public final TextView tvEmptyId;

  protected FragmentGkdocsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayoutId, RecyclerView rvDoclistId, TextView tvEmptyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayoutId = refreshLayoutId;
    this.rvDoclistId = rvDoclistId;
    this.tvEmptyId = tvEmptyId;
  }

  @NonNull
  public static FragmentGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is added to root is left to attachToRoot; with a non-null root and
    // false, the parent still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGkdocsLayoutBinding)inflateInternal(inflater, R.layout.fragment_gkdocs_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGkdocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGkdocsLayoutBinding)inflateInternal(inflater, R.layout.fragment_gkdocs_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; no new views are created.
   */
  public static FragmentGkdocsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGkdocsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGkdocsLayoutBinding)bind(component, view, R.layout.fragment_gkdocs_layout);
  }
}
