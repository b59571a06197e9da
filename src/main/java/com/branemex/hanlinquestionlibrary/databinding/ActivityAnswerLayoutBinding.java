package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

/**
 * Binding for R.layout.activity_answer_layout. Each field is a view carrying an id in that layout,
 * so renaming or removing an id there changes or drops the field.
 */
public abstract class ActivityAnswerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final LinearLayout llAnswebId;

  @NonNull
  public final LinearLayout llExplanId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvOptionsId;

  @NonNull
  public final TextView tvAnswerId;

  @NonNull
  public final TextView tvExplanId;

  @NonNull
  public final TextView tvNoteId;

  @NonNull
  public final WebView webViewAnswerId;

  @NonNull
  public final WebView wvAnsId;

  /**
   * Parameter order must match the bindings-array casts in ActivityAnswerLayoutBindingImpl;
   * swapping two views of the same type would compile but bind the wrong view.
   */
  protected ActivityAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackId, LinearLayout llAnswebId, LinearLayout llExplanId,
      RelativeLayout rlTopId, RecyclerView rvOptionsId, TextView tvAnswerId, TextView tvExplanId,
      TextView tvNoteId, WebView webViewAnswerId, WebView wvAnsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.llAnswebId = llAnswebId;
    this.llExplanId = llExplanId;
    this.rlTopId = rlTopId;
    this.rvOptionsId = rvOptionsId;
    this.tvAnswerId = tvAnswerId;
    this.tvExplanId = tvExplanId;
    this.tvNoteId = tvNoteId;
    this.webViewAnswerId = webViewAnswerId;
    this.wvAnsId = wvAnsId;
  }

  @NonNull
  public static ActivityAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityAnswerLayoutBinding>inflateInternal(inflater, R.layout.activity_answer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent layout params and stays unattached.
    return ViewDataBinding.<ActivityAnswerLayoutBinding>inflateInternal(inflater, R.layout.activity_answer_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_answer_layout; bind looks up the binding for
   * that layout id.
   */
  public static ActivityAnswerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActivityAnswerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnswerLayoutBinding)bind(component, view, R.layout.activity_answer_layout);
  }
}
