/*
 * Callbacks a login screen receives when a login attempt succeeds or fails.
 */
package com.branemex.hanlinquestionlibrary.login;

import com.jaldavan.base.activity.IBaseView;

/**
 * @desc: 登录接口
 */
public interface ILoginView extends IBaseView {
    void onLoginFinsh();
    void showLoginFailure(String msg);
}
