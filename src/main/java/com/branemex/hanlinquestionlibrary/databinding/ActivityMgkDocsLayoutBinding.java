/*
 * Holds the seven views of activity_mgk_docs_layout (an ImageView, two LinearLayouts, two
 * TextViews, a TabLayout and a ViewPager) and offers inflate and bind entry points for that
 * layout. Each short overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * @Deprecated variant that takes a component. That variant hands R.layout.activity_mgk_docs_layout
 * to ViewDataBinding. Fields are set only through the protected constructor.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityMgkDocsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final LinearLayout llLlrightId;

  @NonNull
  public final LinearLayout llSearchId;

  @NonNull
  public final TabLayout tblGkdocId;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final TextView tvXuekeId;

  @NonNull
  public final ViewPager vpGkdocId;

  /**
   * llLlrightId and llSearchId are both LinearLayout, and tvTitleId and tvXuekeId are both
   * TextView. Only position tells each pair apart, so the caller must keep this argument order.
   */
  protected ActivityMgkDocsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, LinearLayout llLlrightId, LinearLayout llSearchId, TabLayout tblGkdocId, TextView tvTitleId, TextView tvXuekeId, ViewPager vpGkdocId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.llLlrightId = llLlrightId;
    this.llSearchId = llSearchId;
    this.tblGkdocId = tblGkdocId;
    this.tvTitleId = tvTitleId;
    this.tvXuekeId = tvXuekeId;
    this.vpGkdocId = vpGkdocId;
  }

  @NonNull
  public static ActivityMgkDocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root. false returns it detached but sized with
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMgkDocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivityMgkDocsLayoutBinding>inflateInternal(inflater, R.layout.activity_mgk_docs_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMgkDocsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMgkDocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMgkDocsLayoutBinding>inflateInternal(inflater, R.layout.activity_mgk_docs_layout, null, false, component);
  }

  public static ActivityMgkDocsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMgkDocsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_mgk_docs_layout, since this layout id selects
    // the binding the cast expects.
    return (ActivityMgkDocsLayoutBinding)bind(component, view, R.layout.activity_mgk_docs_layout);
  }
}
