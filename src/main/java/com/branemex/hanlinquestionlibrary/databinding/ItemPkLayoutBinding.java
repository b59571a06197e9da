/*
 * Typed access to twenty views of item_pk_layout: six ImageViews, four RelativeLayouts, eight
 * TextViews and two Guidelines, each held in a final field that the constructor sets once. The
 * static inflate and bind methods create or attach an instance. Overloads without a component fill
 * in DataBindingUtil's default and delegate; the others give the layout id to ViewDataBinding and
 * cast what comes back. The concrete subclass fills the fields.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ItemPkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGk3Id;

  @NonNull
  public final ImageView ivGkbk2Id;

  @NonNull
  public final ImageView ivGkbkId;

  @NonNull
  public final ImageView ivGkbktId;

  @NonNull
  public final ImageView ivYzzkId;

  @NonNull
  public final ImageView ivZkbkId;

  /**
   * Despite the ll prefix, llGkId and llZkId are RelativeLayouts, so their children take
   * RelativeLayout parameters.
   */
  @NonNull
  public final RelativeLayout llGkId;

  @NonNull
  public final RelativeLayout llZkId;

  @NonNull
  public final RelativeLayout rlYzzkId;

  @NonNull
  public final RelativeLayout rlZkbkId;

  @NonNull
  public final TextView tvBkoneId;

  @NonNull
  public final TextView tvBkthreeId;

  @NonNull
  public final TextView tvGkDayId;

  @NonNull
  public final TextView tvGkbkoneId;

  @NonNull
  public final TextView tvOneId;

  @NonNull
  public final TextView tvTozkdayId;

  @NonNull
  public final TextView tvYztodayId;

  @NonNull
  public final TextView tvZkDayId;

  /**
   * vBkid and vId are ConstraintLayout Guidelines, positioning aids that are never drawn.
   */
  @NonNull
  public final Guideline vBkid;

  @NonNull
  public final Guideline vId;

  /**
   * Twenty views arrive in field order. Adding or removing a view changes this signature and the
   * subclass call that fills it.
   */
  protected ItemPkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGk3Id, ImageView ivGkbk2Id, ImageView ivGkbkId, ImageView ivGkbktId, ImageView ivYzzkId, ImageView ivZkbkId, RelativeLayout llGkId, RelativeLayout llZkId, RelativeLayout rlYzzkId, RelativeLayout rlZkbkId, TextView tvBkoneId, TextView tvBkthreeId, TextView tvGkDayId, TextView tvGkbkoneId, TextView tvOneId, TextView tvTozkdayId, TextView tvYztodayId, TextView tvZkDayId, Guideline vBkid, Guideline vId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGk3Id = ivGk3Id;
    this.ivGkbk2Id = ivGkbk2Id;
    this.ivGkbkId = ivGkbkId;
    this.ivGkbktId = ivGkbktId;
    this.ivYzzkId = ivYzzkId;
    this.ivZkbkId = ivZkbkId;
    this.llGkId = llGkId;
    this.llZkId = llZkId;
    this.rlYzzkId = rlYzzkId;
    this.rlZkbkId = rlZkbkId;
    this.tvBkoneId = tvBkoneId;
    this.tvBkthreeId = tvBkthreeId;
    this.tvGkDayId = tvGkDayId;
    this.tvGkbkoneId = tvGkbkoneId;
    this.tvOneId = tvOneId;
    this.tvTozkdayId = tvTozkdayId;
    this.tvYztodayId = tvYztodayId;
    this.tvZkDayId = tvZkDayId;
    this.vBkid = vBkid;
    this.vId = vId;
  }

  @NonNull
  public static ItemPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not yet in the parent, though it takes the
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPkLayoutBinding)inflateInternal(inflater, R.layout.item_pk_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root of the XML are not applied.
    return (ItemPkLayoutBinding)inflateInternal(inflater, R.layout.item_pk_layout, null, false, component);
  }

  public static ItemPkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_pk_layout matches the layout id passed on here.
    return (ItemPkLayoutBinding)bind(component, view, R.layout.item_pk_layout);
  }
}
