// Plain stand-in for the WeChat open SDK's PayReq (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String prepayId;
}
