/*
 * Exposes the ten views of activity_cpslist_layout as final fields set once by the protected
 * constructor: a ConstraintLayout, an ImageView, a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and five TextViews. A caller obtains an instance by inflating the layout or by
 * binding a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which alone reach ViewDataBinding's
 * inflate and bind helpers.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityCpslistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCpslistId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final LinearLayout llLlRightId;

  @NonNull
  public final SmartRefreshLayout refreshLayoutId;

  @NonNull
  public final RecyclerView rvComplistId;

  @NonNull
  public final TextView tvChangeTypeId;

  @NonNull
  public final TextView tvLetitleId;

  @NonNull
  public final TextView tvLeveNameId;

  @NonNull
  public final TextView tvTotalId;

  @NonNull
  public final TextView tvTwoTitleId;

  /**
   * Parameters follow the alphabetical order of the field names, which the subclass must keep;
   * with five TextViews in a row, a swap still compiles and puts views in the wrong fields.
   */
  protected ActivityCpslistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCpslistId, ImageView imgBackId, LinearLayout llLlRightId, SmartRefreshLayout refreshLayoutId, RecyclerView rvComplistId, TextView tvChangeTypeId, TextView tvLetitleId, TextView tvLeveNameId, TextView tvTotalId, TextView tvTwoTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCpslistId = clCpslistId;
    this.imgBackId = imgBackId;
    this.llLlRightId = llLlRightId;
    this.refreshLayoutId = refreshLayoutId;
    this.rvComplistId = rvComplistId;
    this.tvChangeTypeId = tvChangeTypeId;
    this.tvLetitleId = tvLetitleId;
    this.tvLeveNameId = tvLeveNameId;
    this.tvTotalId = tvTotalId;
    this.tvTwoTitleId = tvTwoTitleId;
  }

  @NonNull
  public static ActivityCpslistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when it is not null,
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpslistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpslistLayoutBinding>inflateInternal(inflater, R.layout.activity_cpslist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpslistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component; the caller must place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpslistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpslistLayoutBinding>inflateInternal(inflater, R.layout.activity_cpslist_layout, null, false, component);
  }

  public static ActivityCpslistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpslistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view under the activity_cpslist_layout id; the view should
    // have been inflated from that layout.
    return (ActivityCpslistLayoutBinding)bind(component, view, R.layout.activity_cpslist_layout);
  }
}
