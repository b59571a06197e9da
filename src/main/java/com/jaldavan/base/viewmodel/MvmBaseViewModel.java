package com.jaldavan.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.jaldavan.base.activity.IBaseView;
import com.jaldavan.base.model.BaseModel;

import java.lang.ref.WeakReference;

/**
 * Holds the page view weakly, so a finished screen is not kept alive by its view model.
 * getPageView() is null once the view is detached or collected.
 */
public abstract class MvmBaseViewModel<V extends IBaseView, M> extends ViewModel implements IMvvmBaseViewModel<V> {
    private WeakReference<V> mUiRef;
    protected M model;

    @Override
    public void attachUi(V view) {
        mUiRef = new WeakReference<>(view);
    }

    @Override
    public V getPageView() {
        return mUiRef == null ? null : mUiRef.get();
    }

    @Override
    public void detachUi() {
        if (mUiRef != null) {
            mUiRef.clear();
            mUiRef = null;
        }
    }

    /**
     * Creates the model and registers this view model with it.
     */
    public abstract void initModel();

    protected void loadData() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model instanceof BaseModel) {
            ((BaseModel) model).cancel();
        }
    }
}
