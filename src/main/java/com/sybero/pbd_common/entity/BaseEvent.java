/*
 * Event base class that carries a source string. The string is set either directly or from an
 * activity's local class name, and subclasses and receivers read it through getSource.
 */
package com.sybero.pbd_common.entity;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.sybero_utils.util.CommonUtils;

public class BaseEvent {
    // 用于传递事件来源对象。
    protected String source;

    public BaseEvent() {
    }

    public BaseEvent(String source) {
        this.source = source;
    }

    public BaseEvent(BaseCommonActivity baseActivity) {
        setSource(baseActivity);
    }

    public String getSource() {
        return source;
    }

    /**
     * If CommonUtils.checkNull flags the activity, source is left unchanged, so the activity
     * constructor then leaves it null.
     */
    public void setSource(BaseCommonActivity baseActivity) {
        if (CommonUtils.checkNull(baseActivity)) {
            return;
        }
        this.source = baseActivity.getLocalClassName();
    }
}
