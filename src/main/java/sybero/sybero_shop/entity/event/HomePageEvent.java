/*
 * Carries three int positions and an item name. With no declared constructor, it is built empty
 * and filled through setters; the positions default to 0, which cannot be told apart from a real
 * position 0.
 */
package sybero.sybero_shop.entity.event;

public class HomePageEvent {
    int homePosition;
    int pageOnePosition;
    int pageTwoPosition;
    String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getHomePosition() {
        return homePosition;
    }

    public void setHomePosition(int homePosition) {
        this.homePosition = homePosition;
    }

    public int getPageOnePosition() {
        return pageOnePosition;
    }

    public void setPageOnePosition(int pageOnePosition) {
        this.pageOnePosition = pageOnePosition;
    }

    public int getPageTwoPosition() {
        return pageTwoPosition;
    }

    public void setPageTwoPosition(int pageTwoPosition) {
        this.pageTwoPosition = pageTwoPosition;
    }

}
