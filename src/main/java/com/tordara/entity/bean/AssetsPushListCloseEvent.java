package com.tordara.entity.bean;

/**
 * 关闭推送列表界面Event
 */
public class AssetsPushListCloseEvent {
}
