// Stand-in for PDFViewPager (es.voghdev.pdfviewpager.library), which no registry serves.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;

/**
 * A ViewPager showing the pages of a local PDF file, one page per screen.
 */
public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new BasePDFPagerAdapter(context, pdfPath));
    }

    /** inflated from a layout, with no file until an adapter is set */
    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
