/*
 * Empty marker type with no fields, so only its class carries meaning.
 */
package sybero.sybero_shop.entity.event;

/**
 * 上拍照成功后出发事件
 */
public class ShopTakePhotoEvent {
    public ShopTakePhotoEvent() {
    }
}
