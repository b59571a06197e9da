/*
 * Holds typed references to the views of fragment_scantronitem_layout, and offers static factories
 * that either inflate that layout or wrap a tree that is already inflated. A concrete subclass
 * finds the six views and passes them to the protected constructor, after which the public final
 * fields stay fixed. The views are a LinearLayout, a RelativeLayout, a RecyclerView, two TextViews
 * and a plain View.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentScantronitemLayoutBinding extends ViewDataBinding {
  /**
   * The field name is spelled llDescritptionId, and code that uses it must spell it the same way.
   */
  @NonNull
  public final LinearLayout llDescritptionId;

  @NonNull
  public final RelativeLayout rlBottomId;

  /**
   * Only a reference is held. This class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGridId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubmitResult;

  /**
   * Declared only as View, so any specific behavior needs a cast by the caller.
   */
  @NonNull
  public final View viewSbotId;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in exactly this order.
   */
  protected FragmentScantronitemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDescritptionId, RelativeLayout rlBottomId,
      RecyclerView rvGridId, TextView tvDescription, TextView tvSubmitResult, View viewSbotId) {
    // The base class keeps the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDescritptionId = llDescritptionId;
    this.rlBottomId = rlBottomId;
    this.rvGridId = rvGridId;
    this.tvDescription = tvDescription;
    this.tvSubmitResult = tvSubmitResult;
    this.viewSbotId = viewSbotId;
  }

  /**
   * Uses the default component. The parent gives layout params and, when attachToRoot is true,
   * receives the inflated root.
   */
  @NonNull
  public static FragmentScantronitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScantronitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_scantronitem_layout through DataBindingUtil and narrows the
    // result to this type.
    return (FragmentScantronitemLayoutBinding)inflateInternal(inflater, R.layout.fragment_scantronitem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScantronitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout params until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScantronitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentScantronitemLayoutBinding)inflateInternal(inflater, R.layout.fragment_scantronitem_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentScantronitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScantronitemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScantronitemLayoutBinding)bind(component, view, R.layout.fragment_scantronitem_layout);
  }
}
