/*
 * Holds the RelativeLayout, RecyclerView and TextView of fragment_gaokao_layout and provides the
 * static factories that produce a binding for it. Each inflate overload either forwards with
 * DataBindingUtil's default component or asks ViewDataBinding to inflate
 * R.layout.fragment_gaokao_layout and casts the result. Each bind overload does the same for a
 * view tree that already exists. Because the fields are final and set in the constructor, a
 * binding has all three views once it is built.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentGaokaoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSwitchId;

  @NonNull
  public final RecyclerView rvTextbookId;

  @NonNull
  public final TextView tvReleaseId;

  /**
   * _localFieldCount is handed to ViewDataBinding untouched; the three views arrive already found
   * by a subclass and are kept for the binding's whole life.
   */
  protected FragmentGaokaoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSwitchId, RecyclerView rvTextbookId, TextView tvReleaseId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSwitchId = rlSwitchId;
    this.rvTextbookId = rvTextbookId;
    this.tvReleaseId = tvReleaseId;
  }

  @NonNull
  public static FragmentGaokaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGaokaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGaokaoLayoutBinding)inflateInternal(inflater, R.layout.fragment_gaokao_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGaokaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGaokaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGaokaoLayoutBinding)inflateInternal(inflater, R.layout.fragment_gaokao_layout, null, false, component);
  }

  /**
   * bind does not inflate: the view passed in must already be the root of fragment_gaokao_layout
   * for the base class to map it.
   */
  public static FragmentGaokaoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGaokaoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGaokaoLayoutBinding)bind(component, view, R.layout.fragment_gaokao_layout);
  }
}
