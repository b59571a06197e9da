/*
 * Callback pair that HLBasePagingModel invokes through its UI handler for finished or failed
 * loads.
 */
package com.branemex.hanlinquestionlibrary.hlmodel;

import com.jaldavan.base.model.IBaseModelListener;

public interface IHLModelListener<T> extends IBaseModelListener {
    void onLoadFinish(HLBasePagingModel model, T result);

    void onLoadFail(HLBasePagingModel model, String message);
}
