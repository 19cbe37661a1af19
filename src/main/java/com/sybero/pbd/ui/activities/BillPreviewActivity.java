/*
 * Shows picture file paths in a grid and returns the final list to the caller with RESULT_OK. The
 * list lives in adapter.pics and comes from saved state if present, otherwise from the
 * "intent_selected_picture" extra. It is saved on recreation and sent back on both toolbar back
 * and system back. The menu item replaces the list with SelectPictureActivity's result, and
 * tapping a tile opens that activity at its position and removes any paths it returns as
 * "deleted".
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.ImageUtil;

import java.util.ArrayList;

public class BillPreviewActivity extends ActionBarActivity {

    /**
     * Request codes that let onActivityResult tell a fresh selection apart from a deletion.
     */
    private static final int SELECT = 0;
    private static final int DELETE = 1;

    private GridAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_preview);
        MainApplication.currActivity = this;
        // The image loader must be configured before getView calls ImageLoader.getInstance().
        ImageUtil.initImageLoader();
        setupActionBar();
        ArrayList<String> imgs = null;
        Intent intent = getIntent();
        // Saved state takes priority, so edits survive recreation. Without either source, the
        // adapter keeps its empty list.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("intent_selected_picture")) {
            imgs = savedInstanceState.getStringArrayList("intent_selected_picture");
        } else if (intent.hasExtra("intent_selected_picture")) {
            imgs = intent.getStringArrayListExtra("intent_selected_picture");
        }
        setupGridView(imgs);
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // adapter is always created in onCreate, so it exists here.
        outState.putStringArrayList("intent_selected_picture", adapter.pics);
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(null);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goback();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goback();
    }

    private void goback() {
        // The result is RESULT_OK even when nothing changed, and the whole current list is sent.
        Intent data = new Intent();
        data.putExtra("intent_selected_picture", adapter.pics);
        setResult(RESULT_OK, data);
        finish();
    }
    
    private void setupGridView(ArrayList<String> imgs) {
        GridView gv = (GridView) findViewById(R.id.gridview);
        adapter = new GridAdapter();
        if (imgs != null) {
            adapter.pics = imgs;
        }
        gv.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bill_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.select_pics :
                Intent intent = new Intent(this, SelectPictureActivity.class);
                // An empty list sends no extra at all.
                if (adapter.pics != null && adapter.pics.size() > 0) {
                    intent.putStringArrayListExtra("intent_selected_picture",
                            adapter.pics);
                }
                startActivityForResult(intent, SELECT);
                handled = true;
                break;

            default:
                break;
        }
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Registers this screen again as the current activity when it returns from the picker.
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT:
                    ArrayList<String>
                            val =
                            data.getStringArrayListExtra("intent_selected_picture");
                    // A null list keeps the old one, but the grid is still refreshed.
                    if (val != null) {
                        adapter.pics = val;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case DELETE:
                    if (data.hasExtra("deleted")) {
                        ArrayList<String> toDelete = data.getStringArrayListExtra("deleted");
                        // removeAll drops every occurrence of each returned path.
                        adapter.pics.removeAll(toDelete);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner class, so it can read resources and start activities from this screen. pics starts
     * empty and is replaced by assignment, not copied.
     */
    class GridAdapter extends BaseAdapter {

        ArrayList<String> pics = new ArrayList<>();

        /**
         * Square tiles whose side is the pic_size dimension, computed once when the adapter is
         * built.
         */
        AbsListView.LayoutParams params =
                new AbsListView.LayoutParams((int) getResources()
                        .getDimension(R.dimen.pic_size), (int) getResources()
                        .getDimension(R.dimen.pic_size));

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so item ids carry no information.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new ImageView gets centre-crop scaling and the fixed tile size; a recycled one
            // keeps both.
            if (convertView == null) {
                convertView = new ImageView(BillPreviewActivity.this);
                ((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setLayoutParams(params);
            }
            ImageLoader.getInstance().displayImage("file://" + pics.get(position),
                    (ImageView)convertView);
            // The listener is reset on every bind, so the captured position matches the row now
            // shown.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BillPreviewActivity.this, SelectPictureActivity.class);
                    intent.putExtra("show", true);
                    intent.putExtra("position", position);
                    if (adapter.pics != null && adapter.pics.size() > 0) {
                        intent.putStringArrayListExtra("intent_selected_picture",
                                adapter.pics);
                    }

                    startActivityForResult(intent, DELETE);
                }
            });
            return convertView;
        }
    }


}
