package sybero.sybero_newshop;

/**
 * 商城公共常量类
 */
public class ShopConfig {

    //平台版本号
    public static String APPShopVersion = "3";

}
