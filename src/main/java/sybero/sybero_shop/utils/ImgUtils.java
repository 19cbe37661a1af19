package sybero.sybero_shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * description: 图片相关
 */
public class ImgUtils {


    /*********************************************
     *
     * 加载url图片,加毛玻璃效果
     *
     *********************************************/
    public static Drawable setUrlImage(Context context, String url) {

        // loadImageSync blocks until the image is loaded, so this method must not be called on the
        // main thread.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
        Bitmap source = ImageLoader.getInstance().loadImageSync(url, options);
        Bitmap backBlur = source == null ? null : blurBitmap(context, source);
        // The bitmap passed in must be non-null, because blurBitmap reads its width and height
        // straight away.
        Drawable drawable = new BitmapDrawable(backBlur);
        return drawable;
    }


    /*********************************************
     *
     * 毛玻璃特效
     *
     *********************************************/
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {

        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight
            (), Bitmap.Config
            .ARGB_8888);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // The input allocation wraps the source bitmap and the output wraps a new ARGB_8888 bitmap
        // of the same size, which matches the U8_4 element of the script.
        Allocation in = Allocation.createFromBitmap(rs, bitmap);
        Allocation out = Allocation.createFromBitmap(rs, outBitmap);

        // 25 is the largest radius ScriptIntrinsicBlur accepts; the valid range is above 0 up to
        // 25.
        float a = 25;
        //Set the radius of the blur
        blurScript.setRadius(a);

        //Start the ScriptIntrinisicBlur
        blurScript.setInput(in);
        blurScript.forEach(out);
        //Copy the output to the blurred bitmap
        out.copyTo(outBitmap);
        // Destroy only after copyTo, because the allocations belong to this RenderScript context.
        rs.destroy();
        return outBitmap;
    }
}
