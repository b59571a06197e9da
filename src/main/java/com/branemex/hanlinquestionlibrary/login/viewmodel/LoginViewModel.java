/*
 * Connects the login page to LoginModel. initModel creates the model and registers this view model
 * as its listener, and it must run before login is called. Results return through onLoadFinish and
 * onLoadFail and reach the page view only while one is attached.
 */
package com.branemex.hanlinquestionlibrary.login.viewmodel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IModelListener;
import com.jaldavan.base.viewmodel.MvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.bean.LoginBean;
import com.branemex.hanlinquestionlibrary.login.ILoginView;
import com.branemex.hanlinquestionlibrary.login.model.LoginModel;

public class LoginViewModel extends MvmBaseViewModel<ILoginView, LoginModel> implements IModelListener<LoginBean> {
    @Override
    public void initModel() {
        model = new LoginModel<>();
        model.register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    public void login(String account, String password) {
        model.account = account;
        model.password = password;
        model.login(account,password);
    }

    @Override
    public void onLoadFinish(BaseModel model, LoginBean loginBean) {
        if (getPageView() != null){
            if (loginBean != null){
                // The page is told that login finished only when the bean carries a non-empty
                // token; a null bean or blank token produces no call.
                if (loginBean.getToken() != null && !loginBean.getToken().isEmpty()){
                    getPageView().onLoginFinsh();
                }
            }
        }
    }

    public void getExamData(){

    }
    @Override
    public void onLoadFail(BaseModel model, String errorInfo) {
        if (getPageView() != null){
            getPageView().showLoginFailure(errorInfo);
        }
    }

}
