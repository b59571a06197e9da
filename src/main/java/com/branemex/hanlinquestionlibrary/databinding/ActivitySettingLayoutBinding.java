/*
 * Binds the settings layout's six views to typed final fields: a logout Button, a back ImageView,
 * two RelativeLayout rows and two TextViews. The static inflate methods build the tree from
 * R.layout.activity_setting_layout, and the bind methods wrap a tree that is already inflated.
 * Every non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding to create the binding. The fields never
 * change after construction, so callers can attach click listeners to them directly.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogoutId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final RelativeLayout rlAgreementId;

  @NonNull
  public final RelativeLayout rlUpappId;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvVersionId;

  /**
   * The view parameters come in alphabetical field order. A subclass must pass each located view
   * in the same position.
   */
  protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogoutId, ImageView imgBackId, RelativeLayout rlAgreementId, RelativeLayout rlUpappId, TextView tvAccountId, TextView tvVersionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogoutId = btnLogoutId;
    this.imgBackId = imgBackId;
    this.rlAgreementId = rlAgreementId;
    this.rlUpappId = rlUpappId;
    this.tvAccountId = tvAccountId;
    this.tvVersionId = tvVersionId;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and may be null.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding created for
    // this layout ID.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_setting_layout, because that layout ID decides
    // which binding class is returned.
    return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
  }
}
