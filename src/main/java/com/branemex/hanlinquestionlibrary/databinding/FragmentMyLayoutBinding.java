/*
 * Holds typed references to the views with ids in the fragment_my_layout resource, and offers
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Callers get an instance from inflate or bind. The concrete subclass finds the views and passes
 * them to the protected constructor, and after that the public final fields never change. The
 * views include an avatar, several TextViews, an AppCompatButton, and eight RelativeLayout fields
 * alongside eight ImageView fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btOpenId;

  @NonNull
  public final ImageView imgHyId;

  /**
   * Typed as the library CircleImageView rather than ImageView, so the subclass must cast its view
   * to that type.
   */
  @NonNull
  public final CircleImageView ivAvatarId;

  @NonNull
  public final ImageView ivCpsId;

  @NonNull
  public final ImageView ivCtbId;

  @NonNull
  public final ImageView ivMxsjId;

  @NonNull
  public final ImageView ivNoticeId;

  @NonNull
  public final ImageView ivPhoneId;

  @NonNull
  public final ImageView ivSettingId;

  @NonNull
  public final ImageView ivXjkId;

  @NonNull
  public final RelativeLayout rlCpsId;

  @NonNull
  public final RelativeLayout rlCtbId;

  @NonNull
  public final RelativeLayout rlHybgId;

  @NonNull
  public final RelativeLayout rlMxsjId;

  @NonNull
  public final RelativeLayout rlNoticeId;

  @NonNull
  public final RelativeLayout rlPhoneId;

  @NonNull
  public final RelativeLayout rlSettingId;

  @NonNull
  public final RelativeLayout rlXjkId;

  /**
   * Declared only as View, so anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View topMyView;

  @NonNull
  public final TextView tvClsNameId;

  @NonNull
  public final TextView tvHyLevelId;

  @NonNull
  public final TextView tvTimeId;

  @NonNull
  public final TextView tvUsNameId;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. Many
   * share a type, so a subclass that passes two ImageViews in swapped order still compiles but
   * binds the wrong views.
   */
  protected FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btOpenId, ImageView imgHyId, CircleImageView ivAvatarId, ImageView ivCpsId,
      ImageView ivCtbId, ImageView ivMxsjId, ImageView ivNoticeId, ImageView ivPhoneId,
      ImageView ivSettingId, ImageView ivXjkId, RelativeLayout rlCpsId, RelativeLayout rlCtbId,
      RelativeLayout rlHybgId, RelativeLayout rlMxsjId, RelativeLayout rlNoticeId,
      RelativeLayout rlPhoneId, RelativeLayout rlSettingId, RelativeLayout rlXjkId, View topMyView,
      TextView tvClsNameId, TextView tvHyLevelId, TextView tvTimeId, TextView tvUsNameId) {
    // The base class keeps the binding component, the root view and the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenId = btOpenId;
    this.imgHyId = imgHyId;
    this.ivAvatarId = ivAvatarId;
    this.ivCpsId = ivCpsId;
    this.ivCtbId = ivCtbId;
    this.ivMxsjId = ivMxsjId;
    this.ivNoticeId = ivNoticeId;
    this.ivPhoneId = ivPhoneId;
    this.ivSettingId = ivSettingId;
    this.ivXjkId = ivXjkId;
    this.rlCpsId = rlCpsId;
    this.rlCtbId = rlCtbId;
    this.rlHybgId = rlHybgId;
    this.rlMxsjId = rlMxsjId;
    this.rlNoticeId = rlNoticeId;
    this.rlPhoneId = rlPhoneId;
    this.rlSettingId = rlSettingId;
    this.rlXjkId = rlXjkId;
    this.topMyView = topMyView;
    this.tvClsNameId = tvClsNameId;
    this.tvHyLevelId = tvHyLevelId;
    this.tvTimeId = tvTimeId;
    this.tvUsNameId = tvUsNameId;
  }

  /**
   * Uses DataBindingUtil's default component. The parent supplies layout params and, when
   * attachToRoot is true, receives the inflated root.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_layout through DataBindingUtil, and the result
    // is narrowed to this type.
    return (FragmentMyLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater does not apply the root's
   * XML layout params until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag match the one-argument overload above.
    return (FragmentMyLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_my_layout instead of inflating a new
   * one, using the default component.
   */
  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base class which layout the view is expected to come
    // from.
    return (FragmentMyLayoutBinding)bind(component, view, R.layout.fragment_my_layout);
  }
}
