/*
 * Shows local image files, whose paths come from the fragment arguments, in a swipeable pager and
 * lets the user remove them one at a time after a confirm dialog. The adapter reads
 * selectedPictures directly, so a deletion removes the path from that list and then calls
 * notifyDataSetChanged to rebuild the pages. Each removed path is moved into deletedPictures.
 * goBack returns that list to the host activity as its result and finishes the activity. It is
 * reached from the back button, from the system back callback and after the last image is deleted.
 */
package com.sybero.pbd.ui.business.bill;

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

import org.greenrobot.eventbus.EventBus;

/**
 * @Class: DeleteImageFragment
 * @Description: 删除图片
 */
public class DeleteImageFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener {

    /**
     * Key used for the list of removed paths, both in the arguments bundle and in the result
     * intent.
     */
    public static final String DELETE_PICS = "deleted";
    private ViewPagerAdapter adapter;
    private ViewPager viewPager;
    private Button delete;
    private TextView posView;
    private Context mContext;
    private ArrayList<String> deletedPictures;
    /**
     * Paths still shown; both the adapter's page count and the "n/total" label are taken from its
     * size.
     */
    private ArrayList<String> selectedPictures;
    private ImageLoader loader;
    private DisplayImageOptions options;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_image, container, false);
        viewPager = view.findViewById(R.id.view_pager);

        Bundle args = getArguments();
        // Page index to open at, default 0; the label is 1-based, so position 2 with 5 images
        // reads "3/5".
        int pos = args.getInt("position", 0);
        // The "selected" list must be present, since its size is read below without a null check.
        selectedPictures = args.getStringArrayList("selected");
        deletedPictures = args.getStringArrayList(DELETE_PICS);
        // When the caller passed no deleted list, an empty one is created and stored back in the
        // arguments under the same key.
        if (deletedPictures == null) {
            deletedPictures = new ArrayList<>();
            args.putStringArrayList(DELETE_PICS, deletedPictures);
        }
        posView = view.findViewById(R.id.img_num);
        posView.setText(String.format("%1$s/%2$s", pos + 1, selectedPictures.size()));

        delete = view.findViewById(R.id.delete);

        loader = ImageLoader.getInstance();
        // Memory and disk caching are off, so a page decodes its file again each time it is
        // instantiated; RGB_565 uses two bytes per pixel, which keeps full-screen bitmaps smaller.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_photo) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_photo)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_photo) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(false)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(false)// 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();

        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the 1-based counter in step with the visible page.
                posView.setText(String.format("%1$s/%2$s", position + 1, selectedPictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showConfirmDialog(mContext, "", "要删除这张照片吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page showing when the dialog is confirmed is the one deleted.
                        int position = viewPager.getCurrentItem();
                        // The path is recorded before removal, while the index still points at it.
                        deletedPictures.add(selectedPictures.get(position));
                        selectedPictures.remove(position);
                        // Deleting the last image returns to the caller at once, because an empty
                        // pager has nothing to show.
                        if (selectedPictures.size() == 0) {
                            goBack();
                        } else {
                            // Because getItemPosition returns POSITION_NONE, this drops every live
                            // page and rebuilds it from the shortened list.
                            adapter.notifyDataSetChanged();
                            // Deleting index 3 of 5 moves to index 2, and onPageSelected then
                            // shows "3/4". At index 0 the page does not change, so the label is
                            // set here instead: deleting the first of 4 shows "1/3".
                            if (position > 0) {
                                viewPager.setCurrentItem(position - 1);
                            } else {
                                posView.setText(String.format("%1$s/%2$s", 1, selectedPictures.size()));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnBackPressedListener(this);
        return view;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_delete_image;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The result is RESULT_OK even when nothing was deleted. The extra is only added when at least
     * one path was removed, so callers must handle its absence.
     */
    private void goBack() {
        Intent retIntent = new Intent();
        if (deletedPictures.size() > 0) {
            retIntent.putExtra(DELETE_PICS, deletedPictures);
        }
        getActivity().setResult(Activity.RESULT_OK, retIntent);
        getActivity().finish();
    }

    /**
     * The fragment is the click listener of every zoom image. A click only reports the view to
     * analytics.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Builds its pages straight from selectedPictures, so there is no separate copy to keep in
     * sync.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return selectedPictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_zoom_image_layout, null);
            ZoomImageView zoomImageView = view.findViewById(R.id.zoom_image_view);
            loader.displayImage("file://" + selectedPictures.get(position), zoomImageView, options);
            zoomImageView.setOnClickListener(DeleteImageFragment.this);
            // The layout was inflated with no parent, so full-size layout params are set
            // explicitly before adding.
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Marks every page as gone on each data change, which forces reloading after a deletion.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
