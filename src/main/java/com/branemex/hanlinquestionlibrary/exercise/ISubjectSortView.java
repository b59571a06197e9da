/*
 * Callbacks through which a subject sort load reports either its result or a failure message.
 */
package com.branemex.hanlinquestionlibrary.exercise;

import com.jaldavan.base.activity.IBaseView;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;

public interface ISubjectSortView extends IBaseView {

    void onDataLoadFinish(SubjectSortBean subjectSortBean); // 数据加载成功

    void showFailure(String message);
}
