/*
 * Full-screen picture viewer. onCreate reads a list of image paths from the "data" extra and a
 * start index from "position", then fills a ViewPager with one zoomable page per path, each loaded
 * through Universal Image Loader's shared ImageLoader. If the list is missing or empty, onCreate
 * returns before setting an adapter, so the pager stays empty. The back button finishes the
 * activity.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.img.ZoomImageView;

import java.util.ArrayList;

public class ShowPictureActivity extends AppCompatActivity {
    /**
     * Zero-based index of the page to open first; 0 when the intent has no "position" extra.
     */
    private int mCurrentItem;
    private ArrayList<String> mPictures;

    @BindView(R.id.img_num)
    TextView posView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    static class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<String> mData;
        private LayoutInflater mInflater;

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Pages are keyed by the inflated view itself, because instantiateItem returns that
            // same view as the page object.
            return view == obj;
        }

        public ViewPagerAdapter(Context context, ArrayList<String> arrayList) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = arrayList;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false and added by hand below, so the view can be
            // returned as the page key.
            View inflate = this.mInflater.inflate(R.layout.common_zoom_image_layout, viewGroup, false);
            ImageLoader.getInstance().displayImage(this.mData.get(i), (ZoomImageView) inflate.findViewById(R.id.zoom_image_view));
            // -1 for both sides is MATCH_PARENT, so each page fills the pager.
            inflate.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            viewGroup.addView(inflate);
            return inflate;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            ArrayList<String> arrayList = this.mData;
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public int getItemPosition(Object obj) {
            // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
            // destroyed and rebuilt rather than reused.
            return -2;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            this.mPictures = intent.getStringArrayListExtra("data");
            this.mCurrentItem = intent.getIntExtra("position", 0);
        }
        ArrayList<String> arrayList = this.mPictures;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // The counter is one-based: opening position 2 of a 5-item list shows "3/5".
        this.posView.setText(String.format("%1$s/%2$s", Integer.valueOf(this.mCurrentItem + 1), Integer.valueOf(this.mPictures.size())));
        this.viewPager.setAdapter(new ViewPagerAdapter(this, this.mPictures));
        // Called after setAdapter so the pager has a page count when it moves to the start index.
        this.viewPager.setCurrentItem(this.mCurrentItem);
    }

    @OnClick({2131296714})
    public void onBtnBackClicked() {
        finish();
    }
}
