/*
 * Exposes the four views of activity_career_layout (an ImageView, a ProgressBar, a RelativeLayout
 * and a WebView) as final fields assigned once by the protected constructor. Callers get an
 * instance by inflating the layout through inflate or by wrapping an existing view with bind. The
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated versions, which are the only ones that reach ViewDataBinding.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityCareerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlCareerTitleId;

  @NonNull
  public final WebView webId;

  /**
   * Receives views a subclass has already found in the tree; the subclass must pass them in
   * exactly this parameter order, since each one lands in the field at the same position.
   */
  protected ActivityCareerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, ProgressBar progressBar1, RelativeLayout rlCareerTitleId, WebView webId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.progressBar1 = progressBar1;
    this.rlCareerTitleId = rlCareerTitleId;
    this.webId = webId;
  }

  @NonNull
  public static ActivityCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerLayoutBinding>inflateInternal(inflater, R.layout.activity_career_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form of inflation: no parent, no attachment and the default component, reached
    // through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerLayoutBinding>inflateInternal(inflater, R.layout.activity_career_layout, null, false, component);
  }

  public static ActivityCareerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the activity_career_layout id and casts it to this
    // class, so the view is expected to come from that layout.
    return (ActivityCareerLayoutBinding)bind(component, view, R.layout.activity_career_layout);
  }
}
