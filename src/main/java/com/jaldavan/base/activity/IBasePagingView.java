package com.jaldavan.base.activity;

/**
 * A page view whose list is loaded in pages; adds the states of a failed or empty next page.
 */
public interface IBasePagingView extends IBaseView {
    void onLoadMoreFailure(String message);

    void onLoadMoreEmpty();
}
