// Stand-in for the WeWork (WeCom) SDK (com.tencent.wework.api.model.BaseMessage).
package com.tencent.wework.api.model;

/**
 * Fields naming the sending app, common to every message.
 */
public abstract class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
