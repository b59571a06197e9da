package com.branemex.hanlinquestionlibrary.bean;

/**
 * Result of a login: the session token and the VIP flag (1 = VIP, else 0).
 */
public class LoginBean {
    /**
     * token : 3f2a…
     * isVip : 0
     */

    private String token;
    private int isVip;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "token='" + token + '\'' +
                ", isVip=" + isVip +
                '}';
    }
}
