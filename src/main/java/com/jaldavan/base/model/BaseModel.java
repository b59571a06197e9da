/*
 * Delivers the results of a load to the listeners registered with the model. Listeners are held by
 * weak references in a concurrent deque, so one that nothing else references can be collected.
 * register skips a listener already held (by identity), and unRegister also drops cleared
 * references. loadSuccess and loadFail post to a main-looper handler, so callbacks run on the main
 * thread whatever thread load() finishes on. cancel() removes posted deliveries that have not run
 * yet.
 */
package com.jaldavan.base.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * A model keeps its listeners weakly and hands every result to them on the main thread, so
 * requests may finish on any thread.
 */
public abstract class BaseModel<T> {
    protected Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected ConcurrentLinkedDeque<WeakReference<IBaseModelListener>> mWeakReferenceDeque = new ConcurrentLinkedDeque<>();

    public void register(IBaseModelListener listener) {
        if (listener == null) {
            return;
        }
        // The lock makes the duplicate check and the add one step, so two concurrent registers of
        // one listener add it once.
        synchronized (this) {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                if (reference.get() == listener) {
                    return;
                }
            }
            mWeakReferenceDeque.add(new WeakReference<>(listener));
        }
    }

    public void unRegister(IBaseModelListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            // Cleared references go too.
            mWeakReferenceDeque.removeIf(reference -> reference.get() == null || reference.get() == listener);
        }
    }

    protected void loadSuccess(final T data) {
        // The deque is read when the posted runnable runs, not when it is posted; a cleared
        // reference yields null, which fails the instanceof test and is skipped.
        mUiHandler.post(() -> {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                IBaseModelListener listener = reference.get();
                if (listener instanceof IModelListener) {
                    ((IModelListener<T>) listener).onLoadFinish(BaseModel.this, data);
                }
            }
        });
    }

    protected void loadFail(final String message) {
        mUiHandler.post(() -> {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                IBaseModelListener listener = reference.get();
                if (listener instanceof IModelListener) {
                    ((IModelListener<T>) listener).onLoadFail(BaseModel.this, message);
                }
            }
        });
    }

    protected abstract void load();

    /**
     * Drops results that were posted but not yet delivered. Subclasses also cancel their requests.
     */
    public void cancel() {
        mUiHandler.removeCallbacksAndMessages(null);
    }
}
