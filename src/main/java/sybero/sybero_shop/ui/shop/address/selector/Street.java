package sybero.sybero_shop.ui.shop.address.selector;

/**
 * A region of the address picker: its id, used to ask for the next level, and its name.
 */
public class Street {
    public int id;
    public String name;
}
