package com.sybero.pbd.entity.event;

import org.json.JSONObject;

/**
 * A row of the policy-tool list was selected: its data and position in the list.
 */
public class MarkEconomicTwoSelectEvent {
    private JSONObject data;
    private int position;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
