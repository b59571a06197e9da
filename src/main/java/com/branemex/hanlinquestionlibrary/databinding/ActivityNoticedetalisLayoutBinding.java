/*
 * Exposes the four views of activity_noticedetalis_layout (an ImageView and three TextViews) and
 * builds bindings by inflating that layout or by binding an existing view. The overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads
 * that take one. Those call ViewDataBinding with R.layout.activity_noticedetalis_layout. The
 * concrete subclass provides the views through the protected constructor.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityNoticedetalisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvNewsDetalisTitleId;

  @NonNull
  public final TextView tvTimeId;

  /**
   * The three TextView parameters share a type, so swapping tvContentId, tvNewsDetalisTitleId and
   * tvTimeId compiles but puts the wrong view in each field.
   */
  protected ActivityNoticedetalisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackId, TextView tvContentId, TextView tvNewsDetalisTitleId, TextView tvTimeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.tvContentId = tvContentId;
    this.tvNewsDetalisTitleId = tvNewsDetalisTitleId;
    this.tvTimeId = tvTimeId;
  }

  @NonNull
  public static ActivityNoticedetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticedetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticedetalisLayoutBinding>inflateInternal(inflater, R.layout.activity_noticedetalis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticedetalisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticedetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, cast to this type.
    return ViewDataBinding.<ActivityNoticedetalisLayoutBinding>inflateInternal(inflater, R.layout.activity_noticedetalis_layout, null, false, component);
  }

  public static ActivityNoticedetalisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticedetalisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from activity_noticedetalis_layout, since this layout id decides the
    // binding produced.
    return (ActivityNoticedetalisLayoutBinding)bind(component, view, R.layout.activity_noticedetalis_layout);
  }
}
