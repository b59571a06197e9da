/*
 * Typed access to the fragment_textbook_layout resource, which exposes one view: the RecyclerView
 * kept in rvId. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to its sibling overload. That sibling passes
 * the layout id to ViewDataBinding and casts the result back to this type. The concrete subclass
 * builds the instance.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentTextbookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvId;

  protected FragmentTextbookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvId = rvId;
  }

  @NonNull
  public static FragmentTextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends its layout parameters, and the caller must
    // add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextbookLayoutBinding)inflateInternal(inflater, R.layout.fragment_textbook_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextbookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the root of the XML are not applied.
    return (FragmentTextbookLayoutBinding)inflateInternal(inflater, R.layout.fragment_textbook_layout, null, false, component);
  }

  public static FragmentTextbookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextbookLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along must match the view's own layout, so only a root inflated from
    // fragment_textbook_layout fits.
    return (FragmentTextbookLayoutBinding)bind(component, view, R.layout.fragment_textbook_layout);
  }
}
