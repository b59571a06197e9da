// Stand-in for RxEasyHttp's ApiException: the failure handed to CallBack.onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** Code used when the failure is not a server envelope (I/O, HTTP status or parse error). */
    public static final int UNKNOWN = -1;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    /** Wraps an I/O or parse failure; the message is the error's text, or its class name if it has none. */
    public ApiException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName(), cause);
        this.code = UNKNOWN;
    }

    public int getCode() {
        return code;
    }
}
