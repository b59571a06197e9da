/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of fragment_bridcls_layout, and
 * holds the static entry points that create that access. The inflate overloads build a new view
 * tree from the layout, and the bind overloads wrap a tree that already exists. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which does the work in ViewDataBinding and casts the result to this type. The view fields
 * are set once in the constructor and stay final.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentBridclsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvBridclslistId;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each is stored in
   * a final field, so a binding never swaps its views.
   */
  protected FragmentBridclsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayoutId, RecyclerView rvBridclslistId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayoutId = refreshLayoutId;
    this.rvBridclslistId = rvBridclslistId;
  }

  @NonNull
  public static FragmentBridclsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridclsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBridclsLayoutBinding)inflateInternal(inflater, R.layout.fragment_bridcls_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBridclsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridclsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a container.
    return (FragmentBridclsLayoutBinding)inflateInternal(inflater, R.layout.fragment_bridcls_layout, null, false, component);
  }

  public static FragmentBridclsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBridclsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBridclsLayoutBinding)bind(component, view, R.layout.fragment_bridcls_layout);
  }
}
