package com.sybero.pbd.entity.event;

import com.sybero.pbd_common.entity.CommonEvent;

import java.util.List;

/**
 * Asks the business menu to open a tool: toolCode picks the tool and a single entry of data is its
 * argument.
 */
public class ToolEvent extends CommonEvent {
    private int toolCode;
    private List<String> data;

    public int getToolCode() {
        return toolCode;
    }

    public void setToolCode(int toolCode) {
        this.toolCode = toolCode;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
