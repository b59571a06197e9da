/*
 * Typed access to seven views of fragment_video_item_layout: two SmartRefreshLayouts, three
 * RecyclerViews, a LinearLayout and a RelativeLayout, each kept in a final field. Instances come
 * from the static inflate and bind methods. Where no component is given, these fill in
 * DataBindingUtil's default, hand the layout id to ViewDataBinding and cast the result. The
 * subclass fills the fields.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentVideoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout bookRefreshLayoutId;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout llItemId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNodataId;

  @NonNull
  public final RecyclerView rvBookId;

  @NonNull
  public final RecyclerView rvVideoId;

  /**
   * Views arrive in field order, which differs from their slot order. The subclass does the
   * reordering, so both lists must change together when a view is added.
   */
  protected FragmentVideoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout bookRefreshLayoutId, RecyclerView itemList, LinearLayout llItemId, SmartRefreshLayout refreshLayout, RelativeLayout rlNodataId, RecyclerView rvBookId, RecyclerView rvVideoId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRefreshLayoutId = bookRefreshLayoutId;
    this.itemList = itemList;
    this.llItemId = llItemId;
    this.refreshLayout = refreshLayout;
    this.rlNodataId = rlNodataId;
    this.rvBookId = rvBookId;
    this.rvVideoId = rvVideoId;
  }

  @NonNull
  public static FragmentVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the root to the parent is left to the caller; the parent
    // still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoItemLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the layout_ attributes on the root of the XML are
    // not applied.
    return (FragmentVideoItemLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_item_layout, null, false, component);
  }

  public static FragmentVideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root inflated from fragment_video_item_layout can be bound here, since its layout id
    // is what is passed on.
    return (FragmentVideoItemLayoutBinding)bind(component, view, R.layout.fragment_video_item_layout);
  }
}
