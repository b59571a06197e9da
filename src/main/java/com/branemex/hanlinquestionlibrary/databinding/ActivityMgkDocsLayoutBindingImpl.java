/*
 * Binds activity_mgk_docs_layout by finding the LinearLayout root and seven id-tagged views in one
 * walk, storing them in an eight-slot array. The views go to the parent constructor in its
 * parameter order. Pending work is a single long flag guarded by the object's lock. invalidateAll
 * sets the flag to 1 and schedules executeBindings, which sets it back to 0. hasPendingBindings
 * reports whether the flag is nonzero.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class ActivityMgkDocsLayoutBindingImpl extends ActivityMgkDocsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 7, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_id, 1);
        sViewsWithIds.put(R.id.tv_title_id, 2);
        sViewsWithIds.put(R.id.ll_search_id, 3);
        sViewsWithIds.put(R.id.ll_llright_id, 4);
        sViewsWithIds.put(R.id.tv_xueke_id, 5);
        sViewsWithIds.put(R.id.tbl_gkdoc_id, 6);
        sViewsWithIds.put(R.id.vp_gkdoc_id, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMgkDocsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMgkDocsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters. llLlrightId takes slot 4 ahead of
        // llSearchId in slot 3, and tblGkdocId takes slot 6 ahead of tvTitleId in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Fails with ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass after the flag is set. If the order were reversed, the pass could run
        // and clear nothing before the flag became 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings write it with.
        // Right after construction it reads 1, so this returns true.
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
