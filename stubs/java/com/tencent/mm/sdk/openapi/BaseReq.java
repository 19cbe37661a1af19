// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk.openapi.BaseReq).
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
