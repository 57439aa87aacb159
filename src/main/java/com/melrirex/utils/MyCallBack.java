/*
 * Sits between xUtils and callers: network failures and any body not starting with '{' go to
 * getFail, and JSON-object bodies to getSuccess.
 */
package com.melrirex.utils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

public abstract class MyCallBack extends RequestCallBack<String> {
    @Override
    public void onFailure(HttpException error, String msg) {
        getFail(msg);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
       // A body with leading whitespace or a JSON array also fails this check.
       if(!responseInfo.result.startsWith("{")) {
           getFail("Json 格式有误.");
           return;
       }
           getSuccess(responseInfo.result );


    }

    public abstract void getFail(String msg);
    public abstract void getSuccess(String json);
}
