// Stand-in for the WeWork (WeCom) SDK (com.tencent.wework.api.model.WWMediaImage).
package com.tencent.wework.api.model;

public class WWMediaImage extends BaseMessage {
    public String filePath;
}
