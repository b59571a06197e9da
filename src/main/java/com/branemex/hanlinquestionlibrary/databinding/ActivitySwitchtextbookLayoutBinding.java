/*
 * Gives typed final fields for the textbook-switch layout's three views: an ExpandableListView, a
 * back ImageView and a RecyclerView. The inflate methods create a fresh tree from
 * R.layout.activity_switchtextbook_layout, and the bind methods wrap one that is already inflated.
 * Each non-deprecated overload adds DataBindingUtil's default component and delegates to the
 * deprecated form, which calls ViewDataBinding. Neither list view gets an adapter here, so the
 * caller must attach adapters to elvSwbkId and rvTextbookId.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivitySwitchtextbookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvSwbkId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final RecyclerView rvTextbookId;

  /**
   * Parameters follow alphabetical field order: elvSwbkId, then imgBackId, then rvTextbookId. A
   * subclass must supply the views in that order.
   */
  protected ActivitySwitchtextbookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView elvSwbkId, ImageView imgBackId, RecyclerView rvTextbookId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvSwbkId = elvSwbkId;
    this.imgBackId = imgBackId;
    this.rvTextbookId = rvTextbookId;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null; with true, the
   * tree is added to it.
   */
  @NonNull
  public static ActivitySwitchtextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchtextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the binding returned is the one created
    // for this layout ID.
    return ViewDataBinding.<ActivitySwitchtextbookLayoutBinding>inflateInternal(inflater, R.layout.activity_switchtextbook_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchtextbookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchtextbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so adding the root to a container is left to the
    // caller.
    return ViewDataBinding.<ActivitySwitchtextbookLayoutBinding>inflateInternal(inflater, R.layout.activity_switchtextbook_layout, null, false, component);
  }

  public static ActivitySwitchtextbookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchtextbookLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view inflated from activity_switchtextbook_layout, because that layout ID
    // decides which binding class is returned.
    return (ActivitySwitchtextbookLayoutBinding)bind(component, view, R.layout.activity_switchtextbook_layout);
  }
}
