/*
 * Gives typed, final access to the views of activity_yglvideolist_layout: a back image, a
 * SmartRefreshLayout, a RecyclerView and a title text. These are the same view set and field names
 * as in ActivityVideolistLayoutBinding, but bound to a different layout id. The inflate overloads,
 * with or without a component, all reach ViewDataBinding.inflateInternal, and the bind overloads
 * reach ViewDataBinding.bind. The subclass fills the fields once.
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

public abstract class ActivityYglvideolistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvVideolistId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Parameters follow alphabetical field order; the subclass supplies slots 1, 3, 4 and 2 in that
   * order.
   */
  protected ActivityYglvideolistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, SmartRefreshLayout refreshLayoutId, RecyclerView rvVideolistId, TextView tvTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.refreshLayoutId = refreshLayoutId;
    this.rvVideolistId = rvVideolistId;
    this.tvTitleId = tvTitleId;
  }

  /**
   * Default-component shorthand for the four-argument form.
   */
  @NonNull
  public static ActivityYglvideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYglvideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYglvideolistLayoutBinding>inflateInternal(inflater, R.layout.activity_yglvideolist_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the two-argument form.
   */
  @NonNull
  public static ActivityYglvideolistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYglvideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYglvideolistLayoutBinding>inflateInternal(inflater, R.layout.activity_yglvideolist_layout, null, false, component);
  }

  /**
   * Binds an existing activity_yglvideolist_layout tree using the default component.
   */
  public static ActivityYglvideolistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ActivityYglvideolistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYglvideolistLayoutBinding)bind(component, view, R.layout.activity_yglvideolist_layout);
  }
}
