/*
 * Single-method callback interface that hands a JSONObject to its implementer.
 */
package com.sybero.pbd.listeners;

import org.json.JSONObject;

/**
 * 当item确定为哪个类型时
 */
public interface AdapterItemJsonCheck {
    void getJsonData(JSONObject object);
}
