package com.jaldavan.base.viewmodel;

/**
 * A view model that reports to one page view at a time.
 */
public interface IMvvmBaseViewModel<V> {
    void attachUi(V view);

    V getPageView();

    void detachUi();
}
