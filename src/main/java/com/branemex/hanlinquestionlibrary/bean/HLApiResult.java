package com.branemex.hanlinquestionlibrary.bean;

/**
 * The reply envelope as the token interceptor reads it: only code and msg.
 */
public class HLApiResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "HLApiResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
