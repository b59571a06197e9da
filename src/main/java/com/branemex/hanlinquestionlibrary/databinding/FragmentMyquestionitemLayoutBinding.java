/*
 * Holds typed references to the views of fragment_myquestionitem_layout, and offers static
 * factories that inflate that layout or wrap a tree that is already inflated. The concrete
 * subclass finds the views and passes them to the protected constructor, after which the public
 * final fields stay fixed. The views are two LinearLayouts, a RecyclerView, a WebView and six
 * TextViews. That is the same set FragmentQuestionitemLayoutBinding holds, plus tvNoId and
 * tvNoteId.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentMyquestionitemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExplanId;

  @NonNull
  public final LinearLayout llWebId;

  /**
   * The binding only exposes this RecyclerView. Nothing shown here attaches an adapter or a layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView rvQuestionoptionId;

  @NonNull
  public final TextView tvAnswerId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExplanId;

  @NonNull
  public final TextView tvNoId;

  @NonNull
  public final TextView tvNoteId;

  /**
   * tvNotoId and tvNoteId are separate fields that differ by one letter, so take care to pick the
   * right one.
   */
  @NonNull
  public final TextView tvNotoId;

  @NonNull
  public final WebView wvId;

  /**
   * Parameters follow the alphabetical order of the field names. Eight of the ten are TextView or
   * LinearLayout, so a swapped pair still compiles.
   */
  protected FragmentMyquestionitemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExplanId, LinearLayout llWebId,
      RecyclerView rvQuestionoptionId, TextView tvAnswerId, TextView tvDescription,
      TextView tvExplanId, TextView tvNoId, TextView tvNoteId, TextView tvNotoId, WebView wvId) {
    // The base class keeps the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llExplanId = llExplanId;
    this.llWebId = llWebId;
    this.rvQuestionoptionId = rvQuestionoptionId;
    this.tvAnswerId = tvAnswerId;
    this.tvDescription = tvDescription;
    this.tvExplanId = tvExplanId;
    this.tvNoId = tvNoId;
    this.tvNoteId = tvNoteId;
    this.tvNotoId = tvNotoId;
    this.wvId = wvId;
  }

  /**
   * Uses the default component. The parent supplies layout params and, when attachToRoot is true,
   * receives the inflated root.
   */
  @NonNull
  public static FragmentMyquestionitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyquestionitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_myquestionitem_layout through DataBindingUtil and narrows the
    // result to this type.
    return (FragmentMyquestionitemLayoutBinding)inflateInternal(inflater, R.layout.fragment_myquestionitem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyquestionitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout params until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyquestionitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyquestionitemLayoutBinding)inflateInternal(inflater, R.layout.fragment_myquestionitem_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static FragmentMyquestionitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyquestionitemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyquestionitemLayoutBinding)bind(component, view, R.layout.fragment_myquestionitem_layout);
  }
}
