/*
 * Callbacks that a paged composition screen receives: composition pages with a first-page flag,
 * the type list, and a type-list failure, on top of the base paging view's states.
 */
package com.branemex.hanlinquestionlibrary.composition;

import com.jaldavan.base.activity.IBasePagingView;
import com.branemex.hanlinquestionlibrary.bean.CompsDataBean;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;

public interface CompsListView extends IBasePagingView {
    /**
     * 加载分页数据（第一页成功、第二页成功。。。。）
     *
     * @param returnObject
     * @param first        是否是第一页
     */
    void onDataLoadFinish(CompsDataBean returnObject, boolean first);
    void onDataLoadFinishhl(CompsntypeBean returnObject);

    void onLoadFailhl(String  msg);
}
