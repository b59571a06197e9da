/*
 * Declares the typed handle for the login layout, exposing its button, checkbox, two edit fields,
 * an inner LinearLayout and three TextViews as final non-null fields. The static factories either
 * inflate the layout resource or bind an existing view. All of them reach ViewDataBinding with the
 * same layout id, and the overloads without a component use DataBindingUtil's default component.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final CheckBox cbAgreeId;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final LinearLayout llLoginId;

  @NonNull
  public final TextView tvLgAgreeId;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvRegsiterId;

  /**
   * The eight parameters are ordered by field name, so password comes before phone. A subclass
   * must pass its slots in this order, not in the layout's order.
   */
  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLoginCommit, CheckBox cbAgreeId, EditText etLoginPassword, EditText etLoginPhone, LinearLayout llLoginId, TextView tvLgAgreeId, TextView tvLoginForget, TextView tvRegsiterId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCommit = btnLoginCommit;
    this.cbAgreeId = cbAgreeId;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.llLoginId = llLoginId;
    this.tvLgAgreeId = tvLgAgreeId;
    this.tvLoginForget = tvLoginForget;
    this.tvRegsiterId = tvRegsiterId;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths use this one layout id, so a different layout cannot back this binding.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attachToRoot, the returned tree is detached and the caller adds
    // it.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view that was inflated from this layout resource.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
