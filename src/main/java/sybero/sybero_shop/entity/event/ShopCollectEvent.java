package sybero.sybero_shop.entity.event;

/**
 * Edit state of the favourites lists: 1 show the check boxes, 2 finish, 3 and 4 re-check the
 * manage button for goods or projects.
 */
public class ShopCollectEvent {
    private int state;

    public ShopCollectEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
