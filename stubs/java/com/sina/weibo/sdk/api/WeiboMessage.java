// Stand-in for the Sina Weibo SDK 4.x (com.sina.weibo.sdk.api.WeiboMessage).
package com.sina.weibo.sdk.api;

/**
 * A message of a single media part.
 */
public final class WeiboMessage {
    public BaseMediaObject mediaObject;
}
