package sybero.sybero_shop.entity.event;

import android.graphics.Bitmap;

/**
 * A new avatar bitmap for the shop screens; code 0 marks a freshly cut picture.
 */
public class ShopBitmapEvent {
    private Bitmap bitmap;
    private int code;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
