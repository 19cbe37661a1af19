package sybero.sybero_shop.entity.event;

/**
 * Carries a shop index, an item position, a choose flag, a number, a change flag and a what code.
 * There is no no-argument constructor, and every constructor sets what. The other fields are set
 * only by the constructors that take them and otherwise keep 0 or false.
 */
public class ShopCarEvent {
    private int shop_position;
    private int position;
    private boolean isChoose;
    private int number;
    private int what;
    boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public ShopCarEvent(int what) {
        this.what = what;
    }

    /**
     * Sets both indices and the choose flag; number stays 0 and isChange false.
     */
    public ShopCarEvent(int shop_position, int position, boolean isChoose, int what) {
        this.isChoose = isChoose;
        this.shop_position = shop_position;
        this.position = position;
        this.what = what;
    }

    /**
     * Leaves position at 0, the same value a real first-item index would have.
     */
    public ShopCarEvent(int shop_position, boolean isChoose, int what) {
        this.isChoose = isChoose;
        this.shop_position = shop_position;
        this.what = what;
    }

    /**
     * Differs from the first four-argument constructor only by an int in third place. For example,
     * (0, 2, 5, 1) sets number 5, while (0, 2, true, 1) sets isChoose.
     */
    public ShopCarEvent(int shop_position, int position, int number, int what) {
        this.number = number;
        this.shop_position = shop_position;
        this.position = position;
        this.what = what;
    }

    /**
     * The only constructor that sets isChange; isChoose stays false.
     */
    public ShopCarEvent(int shop_position, int position, int number, boolean isChange, int what) {
        this.number = number;
        this.shop_position = shop_position;
        this.position = position;
        this.what = what;
        this.isChange = isChange;
    }

    public int getShop_position() {
        return shop_position;
    }

    public void setShop_position(int shop_position) {
        this.shop_position = shop_position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
