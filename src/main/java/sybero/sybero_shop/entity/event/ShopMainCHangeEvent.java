package sybero.sybero_shop.entity.event;

/**
 * Asks the shop main screen to switch to the tab at index state.
 */
public class ShopMainCHangeEvent {
    private int state;

    public ShopMainCHangeEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
