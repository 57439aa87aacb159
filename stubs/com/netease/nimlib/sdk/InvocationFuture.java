// Stand-in for the NetEase IM SDK's pending call (not rebuilt): the result reaches the callback
// on the main thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
