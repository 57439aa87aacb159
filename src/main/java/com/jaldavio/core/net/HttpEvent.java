/*
 * Base of the request classes. Subclass constructors fill in the path, method and params, a JSON
 * body or files. HttpClient delivers the outcome through onSuccess or onError, which pass it on to
 * the listener given at construction.
 */
package com.jaldavio.core.net;

import java.io.File;
import java.util.Map;

/**
 * 一个请求：子类在构造方法中填写地址、方式和参数，HttpClient 发送后把结果交回这里。
 * 字段都是 transient，子类当作 Gson 数据类使用时不会被解析。
 */
public class HttpEvent<T> implements HttpListener<T> {

    protected transient String mReqAction;
    /**
     * Defaults to HttpClient.POST; the request classes in this codebase overwrite it with the
     * literal 0 or 1.
     */
    protected transient int mReqMethod = HttpClient.POST;
    protected transient Map<String, String> mReqParams;

    // 以 JSON 作为请求体
    protected transient boolean noParmName;
    protected transient String mJsonData;

    // POST 时参数也放在地址上
    protected transient boolean mUseReqParams;
    protected transient Map<String, File> mImageFiles;
    // 出错时用 Data 代替 Msg
    protected transient boolean mUseErrorData;

    /**
     * Null when the no-argument constructor is used.
     */
    private transient HttpListener<T> mListener;

    public HttpEvent() {
    }

    public HttpEvent(HttpListener<T> listener) {
        mListener = listener;
    }

    /**
     * Both callbacks do nothing when no listener was given, so the result is dropped without
     * error.
     */
    @Override
    public void onSuccess(T response) {
        if (mListener != null)
            mListener.onSuccess(response);
    }

    @Override
    public void onError(int code, String message) {
        if (mListener != null)
            mListener.onError(code, message);
    }
}
