/*
 * Shows a full-screen, swipeable preview of images and lets the user tick or untick each one, up
 * to the limit in SelectImageFragment.MAX_NUM. setViewNew reads the start position and the
 * selected paths from the fragment arguments. If an "imgs" list is passed, that list is the set of
 * pages; otherwise only the selected paths are shown. The page listener, the check toggle and
 * updateDoneButton all read and change the one selectedPicture list. The OK button hands that list
 * back as the activity result; the back paths close the activity without setting a result.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dz.base.callback.OnBackPressedListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.ImageItem;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.img.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ShowImageFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_num)
    TextView posView;
    @BindView(R.id.check)
    View checkBox;
    @BindView(R.id.btn_ok)
    Button ok;

    /**
     * The pages shown in the pager; the adapter's count and every position lookup index into this
     * list.
     */
    private ArrayList<ImageItem> imgs;
    private ViewPagerAdapter adapter;
    private DisplayImageOptions options;
    private ImageLoader loader;
    /**
     * Paths currently ticked; it starts as the "selected" argument list and is changed in place by
     * the check toggle.
     */
    private ArrayList<String> selectedPicture;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        Bundle data = getArguments();
        // The index of the page shown first, which defaults to 0; it must be below the number of
        // pages, because it is later passed to imgs.get.
        final int pos = data.getInt("position", 0);
        // The "selected" list must be present: it is iterated and queried below without a null
        // check.
        selectedPicture = data.getStringArrayList("selected");
        //传入了图片列表时以它为数据源,否则只显示已选中的图片
        if(data.containsKey("imgs")) {
            // The cast is unchecked, so the caller must store an ArrayList of ImageItem under
            // "imgs".
            imgs = (ArrayList<ImageItem>) data.getSerializable("imgs");
        }else {
            // Each selected path is wrapped as a page, so in this mode every page starts out
            // ticked.
            imgs = new ArrayList<>();
            for(String p : selectedPicture) {
                imgs.add(new ImageItem(p));
            }
        }
        // The counter is one-based: starting at pos 2 with 5 pages shows "3/5".
        posView.setText(String.format("%1$s/%2$s", pos + 1, imgs.size()));

        loader = ImageLoader.getInstance();
        // Loading, empty-URI and failure all show the same placeholder. With both caches off,
        // every page is decoded again from the file each time it is built. RGB_565 uses 2 bytes
        // per pixel instead of 4, at the cost of alpha.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_photo)
                .showImageForEmptyUri(R.drawable.ic_photo)
                .showImageOnFail(R.drawable.ic_photo)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // 初始化ViewPager
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // The page listener is attached only after this jump, so the check state for the first
        // page is set by hand just below.
        viewPager.setCurrentItem(pos);
        final ImageItem ii = imgs.get(pos);
        final boolean checked = selectedPicture.contains(ii.path);
        checkBox.setSelected(checked);
        // On each page change, the counter and the check state are refreshed for the newly current
        // image.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                posView.setText(String.format("%1$s/%2$s", position + 1, imgs.size()));
                ImageItem ii = imgs.get(viewPager.getCurrentItem());
                boolean checked = selectedPicture.contains(ii.path);
                checkBox.setSelected(checked);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Whether the image is ticked is decided by path membership in selectedPicture,
                // not by any flag on the ImageItem.
                ImageItem ii = imgs.get(viewPager.getCurrentItem());
                boolean checked = selectedPicture.contains(ii.path);
                if (checked) {
                    selectedPicture.remove(ii.path);
                } else {
                    // Adding is refused once the list already holds MAX_NUM paths. Removing is
                    // never limited, so the count stays at or below the limit.
                    if(selectedPicture.size()>= SelectImageFragment.MAX_NUM){
                        ToastUtils.getInstance().showMessage("最多选择" + SelectImageFragment.MAX_NUM + "张");
                        checkBox.setSelected(false);
                        // The click is tracked before the early return, so the analytics event is
                        // still sent when the add is refused.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    selectedPicture.add(ii.path);
                }
                // Flips the box only after the list has changed, keeping the view in line with
                // selectedPicture.
                checkBox.setSelected(!checked);
                updateDoneButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sets the button for the initial selection, disabled if nothing is selected yet.
        updateDoneButton();

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity without calling setResult, so changes made here are not
                // returned.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Routes the host's back press to onBackPressed below.
        setOnBackPressedListener(this);
    }

    private void goBack() {
        Intent intent = new Intent();
        // An ArrayList<String> matches Intent.putExtra(String, Serializable), so the caller reads
        // it back under this key as a Serializable extra.
        intent.putExtra("intent_selected_picture", selectedPicture);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Keeps the OK button disabled while nothing is selected. With 3 selected, the label becomes
     * the done text followed by "3/" and MAX_NUM.
     */
    private void updateDoneButton() {
        if (selectedPicture.size() == 0) {
            ok.setEnabled(false);
            ok.setText(getString(R.string.done));
        } else {
            ok.setEnabled(true);
            ok.setText(getString(R.string.done) + selectedPicture.size() + "/"+SelectImageFragment.MAX_NUM);
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // Like the back button, this ends the activity without setting a result.
        getActivity().finish();
    }

    /**
     * Builds one zoomable page per entry in imgs and adds it straight to the pager container. The
     * page view itself is the key object that the pager tracks.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // 使得每次都调用instantiateItem()
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches the key returned by instantiateItem, which is the page view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View parent = LayoutInflater.from(getActivity()).inflate(R.layout.common_zoom_image_layout,null);
            ZoomImageView zv = (ZoomImageView) parent.findViewById(R.id.zoom_image_view);
            // Paths are local file paths, turned into file URIs for the image loader.
            loader.displayImage("file://" + imgs.get(position).path, zv, options);
            zv.setOnClickListener(ShowImageFragment.this);
            parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(parent);
            return parent;
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_show_image;
    }
}
