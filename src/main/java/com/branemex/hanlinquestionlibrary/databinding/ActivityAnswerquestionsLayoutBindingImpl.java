/*
 * Binds activity_answerquestions_layout the same way: views are found once through an id-to-slot
 * table, cast, and passed to ActivityAnswerquestionsLayoutBinding. With no variables or
 * expressions in the layout, the binding cycle only clears its dirty flag.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class ActivityAnswerquestionsLayoutBindingImpl extends ActivityAnswerquestionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven id entries plus the root LinearLayout in slot 0 give the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.img_back_id, 1);
        sViewsWithIds.put(R.id.tv_index_id, 2);
        sViewsWithIds.put(R.id.img_collection_id, 3);
        sViewsWithIds.put(R.id.img_theirpapers_id, 4);
        sViewsWithIds.put(R.id.timer_id, 5);
        sViewsWithIds.put(R.id.rv_chgNub_id, 6);
        sViewsWithIds.put(R.id.vpg_id, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswerquestionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerquestionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the Chronometer timerId is slot 5 but comes
        // before tvIndexId in slot 2, so each cast must match its parameter's type rather than its
        // slot position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Flags start with every bit set and are set to 1 by invalidateAll in the constructor;
            // they stay non-zero until executeBindings runs and resets them.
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
