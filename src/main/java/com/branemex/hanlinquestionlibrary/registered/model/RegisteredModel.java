/*
 * Sends the registration form to the server and reports the outcome through BaseModel's
 * loadSuccess or loadFail. postRegistered posts the five values to api/usreg. The HTTP library
 * unwraps the ApiResult envelope into a RegsiterBean before onSuccess runs, and cancel stops the
 * pending request.
 */
package com.branemex.hanlinquestionlibrary.registered.model;

import com.jaldavan.base.model.BaseModel;
import com.branemex.hanlinquestionlibrary.bean.RegsiterBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class RegisteredModel<T> extends BaseModel<T> {

   /**
    * Holds the subscription of the latest request so cancel can end it; each postRegistered call
    * replaces it.
    */
   private Disposable disposable;


   public void postRegistered(String phone, String uscode,String usname,String usclass,String passwd) {
      String token = HLDataBase.getInstance().getToken();
       disposable = EasyHttp.post("api/usreg")
               .headers("app-type", "android")
               .params("phone", phone)
               .params("uscode", uscode)
               .params("usname",usname)
               .params("class",usclass)
               .params("passwd",passwd)
               .cacheKey(this.getClass().getSimpleName())
               .execute(new CallBackProxy<ApiResult<RegsiterBean>, RegsiterBean>(new CallBack<RegsiterBean>() {
                   @Override
                   public void onStart() {

                   }

                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(ApiException e) {
                       loadFail(e.getMessage());
                   }

                   @Override
                   public void onSuccess(RegsiterBean regsiterBean) {
                     // Unchecked cast, so T must be RegsiterBean for listeners to receive the
                     // right type.
                     loadSuccess((T) regsiterBean);
                   }
               }) {

               });
    }

   @Override
   protected void load() {

   }

   @Override
   public void cancel() {
      super.cancel();
      EasyHttp.cancelSubscription(disposable);
   }
}
