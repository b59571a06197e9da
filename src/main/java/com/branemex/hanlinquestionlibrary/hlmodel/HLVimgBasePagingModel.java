/*
 * Adds flags to the paging notifications. loadSuccesshl passes isHasHeadData and isMoreFragment,
 * and loadFailhl passes isHasLoadData, to live IHLPagingModelListener receivers through a task
 * posted on the UI handler. Other listener types and collected references are skipped. Receivers
 * of both listener interfaces can share one deque, and each gets only the calls made for its
 * interface.
 */
package com.branemex.hanlinquestionlibrary.hlmodel;

import java.lang.ref.WeakReference;

/**
 * 分页的基类
 */
public abstract class HLVimgBasePagingModel<T> extends HLBasePagingModel<T> {

    public void loadSuccesshl(T result, boolean isHasHeadData, boolean isMoreFragment) {
        synchronized (this) {
            // The flags are captured by the lambda at call time and delivered unchanged once the
            // posted task runs.
            mUiHandler.postDelayed(() -> {
                for (WeakReference reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IHLPagingModelListener) {
                        IHLPagingModelListener listener = (IHLPagingModelListener) reference.get();
                        if (listener != null) {
                            listener.hlOnLoadFinish(this, result, isHasHeadData, isMoreFragment);
                        }
                    }
                }
            }, 0);
        }
    }

    public void loadFailhl(final String msg, boolean isHasLoadData) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IHLPagingModelListener) {
                        IHLPagingModelListener listener = (IHLPagingModelListener) reference.get();
                        if (listener != null) {
                            listener.hlOnLoadFail(this, msg, isHasLoadData);
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * Cached data is a page of a model's list, and every subclass hands its list to
     * IPagingModelListener receivers; loadSuccesshl carries only VideoListModel's preview images.
     */
    @Override
    protected void notifyCacheData(T result) {
        // Cache delivery uses the three-argument loadSuccess with head data false and
        // more-fragment true, not loadSuccesshl.
        loadSuccess(result, false, true);
    }
}
