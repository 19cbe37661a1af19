// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk.openapi.SendAuth).
package com.tencent.mm.sdk.openapi;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Resp extends BaseResp {
    }
}
