// Stand-in for FilePicker (cn.filepicker), which no registry serves.
package cn.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cn.filepicker.model.FileItem;

/**
 * Opens FilePickerActivity for a result. The chosen files come back in the result intent as an
 * ArrayList of FileItem under "extra_data".
 */
public class FilePicker {

    private Activity mActivity;
    private int mRequestCode;
    private List<FileItem> mSelectedFiles;

    private FilePicker() {
    }

    public static FilePicker builder() {
        return new FilePicker();
    }

    public FilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public FilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    /** files shown as already chosen; may be null */
    public FilePicker withSelectedFiles(List<FileItem> selectedFiles) {
        mSelectedFiles = selectedFiles;
        return this;
    }

    public void build() {
        Intent intent = new Intent(mActivity, FilePickerActivity.class);
        if (mSelectedFiles != null) {
            intent.putExtra(FilePickerActivity.EXTRA_SELECTED, new ArrayList<>(mSelectedFiles));
        }
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
