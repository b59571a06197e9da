/*
 * Holds typed, non-null references to the three views of the activity_brdging_layout resource: an
 * ImageView, a TabLayout and a ViewPager, each set once in the constructor and never reassigned.
 * Instances come from the inflate overloads, which build the view tree from that layout, or from
 * bind, which attaches to a tree already inflated. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated twin, and only those twins call
 * into ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityBrdgingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TabLayout tblXjclsId;

  @NonNull
  public final ViewPager vpXjvpgId;

  /**
   * Only subclasses call this, after they have located the views; the three fields must be filled
   * here because they are final.
   */
  protected ActivityBrdgingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, TabLayout tblXjclsId, ViewPager vpXjvpgId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.tblXjclsId = tblXjclsId;
    this.vpXjvpgId = vpXjvpgId;
  }

  @NonNull
  public static ActivityBrdgingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added under root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrdgingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrdgingLayoutBinding>inflateInternal(inflater, R.layout.activity_brdging_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrdgingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrdgingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller places the returned root view itself,
    // for example as an activity's content.
    return ViewDataBinding.<ActivityBrdgingLayoutBinding>inflateInternal(inflater, R.layout.activity_brdging_layout, null, false, component);
  }

  public static ActivityBrdgingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrdgingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrdgingLayoutBinding)bind(component, view, R.layout.activity_brdging_layout);
  }
}
