/*
 * Exposes thirty views of fragment_home_layout as public final fields: a Banner, eleven
 * ImageViews, four LinearLayouts, four RelativeLayouts, two RecyclerViews, seven TextViews and a
 * plain View. It also supplies the static factories that create or attach a binding. inflate
 * creates a fresh tree from R.layout.fragment_home_layout, optionally under a parent, while bind
 * wraps a tree that is already inflated. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding and cast the result.
 * Callers reach the views through the returned binding instead of looking them up by id.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imgDowId;

  @NonNull
  public final ImageView imgHjjpczId;

  @NonNull
  public final ImageView imgLjId;

  @NonNull
  public final ImageView imgSanId;

  @NonNull
  public final ImageView imgYglsbkId;

  /**
   * includeGkId and includeZkId are held as plain LinearLayouts, not as nested binding objects.
   */
  @NonNull
  public final LinearLayout includeGkId;

  @NonNull
  public final LinearLayout includeZkId;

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

  @NonNull
  public final RelativeLayout llGkId;

  @NonNull
  public final LinearLayout llLlleftId;

  @NonNull
  public final LinearLayout llSearchId;

  @NonNull
  public final RelativeLayout llZkId;

  @NonNull
  public final RelativeLayout rlYzzkId;

  @NonNull
  public final RelativeLayout rlZkbkId;

  @NonNull
  public final RecyclerView rvNewclsVideoId;

  @NonNull
  public final RecyclerView rvSubjectId;

  @NonNull
  public final TextView tvChangeHschId;

  @NonNull
  public final TextView tvDjsId;

  @NonNull
  public final TextView tvGkDayId;

  @NonNull
  public final TextView tvMoreId;

  @NonNull
  public final TextView tvTozkdayId;

  @NonNull
  public final TextView tvYztodayId;

  @NonNull
  public final TextView tvZkDayId;

  @NonNull
  public final View videoMtopView;

  /**
   * Takes all thirty views in the same order as the fields above; a subclass that swaps two
   * arguments of the same type, such as two ImageViews, still compiles but wires the wrong view to
   * a field.
   */
  protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner homeBanner, ImageView imgDowId, ImageView imgHjjpczId, ImageView imgLjId, ImageView imgSanId, ImageView imgYglsbkId, LinearLayout includeGkId, LinearLayout includeZkId, ImageView ivGk3Id, ImageView ivGkbk2Id, ImageView ivGkbkId, ImageView ivGkbktId, ImageView ivYzzkId, ImageView ivZkbkId, RelativeLayout llGkId, LinearLayout llLlleftId, LinearLayout llSearchId, RelativeLayout llZkId, RelativeLayout rlYzzkId, RelativeLayout rlZkbkId, RecyclerView rvNewclsVideoId, RecyclerView rvSubjectId, TextView tvChangeHschId, TextView tvDjsId, TextView tvGkDayId, TextView tvMoreId, TextView tvTozkdayId, TextView tvYztodayId, TextView tvZkDayId, View videoMtopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.imgDowId = imgDowId;
    this.imgHjjpczId = imgHjjpczId;
    this.imgLjId = imgLjId;
    this.imgSanId = imgSanId;
    this.imgYglsbkId = imgYglsbkId;
    this.includeGkId = includeGkId;
    this.includeZkId = includeZkId;
    this.ivGk3Id = ivGk3Id;
    this.ivGkbk2Id = ivGkbk2Id;
    this.ivGkbkId = ivGkbkId;
    this.ivGkbktId = ivGkbktId;
    this.ivYzzkId = ivYzzkId;
    this.ivZkbkId = ivZkbkId;
    this.llGkId = llGkId;
    this.llLlleftId = llLlleftId;
    this.llSearchId = llSearchId;
    this.llZkId = llZkId;
    this.rlYzzkId = rlYzzkId;
    this.rlZkbkId = rlZkbkId;
    this.rvNewclsVideoId = rvNewclsVideoId;
    this.rvSubjectId = rvSubjectId;
    this.tvChangeHschId = tvChangeHschId;
    this.tvDjsId = tvDjsId;
    this.tvGkDayId = tvGkDayId;
    this.tvMoreId = tvMoreId;
    this.tvTozkdayId = tvTozkdayId;
    this.tvYztodayId = tvYztodayId;
    this.tvZkDayId = tvZkDayId;
    this.videoMtopView = videoMtopView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than stored, so a later
    // DataBindingUtil.setDefaultComponent change takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeLayoutBinding)inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the root come back detached, so the caller must add it to a
    // container itself.
    return (FragmentHomeLayoutBinding)inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  /**
   * Works on an already inflated fragment_home_layout root and creates no new views.
   */
  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, so it can build the
    // matching binding.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
