/*
 * Holds typed references to the views of activity_vipinput_layout: a button, two EditTexts
 * (etCardId and etCardpwdId), a back image and an inner LinearLayout. The inflate overloads all
 * lead into ViewDataBinding.inflateInternal with this layout id and either the default or the
 * given component. bind wraps a tree already inflated from that layout. The subclass supplies all
 * five views once, through the constructor.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityVipinputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivationId;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etCardpwdId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final LinearLayout llVipInputId;

  /**
   * The five views arrive in alphabetical field order; the subclass takes them from slots 5, 3, 4,
   * 1 and 2.
   */
  protected ActivityVipinputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnActivationId, EditText etCardId, EditText etCardpwdId, ImageView imgBackId, LinearLayout llVipInputId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivationId = btnActivationId;
    this.etCardId = etCardId;
    this.etCardpwdId = etCardpwdId;
    this.imgBackId = imgBackId;
    this.llVipInputId = llVipInputId;
  }

  /**
   * Shorthand for the four-argument form with the default component.
   */
  @NonNull
  public static ActivityVipinputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with a null root, it is not
   * attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityVipinputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipinputLayoutBinding>inflateInternal(inflater, R.layout.activity_vipinput_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipinputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached: the parent is null and attach is false.
   */
  @NonNull
  @Deprecated
  public static ActivityVipinputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipinputLayoutBinding>inflateInternal(inflater, R.layout.activity_vipinput_layout, null, false, component);
  }

  /**
   * Expects a view inflated from activity_vipinput_layout and uses the default component.
   */
  public static ActivityVipinputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipinputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVipinputLayoutBinding)bind(component, view, R.layout.activity_vipinput_layout);
  }
}
