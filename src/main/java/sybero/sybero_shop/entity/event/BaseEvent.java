/*
 * Base for events that record a source string, taken from the screen that raised them or passed in
 * directly.
 */
package sybero.sybero_shop.entity.event;

import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.utils.CommonUtils;

public class BaseEvent {

    /**
     * Leaves source null.
     */
    public BaseEvent() {

    }

    public BaseEvent(String source) {
        this.source = source;
    }

    public BaseEvent(BaseShopActivity activity) {
        setSource(activity);
    }

    protected String source;

    public String getSource() {
        return source;
    }

    /**
     * If CommonUtils.checkNull(activity) is true the method returns early and source keeps its
     * prior value, which is null when reached from the activity constructor.
     */
    public void setSource(BaseShopActivity activity) {
        if (CommonUtils.checkNull(activity)) {
            return;
        }
        this.source = activity.getLocalClassName();
    }
}
