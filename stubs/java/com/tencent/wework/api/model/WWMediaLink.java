// Stand-in for the WeWork (WeCom) SDK (com.tencent.wework.api.model.WWMediaLink).
package com.tencent.wework.api.model;

public class WWMediaLink extends BaseMessage {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
}
