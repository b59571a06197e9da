/*
 * Exposes the nine views of activity_doc_details_layout (four TextViews, two ProgressBars, a
 * RelativeLayout, a LinearLayout and an ImageView), each in a final field assigned once by the
 * protected constructor. Instances are produced by inflating that layout through an inflate
 * overload or by binding a view tree already inflated from it. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads, which alone
 * call ViewDataBinding.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityDocDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView butCopyId;

  @NonNull
  public final TextView butRwId;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final LinearLayout llProsbarId;

  @NonNull
  public final ProgressBar myInstallProgressId;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView tvTipId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Parameters follow the alphabetical order of the field names; the two ProgressBars and the four
   * TextViews share types, so only the order tells them apart.
   */
  protected ActivityDocDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView butCopyId, TextView butRwId, RelativeLayout flContainer, ImageView imgBackId, LinearLayout llProsbarId, ProgressBar myInstallProgressId, ProgressBar myProgress, TextView tvTipId, TextView tvTitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCopyId = butCopyId;
    this.butRwId = butRwId;
    this.flContainer = flContainer;
    this.imgBackId = imgBackId;
    this.llProsbarId = llProsbarId;
    this.myInstallProgressId = myInstallProgressId;
    this.myProgress = myProgress;
    this.tvTipId = tvTipId;
    this.tvTitleId = tvTitleId;
  }

  @NonNull
  public static ActivityDocDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated tree.
    return ViewDataBinding.<ActivityDocDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_doc_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root view has no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ActivityDocDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_doc_details_layout, null, false, component);
  }

  public static ActivityDocDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for the view under the doc details layout id, so the view is
    // expected to come from that layout.
    return (ActivityDocDetailsLayoutBinding)bind(component, view, R.layout.activity_doc_details_layout);
  }
}
