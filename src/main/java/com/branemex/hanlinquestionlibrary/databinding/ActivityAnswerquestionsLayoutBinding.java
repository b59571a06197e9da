package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branemex.hanlinquestionlibrary.R;

/**
 * Binding for R.layout.activity_answerquestions_layout. Each field is a view with an id in that
 * layout; changing an id there renames or removes the field.
 */
public abstract class ActivityAnswerquestionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ImageView imgCollectionId;

  @NonNull
  public final ImageView imgTheirpapersId;

  @NonNull
  public final RecyclerView rvChgNubId;

  @NonNull
  public final Chronometer timerId;

  @NonNull
  public final TextView tvIndexId;

  @NonNull
  public final ViewPager vpgId;

  /**
   * Parameter order must match the casts in ActivityAnswerquestionsLayoutBindingImpl. The three
   * ImageViews share a type, so a wrong order would still compile but bind the wrong view.
   */
  protected ActivityAnswerquestionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackId, ImageView imgCollectionId,
      ImageView imgTheirpapersId, RecyclerView rvChgNubId, Chronometer timerId,
      TextView tvIndexId, ViewPager vpgId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackId = imgBackId;
    this.imgCollectionId = imgCollectionId;
    this.imgTheirpapersId = imgTheirpapersId;
    this.rvChgNubId = rvChgNubId;
    this.timerId = timerId;
    this.tvIndexId = tvIndexId;
    this.vpgId = vpgId;
  }

  @NonNull
  public static ActivityAnswerquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAnswerquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityAnswerquestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_answerquestions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAnswerquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityAnswerquestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_answerquestions_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_answerquestions_layout.
   */
  public static ActivityAnswerquestionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActivityAnswerquestionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnswerquestionsLayoutBinding)bind(component, view, R.layout.activity_answerquestions_layout);
  }
}
