/*
 * Shows the pictures listed in the fragment's arguments in a swipeable pager with a one-based
 * position label. It lets the user delete the current picture after a confirm dialog. A deletion
 * moves that path from selectedPictures into deletedPictures. It then rebuilds the pager, or
 * leaves the screen when no picture is left. The on-screen back button, the system back key and
 * deleting the last picture all go through goBack, which returns the deleted paths to the hosting
 * activity and finishes it. A "DOC" flag in the arguments hides the delete button and drops the
 * loading placeholder.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.app.Activity;
import android.content.Context;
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
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.views.img.ZoomImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DeleteImageFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener {
    /**
     * Extra key used both to read earlier deletions from the arguments and to return the deleted
     * paths in the result intent.
     */
    public final static String DELETE_PICS = "deleted";
    private Context mContext;

    @BindView(R.id.img_num)
    TextView posView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.delete)
    Button delete;
    private ImageLoader loader;
    private DisplayImageOptions options;
    private ArrayList<String> deletedPictures;
    /**
     * Paths still shown; the adapter's page count and every position label read its size, so it
     * must shrink before the adapter is notified.
     */
    private ArrayList<String> selectedPictures;
    private ViewPagerAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        int currentPos = bundle.getInt("position", 0);
        selectedPictures = bundle.getStringArrayList("selected");
        deletedPictures = bundle.getStringArrayList(DELETE_PICS);
        // With no earlier list, a fresh one is created and stored back in the arguments under the
        // same key.
        if (deletedPictures == null) {
            deletedPictures = new ArrayList<>();
            bundle.putStringArrayList(DELETE_PICS, deletedPictures);
        }
        // The label is one-based, so starting at position 0 with 3 pictures shows 1/3.
        posView.setText(String.format("%1$s/%2$s", currentPos + 1, selectedPictures.size()));

        loader = ImageLoader.getInstance();
        // In DOC mode no placeholder is shown while loading; both option sets skip memory and disk
        // caching and decode at exact size in RGB_565.
        if (bundle.getBoolean("DOC",false)){
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.ic_photo)
                    .showImageOnFail(R.drawable.ic_photo)
                    .cacheInMemory(false).cacheOnDisk(false).considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }else {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_photo)
                    .showImageForEmptyUri(R.drawable.ic_photo)
                    .showImageOnFail(R.drawable.ic_photo).cacheInMemory(false)
                    .cacheOnDisk(false).considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPos);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                posView.setText(String.format("%1$s/%2$s", i + 1, selectedPictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The button only opens a confirm dialog; the removal runs in the dialog's confirm
        // callback.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showConfirmDialog(mContext, "", "\u8981\u5220\u9664\u8fd9\u5f20\u7167\u7247\u5417\uff1f", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The page is read when the user confirms, so the picture on screen is the
                        // one removed.
                        int currentPos = viewPager.getCurrentItem();
                        // The path is recorded before the removal by index, so deletedPictures
                        // keeps the exact string that was shown.
                        deletedPictures.add(selectedPictures.get(currentPos));
                        selectedPictures.remove(currentPos);
                        // Removing the last picture leaves the screen at once, returning the full
                        // deleted list.
                        if (selectedPictures.size() == 0){
                            goBack();
                        }else {
                            // Because getItemPosition returns POSITION_NONE, this drops every page
                            // and rebuilds it from the shortened list.
                            adapter.notifyDataSetChanged();
                            // Deleting index 2 of 4 moves to index 1, and the page listener then
                            // shows 2/3. At index 0 the pager stays on the new first picture and
                            // may fire no page change, so the label is written here, e.g. 1/2
                            // after deleting the first of three.
                            if (currentPos > 0){
                                viewPager.setCurrentItem(currentPos - 1);
                            }else {
                                posView.setText(String.format("%1$s/%2$s", 1, selectedPictures.size()));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // INVISIBLE hides the button in DOC mode but keeps its space in the layout.
        if (bundle.getBoolean("DOC",false)) {
            delete.setVisibility(View.INVISIBLE);
        }else {
            delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_delete_image;
    }

    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnBackPressedListener(this);
    }

    /**
     * Always reports RESULT_OK and finishes the activity; the deleted-paths extra is attached only
     * when at least one picture was removed.
     */
    private void goBack() {
        Intent intent = new Intent();
        if (deletedPictures.size() > 0){
            intent.putExtra(DELETE_PICS, deletedPictures);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Set as the click listener of every zoom image; it only records the click for analytics.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Builds one page per entry of selectedPictures, inflating a fresh zoom image view on every
     * instantiateItem call.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.common_zoom_image_layout, null);
            ZoomImageView zoomImage = (ZoomImageView) view
                    .findViewById(R.id.zoom_image_view);
            if (selectedPictures.get(position).contains("http:") || selectedPictures.get(position).contains("https:")) {
                loader.displayImage(selectedPictures.get(position), zoomImage,
                        options);
            } else {
                loader.displayImage(
                        "file://" + selectedPictures.get(position),
                        zoomImage, options);

            }
            zoomImage.setOnClickListener(DeleteImageFragment.this);
            // The layout is inflated without a parent, so full-size params are set here before
            // adding it to the pager.
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return selectedPictures.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
    @Override
    public void onBackPressed() {
        goBack();
    }


}
