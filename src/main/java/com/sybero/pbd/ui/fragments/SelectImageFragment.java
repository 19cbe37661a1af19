/*
 * Multi-select picture picker. onCreateView reads image file paths from MediaStore, newest first,
 * shows their file names in a multiple-choice grid, and keeps the ticked paths in `selected`. Each
 * tap toggles a path in that list and then forces the row's check to match it, so the list, not
 * the grid, decides what is ticked. OK finishes the activity with RESULT_OK and the list under
 * SelectPictureActivity.INTENT_SELECTED_PICTURE; back only calls onBackPressed.
 */
package com.sybero.pbd.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.activities.SelectPictureActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's pictures; the ticked ones (at most "max_pics") go back to the caller when
 * "done" is tapped.
 */
public class SelectImageFragment extends BaseFragment {

    /**
     * Grid position i shows pictures.get(i), because names is built in the same order.
     */
    private final ArrayList<String> pictures = new ArrayList<String>();
    /**
     * Kept in tick order. Pre-selected paths from the arguments stay in it and count toward
     * maxPics, even when no matching picture was found on the device.
     */
    private ArrayList<String> selected = new ArrayList<String>();
    /**
     * Integer.MAX_VALUE stands for no limit when the arguments give none.
     */
    private int maxPics = Integer.MAX_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_image, container, false);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(SelectPictureActivity.INTENT_SELECTED_PICTURE)) {
                selected = args.getStringArrayList(SelectPictureActivity.INTENT_SELECTED_PICTURE);
            }
            maxPics = args.getInt("max_pics", maxPics);
        }
        // This list outlives the view, so it is cleared before the query; otherwise a re-created
        // view would append every path a second time.
        pictures.clear();
        // Reads only the DATA column (the file path), sorted by DATE_ADDED descending. A null
        // cursor leaves the grid empty.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                pictures.add(cursor.getString(0));
            }
            cursor.close();
        }
        final GridView list = (GridView) view.findViewById(R.id.grid);
        ArrayList<String> names = new ArrayList<String>();
        for (String path : pictures) {
            // Only the file name is shown. Two files with the same name in different folders look
            // alike but stay distinct by position.
            names.add(new File(path).getName());
        }
        list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, names));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Restores the pre-selection by looking each path up in selected.
        for (int i = 0; i < pictures.size(); i++) {
            list.setItemChecked(i, selected.contains(pictures.get(i)));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String path = pictures.get(position);
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < maxPics) {
                    selected.add(path);
                }
                // The grid has already flipped the check before this listener runs; this line
                // resets it from selected, so a tap refused at the limit stays unticked.
                list.setItemChecked(position, selected.contains(path));
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(SelectPictureActivity.INTENT_SELECTED_PICTURE, selected);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        return view;
    }
}
