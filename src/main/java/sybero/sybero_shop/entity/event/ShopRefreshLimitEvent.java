package sybero.sybero_shop.entity.event;

/**
 * Sent when a flash-sale countdown ends; state is the status of the session that ended.
 */
public class ShopRefreshLimitEvent {
    private int state;

    public ShopRefreshLimitEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
