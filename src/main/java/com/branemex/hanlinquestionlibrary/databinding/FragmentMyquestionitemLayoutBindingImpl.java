/*
 * Concrete binding for fragment_myquestionitem_layout: it maps ten view ids and the root
 * LinearLayout into an array in one pass and casts each slot into the parent's fields. The layout
 * has no variables or observed fields, so the only state is mDirtyFlags. The constructor sets it
 * to 1 through invalidateAll, requestRebind schedules executeBindings, and that clears it to 0,
 * after which hasPendingBindings reports false.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class FragmentMyquestionitemLayoutBindingImpl extends FragmentMyquestionitemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // Slot 0 holds the root, so the ten ids take slots 1 to 10 and the array length passed to
        // mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_noto_id, 1);
        sViewsWithIds.put(R.id.ll_web_id, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.wv_id, 4);
        sViewsWithIds.put(R.id.rv_questionoption_id, 5);
        sViewsWithIds.put(R.id.ll_explan_id, 6);
        sViewsWithIds.put(R.id.tv_no_id, 7);
        sViewsWithIds.put(R.id.tv_note_id, 8);
        sViewsWithIds.put(R.id.tv_explan_id, 9);
        sViewsWithIds.put(R.id.tv_answer_id, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyquestionitemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_noto_id maps to slot 1, so bindings[1] is cast to TextView and
        // becomes tvNotoId.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyquestionitemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table, and each argument's position must match the parent's
        // alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Slot 0 is the root view, which is not listed in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds from construction until the first executeBindings, when the flag goes from 1
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because zero local fields were passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only resets the flag under the same lock the
            // other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
