/*
 * Typed access to five views of fragment_video_layout: a TabLayout, a TextView, a FrameLayout, a
 * ViewPager and a plain View, each held in a final field. Overloads of the static inflate and bind
 * methods that lack a component take DataBindingUtil's default and delegate. The rest pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlHomeTab;

  @NonNull
  public final TextView tvLeftId;

  @NonNull
  public final FrameLayout videoContainerId;

  /**
   * This field is typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View videoTopView;

  @NonNull
  public final ViewPager vpVideoPager;

  /**
   * Parameters follow field order; the subclass maps each slot of its bindings array onto them.
   */
  protected FragmentVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlHomeTab, TextView tvLeftId, FrameLayout videoContainerId, View videoTopView, ViewPager vpVideoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlHomeTab = tlHomeTab;
    this.tvLeftId = tvLeftId;
    this.videoContainerId = videoContainerId;
    this.videoTopView = videoTopView;
    this.vpVideoPager = vpVideoPager;
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVideoLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_layout, null, false, component);
  }

  public static FragmentVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given must be that of the view's layout, fragment_video_layout.
    return (FragmentVideoLayoutBinding)bind(component, view, R.layout.fragment_video_layout);
  }
}
