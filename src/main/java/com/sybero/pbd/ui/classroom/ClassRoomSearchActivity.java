/*
 * Lets the user type a search query. The soft keyboard opens on the input field, and both the
 * search text and the keyboard's search action start the result screen with the trimmed query
 * under the extra searchClass. The back image closes the screen.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ClassRoomSearchActivity extends BaseActivity {
    @BindView(R.id.discount_search)
    EditText discountSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.back)
    ImageView back;
    private InputMethodManager mInputMethodManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_search_activity;
    }
    @Override
    protected void initView() {
        super.initView();
        initImmersionBar();
        initEvent();
    }
    private void initEvent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Kept for hiding the keyboard after a search from the keyboard action; the search-text
        // path leaves the keyboard as it is.
        mInputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        CommonUtils.showSoftInputFromWindow(ClassRoomSearchActivity.this,discountSearch);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClassRoomSearchActivity.this, ClassRoomSearchResultActivity.class);
                // Surrounding spaces are trimmed; an empty or all-space entry still starts the
                // result screen, with an empty string as the query.
                intent.putExtra("searchClass",discountSearch.getText().toString().trim());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return
                // false, so the editor's default handling still runs.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    Intent intent = new Intent(ClassRoomSearchActivity.this, ClassRoomSearchResultActivity.class);
                    intent.putExtra("searchClass",discountSearch.getText().toString().trim());
                    startActivity(intent);
                    // Uses the window token of the focused view, so some view must hold focus at
                    // this point.
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }
}
