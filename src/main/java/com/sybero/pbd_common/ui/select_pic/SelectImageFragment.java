/*
 * Loads picture paths from the media store into images, then tracks the chosen paths in
 * selectedPicture, a list taken from the arguments. A tap toggles a path within the MAX_NUM limit,
 * then redraws the grid and the buttons. Done returns the list as the activity result, and preview
 * hands the list and the loaded images to ShowImageFragment. Arguments must be set before the view
 * is built, because setViewNew reads them without a check.
 */
package com.sybero.pbd_common.ui.select_pic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.entity.ImageItem;
import com.sybero.pbd_common.listeners.OnBackPressedListener;
import com.sybero.sybero_utils.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the device's pictures, newest first. Tapping a cell selects or unselects it, up to MAX_NUM pictures; the
 * preview opens ShowImageFragment on the chosen ones, and done returns them.
 */
public class SelectImageFragment extends BaseCommonFragment implements OnBackPressedListener {

    /**
     * Extra key under which the chosen paths are returned.
     */
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    public static final int DEFAULT_MAX_NUM = 5;

    /**
     * Largest number of pictures the current picker accepts; ShowImageFragment reads it too.
     */
    public static int MAX_NUM = DEFAULT_MAX_NUM;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Chosen paths in the order they were tapped. Done and preview both send this list.
     */
    private ArrayList<String> selectedPicture;
    private Button ok;
    private View preview;
    private BaseAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_select_image;
    }

    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        // Falls back to DEFAULT_MAX_NUM, 5, when no "imgCount" is given. Because MAX_NUM is
        // static, this overwrites the limit for every instance.
        MAX_NUM = getArguments().getInt("imgCount", DEFAULT_MAX_NUM);
        // Must be non-null, because toggle and updateButtons call methods on it. SelectPicActivity
        // always supplies a list.
        selectedPicture = getArguments().getStringArrayList("selected");
        ok = view.findViewById(R.id.btn_ok);
        preview = view.findViewById(R.id.preview);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> getActivity().finish());
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(INTENT_SELECTED_PICTURE, selectedPicture);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        });
        preview.setOnClickListener(v -> {
            ShowImageFragment fragment = new ShowImageFragment();
            Bundle b = new Bundle();
            b.putStringArrayList("selected", selectedPicture);
            // ImageItem is Serializable, so the whole image list fits in the bundle.
            b.putSerializable("imgs", images);
            fragment.setArguments(b);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment).addToBackStack(null).commit();
        });
        // Runs before the adapter is created, so the first getCount sees the full list. The query
        // runs on the calling thread.
        loadImages();
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public ImageItem getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
                    // The camera cell is hidden only when a view is inflated. Recycled views stay
                    // hidden because nothing shows the cell again.
                    convertView.findViewById(R.id.camera).setVisibility(View.GONE);
                }
                String path = getItem(position).path;
                ImageLoader.getInstance().displayImage("file://" + path, (ImageView) convertView.findViewById(R.id.image));
                // The check state is recomputed on every bind, so a recycled cell does not keep an
                // earlier position's selection.
                convertView.findViewById(R.id.check).setSelected(selectedPicture.contains(path));
                return convertView;
            }
        };
        GridView grid = view.findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, v, position, id) -> toggle(images.get(position).path));
        updateButtons();
        setOnBackPressedListener(this);
    }

    private void loadImages() {
        images.clear();
        // try-with-resources closes the cursor. Sorting by DATE_ADDED descending puts the newest
        // pictures first.
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor adds nothing. Paths whose file no longer exists on disk are skipped.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(new ImageItem(path));
                }
            }
        }
    }

    /**
     * With MAX_NUM 5 and four paths chosen, tapping a new picture adds the fifth. A sixth new tap
     * shows the limit toast and returns without redrawing. Tapping a chosen picture always removes
     * it, even at the limit.
     */
    private void toggle(String path) {
        if (selectedPicture.contains(path)) {
            selectedPicture.remove(path);
        } else if (selectedPicture.size() >= MAX_NUM) {
            ToastUtils.getInstance().showMessage("最多选择" + MAX_NUM + "张");
            return;
        } else {
            selectedPicture.add(path);
        }
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    /**
     * With 3 of 5 chosen, the label reads 完成3/5. With none chosen it reads 完成, and both done and
     * preview are disabled.
     */
    private void updateButtons() {
        ok.setEnabled(!selectedPicture.isEmpty());
        ok.setText(selectedPicture.isEmpty() ? "完成" : "完成" + selectedPicture.size() + "/" + MAX_NUM);
        preview.setEnabled(!selectedPicture.isEmpty());
    }

    /**
     * Finishes the activity instead of popping the fragment; SelectPicActivity routes back here
     * while this fragment is visible.
     */
    @Override
    public void onBackPressed() {
        getActivity().finish();
    }
}
