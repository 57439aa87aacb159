// Stand-in for the xUtils library's HttpException (called members only).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int mExceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        mExceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return mExceptionCode;
    }
}
