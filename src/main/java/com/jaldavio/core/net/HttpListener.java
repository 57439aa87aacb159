/*
 * Callback pair for a request's outcome: a parsed result, or an error code with a message.
 */
package com.jaldavio.core.net;

public interface HttpListener<T> {

    public void onSuccess(T response);

    public void onError(int code, String message);
}
