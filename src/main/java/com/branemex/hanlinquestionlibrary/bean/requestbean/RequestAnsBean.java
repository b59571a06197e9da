/*
 * Holds one answer slot, an index plus its answer text, and builds the ten-slot answer payloads
 * the app submits. There are two ways to build the payload. The first is an org.json array of ten
 * strings: getJsonArrayStr creates it empty and setJsonArrayStr fills one index and serializes it.
 * The second is a list of ten beans serialized with Gson: getData creates it and setRequestData
 * fills one entry and serializes it. In each pair, the array or list from the first call must be
 * passed back to the second call so that earlier answers are kept.
 */
package com.branemex.hanlinquestionlibrary.bean.requestbean;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RequestAnsBean {
    //实体bean类，app提交答案的数据
    private int current;
    private String ans;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getAns() {
        return ans;
    }
    public void setAns(String ans) {
        this.ans = ans;
    }



    @Override
    public String toString() {
        return "RequestAnsBean{" +
                "ans='" + ans + '\'' +
                ", current=" + current +
                '}';
    }


    /**
     * Builds a ten-element array of empty strings, such as ["","",...], to be passed to
     * setJsonArrayStr.
     */
    public JSONArray getJsonArrayStr(){

        JSONArray marray = new JSONArray();
        for (int i = 0; i < 10 ; i++) {
            try {
                marray.put(i, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("marray","marray======= " + marray.toString());
        return marray;
    }



    public String setJsonArrayStr(int current, String ans,JSONArray marray){
        String stringJsonArray = "";
        // A non-null array longer than current is updated in place. For example, with length 10,
        // current=3 and ans "B", index 3 becomes "B" and the others keep their values. A negative
        // index makes put throw, which is caught, so the array is returned unchanged.
        if(marray != null && marray.length() > current){
            try {
                marray.put(current, ans);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            stringJsonArray = marray.toString();
            Log.e("marray","marray======= "+ stringJsonArray);
            return stringJsonArray;
        }else {
            // A null array or current >= length (for example current=10 on ten slots) yields ten
            // empty strings, and ans is not stored.
            marray = new JSONArray();
            for (int i = 0; i < 10 ; i++) {
                try {
                    marray.put(i, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return marray.toString();
    }


    /**
     * Builds ten beans with current set to 0..9 and ans "". Pass the list to setRequestData to
     * fill entries.
     */
    public List<RequestAnsBean> getData(){
        List<RequestAnsBean> list = new ArrayList<RequestAnsBean>();
        for (int i = 0; i < 10 ; i++) {
            RequestAnsBean ansBean = new RequestAnsBean();
            ansBean.setAns("");
            ansBean.setCurrent(i);
            list.add(ansBean);
        }
        String jsonString = new Gson().toJson(list);
        Log.e("ANsBean","ANsBean======= "+list.toString());
        return list;
    }

    public String setRequestData(List<RequestAnsBean> list,int current, String ans){
        String jsonString = "";

        // The bean at index current is changed in place, so the caller's list keeps the answer
        // between calls. current must be non-negative, because list.get throws on a negative
        // index.
        if (list != null && list.size() > current){
            list.get(current).setAns(ans);
            jsonString = new Gson().toJson(list);
            Log.e("setRequestData","setRequestData======= "+jsonString);
        }else {
            // If the list is null or too short, ten new beans are made with ans "" and current
            // left at 0, and ans is not stored.
            list = new ArrayList<RequestAnsBean>();
            for (int i = 0; i < 10 ; i++) {
                RequestAnsBean ansBean = new RequestAnsBean();
                ansBean.setAns("");
                list.add(ansBean);
            }
            jsonString = new Gson().toJson(list);
            Log.e("ANsBean","jsonString======= "+jsonString);
        }

        return jsonString;
    }
}
