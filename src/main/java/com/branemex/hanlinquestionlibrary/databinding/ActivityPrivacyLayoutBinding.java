/*
 * Gives typed access to three views of the privacy layout, a back image and two text views, plus
 * the static entry points that create or attach a binding for it. The inflate overloads load
 * R.layout.activity_privacy_layout into a new view tree. The bind overloads wrap a view tree that
 * has already been inflated. In each pair, the short form forwards to the deprecated long form and
 * passes the default component from DataBindingUtil. The view fields are final and set once by the
 * constructor, so a caller can keep them for as long as it holds the binding.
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

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityPrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TextView tvPrivacyId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Takes views that a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ActivityPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, TextView tvPrivacyId, TextView tvTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.tvPrivacyId = tvPrivacyId;
    this.tvTitleId = tvTitleId;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets layout parameters
    // only when the caller adds it to a container.
    return ViewDataBinding.<ActivityPrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_layout, null, false, component);
  }

  public static ActivityPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_privacy_layout, since that layout ID is
    // what selects the binding class.
    return (ActivityPrivacyLayoutBinding)bind(component, view, R.layout.activity_privacy_layout);
  }
}
