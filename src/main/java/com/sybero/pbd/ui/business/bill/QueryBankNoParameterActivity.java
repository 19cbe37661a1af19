/*
 * Collects search terms for a bank number query and passes them to the results screen: a bank
 * chosen from a list, a city picked on a separate screen, and a typed keyword or number. The city
 * arrives through onActivityResult as a code and a name; the code is kept in posCode for the query
 * while the name is shown. Bank choices come from a string array resource loaded in onCreate.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.BankListDialog;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/QueryBankNoParameterActivity")
public class QueryBankNoParameterActivity extends AppCompatActivity {

    private EditText edt_data;
    private LinearLayout llyt_select_city;
    private TextView tv_select_city;

    /**
     * Used both as the type extra for the city picker and as its request code, so the result can
     * be matched in onActivityResult.
     */
    private final static int CITY = 2;
    private LinearLayout llyt_select_bank;
    private TextView tv_select_bank;
    /**
     * Bank names from R.array.bank_list_new; the list dialog reports an index into this array.
     */
    private String[] creditData;
    private String posName;
    /**
     * Starts empty so a search without a chosen city still sends a non-null province extra.
     */
    private String posCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_bank_no_parameter);
        findView();
        setupActionBar();
        // setupData runs before creditData is loaded, which works because the array is only read
        // inside click handlers that fire after onCreate returns.
        setupData();
        creditData = getResources().getStringArray(R.array.bank_list_new);
    }

    private void findView() {
        llyt_select_city = findViewById(R.id.llyt_select_city);
        tv_select_city = findViewById(R.id.tv_select_city);
        llyt_select_bank = findViewById(R.id.llyt_select_bank);
        tv_select_bank = findViewById(R.id.tv_select_bank);
        edt_data = findViewById(R.id.edt_data);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    private void setupData() {
        findViewById(R.id.tv_select_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QueryBankNoParameterActivity.this, BillSelectCityActivity.class);
                intent.putExtra("type", CITY);
                startActivityForResult(intent, CITY);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First check: the keyword box must hold at least one character, spaces included.
                if (edt_data.length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入关键字或数字行号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(QueryBankNoParameterActivity.this, QueryBankNoActivity.class);
                // Second check, on the joined bank, city and keyword text from checkData; a
                // failure shows an alert rather than a toast.
                if (CommonUtils.isBlank(checkData())) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.input_search_empty);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // province carries the city code, not the displayed name, while bankName is read
                // from the bank field exactly as shown.
                intent.putExtra("province", posCode);
                intent.putExtra("bankName", tv_select_bank.getText().toString());
                intent.putExtra("togetherNo", edt_data.getText().toString());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_select_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankListDialog.ListClick listClick = new BankListDialog.ListClick() {
                    @Override
                    public void listId(int id) {
                        // id is the position picked in the dialog and indexes creditData directly.
                        tv_select_bank.setText(creditData[id]);
                    }
                };
                BankListDialog dialog = new BankListDialog(QueryBankNoParameterActivity.this,
                        creditData, listClick, R.string.choose_bank);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Joins the three visible texts with no separator; it is used only to test whether anything
     * was entered.
     */
    private String checkData() {
        return tv_select_bank.getText().toString() + tv_select_city.getText().toString()
                + edt_data.getText().toString();

    }

    private void setupActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.query_bank_no));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sets this screen as the current activity again on return from the picker.
        MainApplication.currActivity = this;
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the previous city name and posCode
        // unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case CITY:
                    // The picker returns the code under position and the label under name.
                    posCode = data.getStringExtra("position");
                    posName = data.getStringExtra("name");
                    tv_select_city.setText(posName);
                    break;
                default:
                    break;
            }
        }
    }
}
