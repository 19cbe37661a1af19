// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk.openapi.WXMediaMessage).
package com.tencent.mm.sdk.openapi;

public final class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    /**
     * The content of a message: an image or a web page.
     */
    public interface IMediaObject {
    }
}
