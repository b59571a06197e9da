/*
 * Callbacks HLVimgBasePagingModel posts through its handler; each carries the flags given to
 * loadSuccesshl or loadFailhl unchanged.
 */
package com.branemex.hanlinquestionlibrary.hlmodel;

import com.jaldavan.base.model.IBaseModelListener;

/**
 * 分页的扩展监听
 */
public interface IHLPagingModelListener<T> extends IBaseModelListener {
    void hlOnLoadFinish(HLVimgBasePagingModel model, T result, boolean isHasHeadData, boolean isMoreFragment);

    void hlOnLoadFail(HLVimgBasePagingModel model, String message, boolean isHasLoadData);
}
