/*
 * Exposes the views of the activity_main layout as typed fields and creates bindings either by
 * inflating that layout or by attaching to a view tree already inflated from it. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its sibling that takes one. That sibling hands R.layout.activity_main to
 * ViewDataBinding, which builds the concrete subclass. The subclass passes the found views in
 * through the protected constructor.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainContainerId;

  @NonNull
  public final RadioButton rbExerciseId;

  @NonNull
  public final RadioButton rbHomeId;

  @NonNull
  public final RadioButton rbMyId;

  @NonNull
  public final RadioButton rbVideoId;

  @NonNull
  public final RadioGroup rgMainTabId;

  /**
   * Each view reference is set once into a final field, so a binding stays tied to the views it
   * was built with. _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMainContainerId, RadioButton rbExerciseId, RadioButton rbHomeId, RadioButton rbMyId, RadioButton rbVideoId, RadioGroup rgMainTabId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainContainerId = flMainContainerId;
    this.rbExerciseId = rbExerciseId;
    this.rbHomeId = rbHomeId;
    this.rbMyId = rbMyId;
    this.rbVideoId = rbVideoId;
    this.rgMainTabId = rgMainTabId;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through untouched. With attachToRoot false, root only lends
    // layout parameters, and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as giving a null parent and attachToRoot false, so the inflated tree comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding builds or reuses. The view
    // must therefore come from activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
