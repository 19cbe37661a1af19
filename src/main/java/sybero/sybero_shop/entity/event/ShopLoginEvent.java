/*
 * Holds a single int, what, set after construction through the default constructor.
 */
package sybero.sybero_shop.entity.event;

public class ShopLoginEvent {
    private int what;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
