/*
 * Delivers a paging model's load results to its listeners. loadSuccess and loadFail each post a
 * task to the inherited mUiHandler. That task walks the inherited deque of weak references and
 * calls only live IHLModelListener receivers. Cached data is routed through loadSuccess, so cached
 * and fresh results reach listeners the same way.
 */
package com.branemex.hanlinquestionlibrary.hlmodel;

import com.jaldavan.base.model.BasePagingModel;

import java.lang.ref.WeakReference;

/**
 * 分页的基类
 */
public abstract class HLBasePagingModel<T> extends BasePagingModel<T> {

    public void loadSuccess(T result) {
        synchronized (this) {
            // A delay of 0 still queues the task, so listeners run after the caller returns, on
            // the handler's thread.
            mUiHandler.postDelayed(() -> {
                for (WeakReference reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IHLModelListener) {
                        IHLModelListener listener = (IHLModelListener) reference.get();
                        // A referent collected between the instanceof check and this get() yields
                        // null and is skipped.
                        if (listener != null) {
                            listener.onLoadFinish(this, result);
                        }
                    }
                }
            }, 0);
        }
    }

    protected void loadFail(final String message) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IHLModelListener) {
                        IHLModelListener listener = (IHLModelListener) reference.get();
                        if (listener != null) {
                            listener.onLoadFail(this, message);
                        }
                    }
                }
            }, 0);
        }
    }

    @Override
    protected void notifyCacheData(T result) {
        loadSuccess(result);
    }
}
