package sybero.sybero_shop.ui.shop.address.selector;

/**
 * Told the chosen regions when the picker is done. Levels that had nothing to choose are null.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
