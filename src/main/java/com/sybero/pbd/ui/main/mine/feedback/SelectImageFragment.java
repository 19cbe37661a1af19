/*
 * Runs the picking mode of SelectPictureActivity. setViewNew reads the limit, the camera switch
 * and any paths already chosen from the arguments, wires the buttons and grid, then loads every
 * existing picture path from MediaStore into images. Taps toggle paths in selectedPicture, which
 * the adapter reads to draw check marks and updateButtons reads to label done; both are refreshed
 * after each change. The result returns through finishWith as an activity result holding the path
 * list, either from the done button or right after a camera photo.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dz.base.callback.OnBackPressedListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.ImageItem;
import com.sybero.sybero_utils.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the device's pictures, newest first. Tapping a cell selects or unselects it, up to
 * MAX_NUM pictures; the preview opens ShowImageFragment on the chosen ones, and done returns
 * them. The first cell takes a photo with the camera when "isShowTakePhotoBtn" is set.
 */
public class SelectImageFragment extends BaseFragment implements OnBackPressedListener {

    public static final int DEFAULT_MAX_NUM = 9;
    /**
     * Request code matched in onActivityResult to recognise the camera's answer.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;

    /**
     * Largest number of pictures the current picker accepts; ShowImageFragment reads it too.
     */
    public static int MAX_NUM = DEFAULT_MAX_NUM;

    private GridView gridView;
    private Button ok;
    private TextView preview;
    /**
     * Every picture path found on the device, in grid order after any camera cell; filled only by
     * loadImages.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Chosen paths in the order picked; it may be replaced by the list from the arguments, and it
     * is the same list handed to the preview and returned.
     */
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private boolean showTakePhoto;
    /**
     * File the camera writes into; set by takePhoto and required to exist in onActivityResult
     * before the photo is accepted.
     */
    private File photoFile;
    private ImageAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_select_image;
    }

    @Override
    protected void setViewNew(View view) {
        super.setViewNew(view);
        Bundle args = getArguments();
        // The limit is static, so this value is what every later read sees until another picker
        // sets it; a missing imgCount gives DEFAULT_MAX_NUM, which is 9.
        MAX_NUM = args.getInt("imgCount", DEFAULT_MAX_NUM);
        showTakePhoto = args.getBoolean("isShowTakePhotoBtn", true);
        // Paths chosen earlier arrive here, so they start checked and count toward the limit.
        ArrayList<String> given = args.getStringArrayList(SelectPictureActivity.INTENT_SELECTED_PICTURE);
        if (given != null) {
            selectedPicture = given;
        }
        gridView = view.findViewById(R.id.grid);
        ok = view.findViewById(R.id.btn_ok);
        preview = view.findViewById(R.id.preview);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selectedPicture);
            }
        });
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview with nothing chosen does nothing; otherwise ShowImageFragment replaces
                // this one at the first chosen picture, and back returns here through the back
                // stack.
                if (selectedPicture.isEmpty()) {
                    return;
                }
                ShowImageFragment fragment = new ShowImageFragment();
                Bundle b = new Bundle();
                b.putInt("position", 0);
                b.putStringArrayList("selected", selectedPicture);
                fragment.setArguments(b);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, fragment).addToBackStack(null).commit();
            }
        });
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
        // With the camera cell on, position 0 is the camera and picture n sits at position n+1;
        // getItem subtracts that offset.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (showTakePhoto && position == 0) {
                    takePhoto();
                    return;
                }
                toggle(adapter.getItem(position).path);
            }
        });
        // Pictures load before the first updateButtons, so the grid and the done label both
        // reflect the given selection.
        loadImages();
        updateButtons();
        setOnBackPressedListener(this);
    }

    private void loadImages() {
        images.clear();
        Cursor cursor = null;
        try {
            // Asks MediaStore for the file path column only, newest added first, on the thread
            // that calls this method.
            cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are skipped so they never
                // reach the grid.
                if (path != null && new File(path).exists()) {
                    images.add(new ImageItem(path));
                }
            }
        } finally {
            // Closed in finally so a failing query or read still releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(String path) {
        // A chosen path is removed even at the limit; a new one is refused once the list holds
        // MAX_NUM, so with MAX_NUM 9 the tenth tap shows a toast and changes nothing.
        if (selectedPicture.contains(path)) {
            selectedPicture.remove(path);
        } else {
            if (selectedPicture.size() >= MAX_NUM) {
                ToastUtils.getInstance().showMessage("最多选择" + MAX_NUM + "张");
                return;
            }
            selectedPicture.add(path);
        }
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    private void updateButtons() {
        ok.setEnabled(!selectedPicture.isEmpty());
        // Example: with three chosen and MAX_NUM 9 the label is the done text followed by "3/9";
        // with none it is the plain done text and the button is disabled.
        ok.setText(selectedPicture.isEmpty() ? getString(R.string.done)
                : getString(R.string.done) + selectedPicture.size() + "/" + MAX_NUM);
        preview.setEnabled(!selectedPicture.isEmpty());
    }

    private void takePhoto() {
        // Checked before the camera starts, because onActivityResult adds the photo without
        // checking the limit again.
        if (selectedPicture.size() >= MAX_NUM) {
            ToastUtils.getInstance().showMessage("最多选择" + MAX_NUM + "张");
            return;
        }
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file name carries the current time in milliseconds, so each photo goes to a new file
        // in the app's external pictures folder.
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // FileProvider needs the authority packageName + ".fileProvider" to match a provider
        // declared for the app; the camera then gets write permission to this uri only.
        Uri uri = FileProvider.getUriForFile(getActivity(),
                getActivity().getApplicationContext().getPackageName() + ".fileProvider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A taken photo joins the pictures already chosen and ends the picker.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK
                && photoFile != null && photoFile.exists()) {
            // The photo is appended to whatever was already chosen and the picker closes at once,
            // so it is never shown in the grid.
            selectedPicture.add(photoFile.getAbsolutePath());
            finishWith(selectedPicture);
        }
    }

    private void finishWith(ArrayList<String> pictures) {
        Intent intent = new Intent();
        // The caller reads the chosen paths back from this extra together with RESULT_OK.
        intent.putExtra(SelectPictureActivity.INTENT_SELECTED_PICTURE, pictures);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole picker without setting a result here, so the current selection is
        // not returned.
        getActivity().finish();
    }

    private class ImageAdapter extends BaseAdapter {

        /**
         * One extra leading cell when the camera is shown; getCount adds it and getItem removes
         * it, so getItem must not be asked for position 0 in that case.
         */
        private int offset() {
            return showTakePhoto ? 1 : 0;
        }

        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are recycled, so each branch below sets the visibility of all three views;
            // otherwise a former camera cell could keep its image hidden.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.image);
            View check = convertView.findViewById(R.id.check);
            TextView camera = convertView.findViewById(R.id.camera);
            if (showTakePhoto && position == 0) {
                camera.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
            } else {
                camera.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                check.setVisibility(View.VISIBLE);
                String path = getItem(position).path;
                ImageLoader.getInstance().displayImage("file://" + path, image);
                check.setSelected(selectedPicture.contains(path));
            }
            return convertView;
        }
    }
}
