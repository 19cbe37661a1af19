// Stand-in for PDFViewPager (es.voghdev.pdfviewpager.library), which no registry serves.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Pages of a PDF file, each drawn by PdfRenderer into a bitmap as wide as the screen. A file that
 * cannot be opened gives no pages. close() releases the file; pages shown after it stay blank.
 */
public class BasePDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "BasePDFPagerAdapter";

    private final Context mContext;
    private ParcelFileDescriptor mDescriptor;
    private PdfRenderer mRenderer;
    /** fixed when the file opens, so closing does not change the pager's page count */
    private int mPageCount;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        mContext = context;
        try {
            mDescriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
            mPageCount = mRenderer.getPageCount();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot open " + pdfPath, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(renderPage(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /** the page scaled to the screen width, on white */
    private Bitmap renderPage(int position) {
        if (mRenderer == null) {
            return null;
        }
        synchronized (this) {
            PdfRenderer.Page page = mRenderer.openPage(position);
            try {
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void close() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
            mDescriptor = null;
        }
    }
}
