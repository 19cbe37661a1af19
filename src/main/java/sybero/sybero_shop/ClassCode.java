/*
 * Holds shared int constants: a coupon body code, two collect-tab indexes, six shop main-screen
 * codes and a base rate.
 */
package sybero.sybero_shop;

public interface ClassCode {

    int COUPON_FRAGMENT_BODY = 0x001F8;

    int tabCollectFragmentOne = 1;
    int tabCollectFragmentTwo = 2;

    int SHOP_MAIN_MENU = 0x032c9;
    int SHOP_MAIN_FLOWER = 0x032cb;
    int SHOP_MAIN_NEW_PRO = 0x032ca;
    int SHOP_MAIN_CAR = 0x032cc;
    int SHOP_MAIN_MINE = 0x032cd;
    int SHOP_MAIN_PROJECT = 0x032ce;

    /**
     * Hex 0x4e20 is decimal 20000, matching the trailing note.
     */
    int SHOP_MAIN_MENU_BASE_RATE_ONE = 0x4e20;    //20000
}
