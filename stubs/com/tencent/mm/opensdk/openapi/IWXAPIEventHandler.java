// Plain stand-in for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
