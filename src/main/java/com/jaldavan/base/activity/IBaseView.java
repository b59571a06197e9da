package com.jaldavan.base.activity;

/**
 * The four page states every screen can be asked to show by its view model.
 */
public interface IBaseView {
    void showContent();

    void showLoading();

    void showEmpty();

    void showFailure(String message);
}
