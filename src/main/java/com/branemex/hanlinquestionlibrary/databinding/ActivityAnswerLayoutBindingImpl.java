/*
 * Binds activity_answer_layout by locating its views once and holding them in the fields of
 * ActivityAnswerLayoutBinding. The layout declares no variables or expressions, so the rebind
 * cycle only clears its dirty flag. mapBindings fills a slot array using the id-to-slot table
 * below, and the constructor hands those slots to the parent in the parent's parameter order.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class ActivityAnswerLayoutBindingImpl extends ActivityAnswerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root LinearLayout,
        // which has no entry here, so ten ids plus the root give the count of 11 passed to it.
        sViewsWithIds.put(R.id.rl_top_id, 1);
        sViewsWithIds.put(R.id.img_back_id, 2);
        sViewsWithIds.put(R.id.ll_answeb_id, 3);
        sViewsWithIds.put(R.id.wv_ans_id, 4);
        sViewsWithIds.put(R.id.rv_options_id, 5);
        sViewsWithIds.put(R.id.ll_explan_id, 6);
        sViewsWithIds.put(R.id.tv_note_id, 7);
        sViewsWithIds.put(R.id.tv_explan_id, 8);
        sViewsWithIds.put(R.id.tv_answer_id, 9);
        sViewsWithIds.put(R.id.webView_answer_id, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: imgBackId is slot 2 and
        // rlTopId slot 1, so a changed table or parameter list must be updated in step. The 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view that was used while mapping; setRootTag then ties
        // this binding to the root so a later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit is enough because there is nothing to bind; requestRebind
                // schedules executeBindings, which resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
