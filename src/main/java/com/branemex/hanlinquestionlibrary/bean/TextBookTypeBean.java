/*
 * Pairs a textbook outline heading with the question-type names under it. getData returns a fixed
 * set of three headings, each with its own list of type names. Each call creates new objects and
 * lists, so callers do not share state.
 */
package com.branemex.hanlinquestionlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class TextBookTypeBean {
    /**
     * The heading text, e.g. "基础知识".
     */
    private String theoutline;
    /**
     * The question-type names under the heading. It is null until set.
     */
    private List<String> listTopictype;

    public String getTheoutline() {
        return theoutline;
    }

    public void setTheoutline(String theoutline) {
        this.theoutline = theoutline;
    }

    public List<String> getListTopictype() {
        return listTopictype;
    }

    public void setListTopictype(List<String> listTopictype) {
        this.listTopictype = listTopictype;
    }

    @Override
    public String toString() {
        return "TextBookTypeBean{" +
                "theoutline='" + theoutline + '\'' +
                ", listTopictype=" + listTopictype +
                '}';
    }

    /**
     * This is an instance method that ignores this object's own fields and returns three new
     * beans. They hold 5, 2 and 3 type names for 基础知识, 古诗文阅读 and 现代文阅读.
     */
    public List<TextBookTypeBean> getData() {
        TextBookTypeBean mBean;
        List<TextBookTypeBean> mList = new ArrayList<>();
        mBean = new TextBookTypeBean();
        mBean.setTheoutline("基础知识");
        // Each heading gets a separate list, so editing one heading's types never changes
        // another's.
        List<String> mlist = new ArrayList<>();
        mlist.add("字音辨析");
        mlist.add("字形辨析");
        mlist.add("现代词使用");
        mlist.add("现代语言运用");
        mlist.add("文言语言运用");
        mBean.setListTopictype(mlist);
        mList.add(mBean);

        mBean = new TextBookTypeBean();
        mBean.setTheoutline("古诗文阅读");
        // A fresh list is used here rather than reusing mlist, which is already attached to the
        // first bean.
        List<String> mlist1 = new ArrayList<>();
        mlist1.add("诗词鉴赏");
        mlist1.add("文言文阅读");
        mBean.setListTopictype(mlist1);
        mList.add(mBean);


        mBean = new TextBookTypeBean();
        mBean.setTheoutline("现代文阅读");
        List<String> mlist2 = new ArrayList<>();
        mlist2.add("论述类文本阅读");
        mlist2.add("文学类文本阅读");
        mlist2.add("实用类文本阅读");
        mBean.setListTopictype(mlist2);
        mList.add(mBean);

        // The headings come back in insertion order: 基础知识, 古诗文阅读, 现代文阅读.
        return mList;

    }

}
