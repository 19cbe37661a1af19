// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.api.WeiboMultiMessage).
package com.sina.weibo.sdk.api;

/**
 * A message of text, an image and a media part, each optional.
 */
public final class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
