/*
 * Downloads a PDF from the address in the "path" extra and shows it in a paging viewer. PdfUtils
 * reports the finished file through its listener, which hands it to mHandler in a message. The
 * handler builds a MyPdfViewPager for the file, and updateLayout places it in remotePdfRoot.
 * onDestroy closes the pager's adapter and PdfUtils when the screen goes away. Download progress
 * callbacks are ignored.
 */
package com.sybero.pbd.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityPdfBinding;
import com.sybero.pbd.utils.PdfUtils;
import com.sybero.pbd.widget.view.MyPdfViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;

import java.io.File;

public class PdfActivity extends AppCompatActivity {

    private ActivityPdfBinding mBinding;
    private MyPdfViewPager pdfViewPager;
    private PdfUtils pdfUtils;

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so
     * messages are handled on that thread's looper and the viewer is created there even if
     * downloadFinish is called from another thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            File pdfFile = (File) msg.obj;
            // A finished download that delivers no file leaves the screen empty.
            if (pdfFile == null) {
                return;
            }
            //开启viewpager加载Pdf文件
            pdfViewPager = new MyPdfViewPager(PdfActivity.this, pdfFile.getAbsolutePath());
            updateLayout();
        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);

        Log.e("shouldOverrideUrl", "4444444444");

        String filePath = getIntent().getStringExtra("path");

        String type = getIntent().getStringExtra("type");

        // Only the "OperateRule" type makes the title visible; other or missing types keep the
        // layout's default.
        if ("OperateRule".equals(type)) {
            mBinding.title.setVisibility(View.VISIBLE);
        }

        pdfUtils = new PdfUtils(this);
        pdfUtils.setOnPdfDownLoadListenner(new PdfUtils.OnPdfDownLoadListenner() {
            @Override
            public void onDownLoading(int progress) {

            }

            @Override
            public void downloadFinish(File file) {
                // The file travels in msg.obj; the message carries no what code.
                Message msg = new Message();
                msg.obj = file;
                mHandler.sendMessage(msg);
            }
        });

        // The name is the current time in milliseconds followed by "agreement.pdf", e.g.
        // 1234agreement.pdf at 1234 ms, so repeated opens write to different files.
        String defineFileName = System.currentTimeMillis() + "agreement.pdf";
        pdfUtils.downPdfFile(filePath, defineFileName);

        mBinding.back.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pdfViewPager is only set after a download completes, so the adapter is closed only when
        // a viewer exists.
        if (pdfViewPager != null) {
            ((BasePDFPagerAdapter) pdfViewPager.getAdapter()).close();
        }
        if (pdfUtils != null) {
            pdfUtils.finish();
        }
    }

    public void updateLayout() {
        // Any earlier viewer is removed so that the new pager alone fills the root.
        mBinding.remotePdfRoot.removeAllViewsInLayout();
        mBinding.remotePdfRoot.addView(pdfViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
