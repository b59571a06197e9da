/*
 * Keeps the user's session state on the device through MmkvHelper: a login token, a VIP flag and
 * the selected grade. Each is stored as a small map under its own key ("mToken", "isVip",
 * "classBean") and read back with defaults when absent. One shared instance is reached through
 * getInstance, and its constructor fills the static mmkvHelper that every method relies on.
 * isLogin is derived from the token, and clearAppLocationData removes the grade and VIP entries
 * while leaving the token to clearToken.
 */
package com.branemex.hanlinquestionlibrary.database;

import com.branemex.hanlinquestionlibrary.storage.MmkvHelper;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;

import java.util.HashMap;
import java.util.Map;

public class HLDataBase {

    private static MmkvHelper mmkvHelper = null;

    public HLDataBase() {
        mmkvHelper = MmkvHelper.getInstance();
    }

    /**
     * The holder class is loaded only when getInstance first touches it, so the instance is
     * created lazily and once, with class initialization supplying the thread safety.
     */
    private static class HLDataBaseHolder {
        private static final HLDataBase INSTANCE = new HLDataBase();
    }

    public static HLDataBase getInstance() {
        return HLDataBaseHolder.INSTANCE;
    }

    /**
     * 本地存储token
     * @param token
     */
    public void saveToken(String token) {
        // A null token is ignored, so any previously saved token stays in place.
        if (token != null) {
            Map map = new HashMap<>();
            map.put("token", token);
            mmkvHelper.saveInfo("mToken", map);
        }
    }

    /**
     * 获取本地Token
     * @return
     */
    public String getToken() {
        HashMap<String, String> tokenMap = (HashMap<String, String>) mmkvHelper.getInfo("mToken");
        // Returns "" when nothing is stored (the map is then empty), never null.
        return tokenMap != null && tokenMap.get("token") != null ? tokenMap.get("token") : "";
    }

    /**
     * 清除本地存储Token
     */
    public void clearToken() {
        mmkvHelper.getMmkv().remove("mToken");
    }


    /**
     * 存储isVip
     * @param flag
     */
    public void setIsVip(int flag) {
            Map map = new HashMap<>();
            map.put("vip", flag);
            mmkvHelper.saveInfo("isVip", map);
    }
    /**
     * 是否是VIP用户
     * @return
     */
    public boolean isVip() {
        HashMap<String, String> isVipMap = (HashMap<String, String>) mmkvHelper.getInfo("isVip");
        if (isVipMap != null) {
            String vip = isVipMap.get("vip");
            // For example a stored "1" gives true, while "0", an empty value or a missing value
            // gives false; a non-numeric string makes Integer.valueOf throw NumberFormatException.
            if (vip != null && !vip.equals("")) {
                if (Integer.valueOf(vip) == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除本地VIP存储信息
     */
    public void clearVip() {
        mmkvHelper.getMmkv().remove("isVip");
    }

    /**
     * 是否是登录状态
     * @return
     */
    public boolean isLogin() {
        String token = getToken();
        // Login is judged only by a non-empty stored token; no server check is made here.
        if (token != null && !token.equals("")) {
            return true;
        } else {
            return false;

        }
    }

    /**
     * 存储All:年级信息
     * @param classNameBean
     */
    public void saveGrade(ClassNameBean classNameBean) {

        if (classNameBean != null) {
            Map map = new HashMap<>();
            map.put("classNub", classNameBean.getClassNub());
            map.put("name", classNameBean.getName());
            map.put("ischeck", classNameBean.isCheck());
            mmkvHelper.saveInfo("classBean", map);
        }

    }

    /**
     * 获取All:年级
     * @return
     */
    public ClassNameBean getGrade() {
        ClassNameBean classNameBean = new ClassNameBean();
        HashMap<String, String> classBeanMap = (HashMap<String, String>) mmkvHelper.getInfo("classBean");
        // With nothing stored, the returned bean keeps the defaults of its no-argument
        // constructor, so the result is never null.
        if (classBeanMap != null) {
            String classNub = classBeanMap.get("classNub");
            String name = classBeanMap.get("name");
            String ischeck = classBeanMap.get("ischeck");
            if (classNub != null) {
                classNameBean.setClassNub(Integer.valueOf(classNub));
            }
            if (name != null && !name.equals("")) {
                classNameBean.setName(name);
            } else {
                classNameBean.setName("");
            }

            // A check value other than "true" or "false" leaves the bean's own default untouched,
            // while an empty or missing one sets false.
            if (ischeck != null && !ischeck.equals("")) {
                if (ischeck.equals("false")) {
                    classNameBean.setCheck(false);
                } else if (ischeck.equals("true")) {
                    classNameBean.setCheck(true);
                }

            } else {
                classNameBean.setCheck(false);
            }
        }
        return classNameBean;
    }

    /**
     * 清除年级信息
     */
    public void clearGrade() {
        mmkvHelper.getMmkv().remove("classBean");
    }

    /**
     * 退出登录：删除本地存储数据
     */
    public void clearAppLocationData() {
        clearGrade();//清除年级信息
        clearVip();
    }


}
