// Stand-in for FilePicker (cn.filepicker), which no registry serves.
package cn.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.filepicker.model.FileItem;

/**
 * Lists the files of a folder, starting at external storage (or the app's files folder when that
 * cannot be read). Tapping a folder opens it and ".." goes up; tapping a file chooses it or takes
 * it back. The confirm button returns the chosen files as RESULT_OK with an ArrayList of FileItem
 * under "extra_data"; back returns RESULT_CANCELED.
 */
public class FilePickerActivity extends Activity {

    /** files chosen before, passed in by FilePicker */
    static final String EXTRA_SELECTED = "extra_selected";
    static final String EXTRA_DATA = "extra_data";

    private static final String PARENT = "..";

    private final Set<String> mSelected = new LinkedHashSet<>();
    private final List<File> mFiles = new ArrayList<>();
    private File mFolder;
    private TextView mPathView;
    private Button mConfirm;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable selected = getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (selected instanceof List) {
            for (Object item : (List<?>) selected) {
                if (item instanceof FileItem && ((FileItem) item).getLocation() != null) {
                    mSelected.add(((FileItem) item).getLocation());
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPathView = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mPathView.setPadding(pad, pad, pad, pad);
        root.addView(mPathView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mFiles.size();
            }

            @Override
            public Object getItem(int position) {
                return mFiles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) (convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
                File file = mFiles.get(position);
                String name;
                if (file == null) {
                    name = PARENT;
                } else if (file.isDirectory()) {
                    name = file.getName() + "/";
                } else {
                    name = (mSelected.contains(file.getAbsolutePath()) ? "✓ " : "") + file.getName();
                }
                view.setText(name);
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mFiles.get(position);
                if (file == null) {
                    open(mFolder.getParentFile());
                } else if (file.isDirectory()) {
                    open(file);
                } else {
                    String path = file.getAbsolutePath();
                    if (!mSelected.remove(path)) {
                        mSelected.add(path);
                    }
                    updateConfirm();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mConfirm = new Button(this);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<FileItem> items = new ArrayList<>();
                for (String path : mSelected) {
                    items.add(new FileItem(path));
                }
                Intent data = new Intent();
                data.putExtra(EXTRA_DATA, items);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(mConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        File start = Environment.getExternalStorageDirectory();
        if (start == null || !start.canRead()) {
            start = getFilesDir();
        }
        open(start);
        updateConfirm();
    }

    /** shows a folder's entries: folders first, then files, each by name */
    private void open(File folder) {
        if (folder == null || !folder.canRead()) {
            return;
        }
        mFolder = folder;
        mPathView.setText(folder.getAbsolutePath());
        mFiles.clear();
        if (folder.getParentFile() != null && folder.getParentFile().canRead()) {
            mFiles.add(null);
        }
        File[] children = folder.listFiles();
        if (children != null) {
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File child : children) {
                if (!child.isHidden()) {
                    mFiles.add(child);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        mConfirm.setText("确定 (" + mSelected.size() + ")");
    }
}
