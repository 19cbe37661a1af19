/*
 * Shows a swipeable full-screen preview of local images and lets the user toggle each one in or
 * out of a selection, then hands that selection back to the calling activity. The arguments bundle
 * supplies the start position, the selected paths and, optionally, the page list; without a page
 * list, the selected paths themselves become the pages. The shared selectedPicture list is read by
 * the page listener, changed by the check toggle and counted by updateDoneButton, which must run
 * after each change. The done button puts the list in the activity result, while the back arrow
 * and back key finish without setting a result here.
 */
package com.sybero.pbd_common.ui.select_pic;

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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.R2;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.entity.ImageItem;
import com.sybero.pbd_common.listeners.OnBackPressedListener;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.img.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 单张图片查看
 */
public class ShowImageFragment extends BaseCommonFragment implements View.OnClickListener, OnBackPressedListener {

    @BindView(R2.id.img_num)
    TextView posView;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.check)
    View checkBox;
    @BindView(R2.id.btn_ok)
    Button ok;

    private ImageLoader loader;
    /**
     * Shared by every page the adapter creates, so it must be built before the adapter is
     * attached.
     */
    private DisplayImageOptions options;
    private ArrayList<String> selectedPicture;//已选图片
    /**
     * One ImageItem per pager page; its size is the total shown in the position label.
     */
    private ArrayList<ImageItem> imgs;
    private ViewPagerAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.common_fragment_show_image;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        // Arguments are read without a null check, so the fragment must be created with a bundle;
        // position defaults to 0 and must be a valid 0-based index into imgs.
        Bundle bundle = getArguments();
        int position = bundle.getInt("position", 0);
        // Must be present, because it is iterated when no page list is given and queried for every
        // check state.
        selectedPicture = bundle.getStringArrayList("selected");
        if (bundle.containsKey("imgs")) {
            imgs = (ArrayList<ImageItem>) bundle.getSerializable("imgs");
        } else {
            imgs = new ArrayList<>();
            for (String pic :
                    selectedPicture) {
                imgs.add(new ImageItem(pic));
            }
        }
        // The label is 1-based, so position 0 of 5 images shows "1/5".
        posView.setText(String.format("%1$s/%2$s", position + 1, imgs.size()));
        loader = ImageLoader.getInstance();
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.common_photo_icon) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.common_photo_icon) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.common_photo_icon) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .build();
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // The current item is set before the check state is read, so the first page shown gets the
        // right mark; later pages are handled by onPageSelected.
        viewPager.setCurrentItem(position);
        boolean isChecked = selectedPicture.contains(imgs.get(position).path);
        checkBox.setSelected(isChecked);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                posView.setText(String.format("%1$s/%2$s", position + 1, imgs.size()));
                // The pager's current item equals the newly selected page here, so the label and
                // the check mark use the same position.
                ImageItem imageItem = imgs.get(viewPager.getCurrentItem());

                boolean checked = selectedPicture.contains(imageItem.path);
                checkBox.setSelected(checked);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageItem imageItem = imgs.get(viewPager.getCurrentItem());
                boolean checked = selectedPicture.contains(imageItem.path);
                if (checked) {
                    selectedPicture.remove(imageItem.path);
                } else {
                    // Adding is refused once the list already holds MAX_NUM paths, while removing
                    // is always allowed, so the list never grows past MAX_NUM from this screen.
                    if (selectedPicture.size() >= SelectImageFragment.MAX_NUM) {
                        ToastUtils.getInstance().showMessage("最多选择" + SelectImageFragment.MAX_NUM + "张");
                        checkBox.setSelected(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    selectedPicture.add(imageItem.path);
                }
                // The mark is set to the opposite of the state read before the change, so it
                // matches the list after the add or remove.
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
        // Sets the button for the selection passed in, before the user toggles anything.
        updateDoneButton();
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity without setting a result, so toggles made here are not
                // delivered through this path.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Routes the back key to onBackPressed below.
        setOnBackPressedListener(this);
    }

    private void goBack() {
        Intent data = new Intent();
        // The whole list, removals included, is returned under this key with RESULT_OK.
        data.putExtra("intent_selected_picture", selectedPicture);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void updateDoneButton() {
        // With nothing selected the button is disabled and shows no count; otherwise it shows
        // count over MAX_NUM, so 3 selected gives "完成3/" followed by MAX_NUM.
        if (selectedPicture.size() == 0) {
            ok.setEnabled(false);
            ok.setText("完成");
        } else {
            ok.setEnabled(true);
            ok.setText("完成" + selectedPicture.size() + "/" + SelectImageFragment.MAX_NUM);
        }
    }

    /**
     * Set as the click listener of every zoom image, so a tap on a page only reaches the tracking
     * helper.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        getActivity().finish();
    }


    /**
     * Builds one zoomable image page per ImageItem, reading imgs and options from the fragment.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent, so layout params are set explicitly before the view is
            // added to the container.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_zoom_image_layout, null);
            ZoomImageView imageView = view.findViewById(R.id.zoom_image_view);
            ImageLoader.getInstance().displayImage("file://" + imgs.get(position).path, imageView, options);
            imageView.setOnClickListener(ShowImageFragment.this);
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the same view instantiateItem returned, which isViewFromObject matches by
            // reference.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter is notified of
            // a change, instead of keeping existing pages.
            return POSITION_NONE;
        }

    }
}
