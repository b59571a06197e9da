package com.jaldavan.base.model;

import java.lang.ref.WeakReference;

/**
 * A model whose list is loaded page by page. isRefresh tells whether the request under way is the
 * first page; it starts true because the first request of a list is made without refresh().
 */
public abstract class BasePagingModel<T> extends BaseModel<T> {
    protected boolean isRefresh = true;

    protected void loadSuccess(final T data, final boolean isEmpty, final boolean isFirstPage) {
        mUiHandler.post(() -> {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                IBaseModelListener listener = reference.get();
                if (listener instanceof IPagingModelListener) {
                    ((IPagingModelListener<T>) listener).onLoadFinish(BasePagingModel.this, data, isEmpty, isFirstPage);
                }
            }
        });
    }

    protected void loadFail(final String message, final boolean isFirstPage) {
        mUiHandler.post(() -> {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                IBaseModelListener listener = reference.get();
                if (listener instanceof IPagingModelListener) {
                    ((IPagingModelListener<T>) listener).onLoadFail(BasePagingModel.this, message, isFirstPage);
                }
            }
        });
    }

    /**
     * Hands cached data to the listeners as a non-empty first page.
     */
    protected void notifyCacheData(T data) {
        loadSuccess(data, false, true);
    }
}
