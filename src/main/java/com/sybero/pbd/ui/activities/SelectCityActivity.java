/*
 * Shows a searchable, letter-indexed city list loaded from a JSON asset and returns the chosen
 * city's name and code to the caller. The "type" intent extra selects the mode before any setup.
 * REGISTER (1) loads register_city_code.json, adds a header list from hot_cities.json and uses the
 * registration title; any other value loads area.json with no header. Typing filters the adapter
 * and hides the header while a query is present, and touching the side bar jumps to the matching
 * letter section.
 */
package com.sybero.pbd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.CityListView;
import com.sybero.pbd.widget.SideBar;
import com.sybero.pbd.widget.adapters.CityListAdapter;
import com.sybero.pbd.widget.adapters.CityListHeaderAdapter;

import org.json.JSONArray;

public class SelectCityActivity extends ActionBarActivity {

    public static final String TAG = LogUtils.makeLogTag(SelectCityActivity.class);

    /**
     * Mode taken from the "type" extra, 0 if absent; it is read in onCreate before setupActionBar
     * and setupList, which both branch on it.
     */
    private int type;
    private EditText vSearch;
    private CityListView list;
    private CityListAdapter adapter;
    /**
     * Value of the "type" extra that selects registration mode.
     */
    public static final int REGISTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        type = getIntent().getIntExtra("type", 0);

        setupActionBar();
        setupList();
        setupSearch();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    private void setupSearch() {
        vSearch = (EditText) findViewById(R.id.search_city);
        vSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the list; the header is shown only when the query is empty,
                // so clearing the last character brings it back.
                adapter.filtData(s.toString());
                list.showOrHideHeader(s.length() <= 0);
            }
        });
        vSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {            // hide the keyboard on done / next
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // Returns true for every action, so the editor's default action handling never
                // runs.
                return true;
            }
        });
    }

    private void setupList() {
        // Asset reading, JSON parsing and list wiring share one try block, so a failure at any
        // step is only logged and the remaining setup, including the side bar, is skipped.
        try {
            list = (CityListView) findViewById(R.id.city_list);
            String fileName = "area.json";
            if (type == REGISTER) {
                fileName = "register_city_code.json";
            }
            adapter = CityListAdapter.parseFromJson(SelectCityActivity.this, new
                    JSONArray(FileUtils.readAssetJsonFile(SelectCityActivity.this,
                    fileName)), type != REGISTER);
            list.setAdapter(adapter);
            list.setOnCitySelectedListener(new CityListView.OnCitySelectedListener() {

                @Override
                public void onCitySelected(String name, String code) {
                    Intent data = new Intent();
                    // The city code travels under the key "position" and the display name under
                    // "name".
                    data.putExtra("position", code);
                    data.putExtra("name", name);

                    setResult(RESULT_OK, data);
                    finish();
                }
            });

            final SideBar sideBar = (SideBar) findViewById(R.id.side_bar);
            if (type == REGISTER) {
                CityListHeaderAdapter hAdapter = new CityListHeaderAdapter(SelectCityActivity
                        .this, new JSONArray(FileUtils
                        .readAssetJsonFile(SelectCityActivity.this, "hot_cities.json")));
                list.setHeaderAdapter(hAdapter);
                // The side bar's head entry uses this label; in the other mode the header adapter
                // is set to null and a different label is used.
                sideBar.setHeadName("热门");
            } else {
                list.setHeaderAdapter(null);
                sideBar.setHeadName("历史");
            }
            // The index letters come from the adapter's section titles and are set after the head
            // name.
            sideBar.setIndex(adapter.getTitles());
            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    // Touching the head label scrolls to the top; a letter with no section
                    // (position -1) does nothing.
                    if (sideBar.getHeadName().equals(s)) {
                        list.setSelection(0);
                    } else {
                        int pos = adapter.getTitlePos(s);
                        if (pos > -1) {
                            list.setSelection(pos + 1);    //加1是为了skip掉head view
                        }
                    }
                }
            });

        } catch (Exception e) {
            LogUtils.LOGE(TAG, "", e);
        }
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        // Default title for the non-registration mode, replaced in registration mode.
        int title = R.string.choose_discnt_place;
        if (type == REGISTER) {
            title = R.string.choose_register_place;
        }
        getSupportActionBar().setTitle(title);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
