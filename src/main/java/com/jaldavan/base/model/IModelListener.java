package com.jaldavan.base.model;

/**
 * Result of a BaseModel request, delivered on the main thread.
 */
public interface IModelListener<T> extends IBaseModelListener {
    void onLoadFinish(BaseModel model, T data);

    void onLoadFail(BaseModel model, String prompt);
}
