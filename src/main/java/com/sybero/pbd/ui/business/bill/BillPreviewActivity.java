/*
 * Shows a grid of picture thumbnails loaded from local file paths and lets the user change that
 * list through SelectPictureActivity. The starting list arrives in the "intent_selected_picture"
 * extra. The menu action opens the picker to choose pictures (request SELECT), and a tap on a
 * thumbnail opens it in show mode at that position (request DELETE). onActivityResult replaces or
 * trims the adapter's list and refreshes the grid; leaving by back or the toolbar icon returns the
 * current list as the result.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BillPreviewActivity extends AppCompatActivity {

    /**
     * Request codes that let onActivityResult tell a pick result from a delete result.
     */
    private final static int SELECT = 0;
    private final static int DELETE = 1;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bill_preview);

        // The shared static is refreshed again in onResume and onActivityResult.
        MainApplication.currActivity = this;
        // The image loader is set up before the grid is built, since getView uses it.
        ImageUtil.initImageLoader(MainApplication.currActivity);

        setupActionBar();

        Intent intent = getIntent();
        ArrayList<String> selectedPics = null;
        if (intent.hasExtra("intent_selected_picture")) {
            selectedPics = intent.getStringArrayListExtra("intent_selected_picture");
        }
        setupGridView(selectedPics);
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // Clears the default title so the toolbar shows only the navigation icon and the menu.
        actionbar.setTitle(null);

        toolbar.setNavigationIcon(R.drawable.ic_trum_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goback();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super: goback sets the result before finishing, and the default handling
        // would finish without it.
        goback();
    }

    private void goback() {
        Intent result = new Intent();
        // Returns the list even if it is unchanged, so the caller always gets RESULT_OK with the
        // current paths.
        result.putExtra("intent_selected_picture", adapter.pics);
        setResult(RESULT_OK, result);
        finish();
    }

    private void setupGridView(ArrayList<String> selectedPics) {
        GridView gridView = (GridView) findViewById(R.id.gridview);
        adapter = new GridAdapter();
        // Without the extra, the adapter keeps its own empty list, so pics is never null here.
        if (selectedPics != null) {
            adapter.pics = selectedPics;
        }
        gridView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bill_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.select_pics) {
            Intent select_intent = new Intent(BillPreviewActivity.this, SelectPictureActivity.class);
            // The extra is sent only when there is at least one picture.
            if (adapter.pics != null && adapter.pics.size() > 0) {
                select_intent.putStringArrayListExtra("intent_selected_picture", adapter.pics);
            }
            startActivityForResult(select_intent, SELECT);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT:
                    // A missing list leaves the current one in place, but the grid is refreshed
                    // either way.
                    ArrayList<String> selectedPics = data.getStringArrayListExtra("intent_selected_picture");
                    if (selectedPics != null) {
                        adapter.pics = selectedPics;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case DELETE:
                    // With no "deleted" extra, nothing is removed and the grid is not refreshed.
                    if (!data.hasExtra("deleted")) {
                        return;
                    }
                    ArrayList<String> deletedPics = data.getStringArrayListExtra("deleted");
                    // Removes every entry equal to a deleted path, duplicates included.
                    adapter.pics.removeAll(deletedPics);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class GridAdapter extends BaseAdapter {
        /**
         * Square cell size taken from the pic_size dimension and shared by every cell the adapter
         * creates.
         */
        AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) getResources().getDimension(R.dimen.pic_size), (int) getResources().getDimension(R.dimen.pic_size));
        ArrayList<String> pics = new ArrayList<String>();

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
            // Item ids are not used, so every item returns 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = new ImageView(BillPreviewActivity.this);
                ((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setLayoutParams(params);
            }
            ImageLoader.getInstance().displayImage("file://" + pics.get(position), (ImageView) convertView);
            // The listener is set on every bind, not only when the cell is created, so a recycled
            // cell opens the picture at its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BillPreviewActivity.this, SelectPictureActivity.class);
                    intent.putExtra("show", true);
                    intent.putExtra("position", position);
                    if (adapter.pics != null && adapter.pics.size() > 0) {
                        intent.putStringArrayListExtra("intent_selected_picture", adapter.pics);
                    }
                    startActivityForResult(intent, DELETE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }
    }

}
