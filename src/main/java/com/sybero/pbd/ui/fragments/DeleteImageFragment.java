/*
 * Shows full-screen, zoomable previews of local picture paths in a ViewPager and lets the user
 * remove pictures. The paths come from the fragment arguments. Each confirmed delete moves the
 * current path from the selected list to the deleted list, rebuilds the pages and updates the
 * position label. Leaving by the back button, the back key or removing the last picture finishes
 * the activity with RESULT_OK. When anything was deleted, the result also carries the deleted
 * paths under DELETE_PICS.
 */
package com.sybero.pbd.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.views.img.ZoomImageView;

import java.util.ArrayList;

public class DeleteImageFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener {

    /**
     * Key for the deleted paths, used both in the fragment arguments and in the result intent.
     */
    public static final String DELETE_PICS = "deleted";

    private ViewPager viewPager;
    private DisplayImageOptions options;
    private ImageLoader loader;
    private ViewPagerAdapter adapter;
    private ArrayList<String> selectedPictures;
    private ArrayList<String> deletedPictures;
    private Button delete;
    private TextView posView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_delete_image, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.view_pager);

        // "selected" must hold picture paths and must not be null, and deletions remove entries
        // from this same list. "position" defaults to the first picture. The deleted paths are kept
        // in the arguments under DELETE_PICS so they survive recreation along with the selection.
        Bundle args = getArguments();
        int pos = args.getInt("position", 0);
        selectedPictures = args.getStringArrayList("selected");
        deletedPictures = args.getStringArrayList(DELETE_PICS);
        if (deletedPictures == null) {
            deletedPictures = new ArrayList<>();
            args.putStringArrayList(DELETE_PICS, deletedPictures);
        }
        //set currentImage number
        posView = (TextView) v.findViewById(R.id.img_num);
        // The label is one-based: position 0 of 3 pictures shows 1/3.
        posView.setText(String.format("%1$s/%2$s", pos + 1, selectedPictures.size()));

        delete = (Button) v.findViewById(R.id.delete);

        loader = ImageLoader.getInstance();
        // The same placeholder is shown while loading and for empty or failed loads. Images are
        // cached in memory and on disk, oriented by their EXIF data and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_photo)
                .showImageForEmptyUri(R.drawable.ic_photo)
                .showImageOnFail(R.drawable.ic_photo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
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
                posView.setText(String.format("%1$s/%2$s", position + 1, selectedPictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog(R.string.confirm_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the shown picture. Deleting index 2 of 4, for example, leaves 3
                        // pictures and moves the pager to index 1.
                        int pos = viewPager.getCurrentItem();
                        deletedPictures.add(selectedPictures.get(pos));
                        selectedPictures.remove(pos);
                        dialog.dismiss();
                        // Removing the last remaining picture ends the screen at once.
                        if (selectedPictures.size() == 0) {
                            goBack();
                        } else {
                            // Because getItemPosition returns POSITION_NONE, this rebuilds every
                            // page from the shortened list.
                            adapter.notifyDataSetChanged();
                            if (pos > 0) {
                                viewPager.setCurrentItem(pos - 1);
                            } else {
                                posView.setText(String.format("%1$s/%2$s", 1, selectedPictures.size()));
                            }
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

            }
        });


        v.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // Hands this fragment to the base class as its back-press listener; onBackPressed calls
        // goBack.
        setOnBackPressedListener(this);
        return v;
    }

    private void goBack() {
        Intent data = new Intent();
        // The extra is added only when something was deleted, so the caller gets no DELETE_PICS
        // extra when nothing was removed.
        if (deletedPictures.size() > 0) {
            data.putExtra(DELETE_PICS, deletedPictures);
        }
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        goBack();
    }


    class ViewPagerAdapter extends PagerAdapter {


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a newly inflated layout whose picture path is loaded as a file URI. The
            // returned view itself is the page key that isViewFromObject compares against.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.zoom_image_layout, null);
            ZoomImageView zoomImageView = (ZoomImageView) view.findViewById(R.id.zoom_image_view);
            loader.displayImage("file://" + selectedPictures.get(position), zoomImageView, options);
            zoomImageView.setOnClickListener(DeleteImageFragment.this);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }


        @Override
        public int getCount() {
            return selectedPictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        // forces all pages to be rebuilt after a picture is removed
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
