/*
 * Wraps the library's PDF pager, adding a 30dp gap between pages only when it is built from a PDF
 * URL; the XML constructor keeps the library's default spacing.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sybero.sybero_utils.util.DensityUtils;

import es.voghdev.pdfviewpager.library.PDFViewPager;

/**
 * 自定义PDF阅读控件
 */
public class MyPdfViewPager extends PDFViewPager {


    public MyPdfViewPager(Context context, String pdfUrl) {
        super(context, pdfUrl);
        // The margin is converted from dp so the page gap has the same physical size on every
        // screen density.
        this.setPageMargin(DensityUtils.dp2px(context, 30));


    }

    public MyPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
