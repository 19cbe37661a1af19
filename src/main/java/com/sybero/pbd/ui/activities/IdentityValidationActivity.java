/*
 * Collects a contact name, company name and phone number plus one business-license picture, and
 * uploads them as a multipart request. The fields are pre-filled from the "cache" shared
 * preferences, and the picture is chosen through SelectPictureActivity and returned in
 * onActivityResult. The request carries a "mac" value computed from the stored user id, the
 * entered name and phone, and a stored random value. On success the account status and company
 * name are written back to preferences and the activity finishes with RESULT_OK; a session-expired
 * code resets the session and repeats the upload.
 */
package com.sybero.pbd.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.MultipartRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.RequestManager.ExtendListener;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.DialogUtils.ALERT_TYPE;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IdentityValidationActivity extends ActionBarActivity implements View.OnClickListener{

    public static final String TAG = LogUtils.makeLogTag(IdentityValidationActivity.class);
    
    private EditText mUserName;
    private EditText mCompanyName;
    private EditText mPhoneNo;
    private Button mUpload;
    private ImageView mLicensePic;
    
    /**
     * File path of the chosen license picture; null until a picture comes back from the picker,
     * and the upload refuses to run without it.
     */
    private String licensePath;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set on create, resume and activity result, so the app-wide current-activity field points
        // here again after returning from the picture picker.
        MainApplication.currActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_validation);
        setupActionBar();
        initUIComponents();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    private void setupActionBar() {
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(R.string.identity_validation);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUIComponents() {
        
        mUserName = (EditText) findViewById(R.id.user_name);
        mCompanyName = (EditText) findViewById(R.id.company_name);
        mPhoneNo = (EditText) findViewById(R.id.phone_no);
        
        mUpload = (Button) findViewById(R.id.upload);
        mLicensePic = (ImageView) findViewById(R.id.add_business_license);
        mLicensePic.setOnClickListener(this);
        mUpload.setOnClickListener(this);

        TextWatcher lenWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Upload is enabled only while all three text fields are non-empty; the picture is
                // checked later, on click.
                if (mPhoneNo.getText().length() > 0  && mUserName.getText().length()>0 && mCompanyName.getText().length()>0) {
                    mUpload.setEnabled(true);
                }
                else {
                    mUpload.setEnabled(false);
                }
            }

        };
        mUserName.addTextChangedListener(lenWatcher);
        mCompanyName.addTextChangedListener(lenWatcher);
        mPhoneNo.addTextChangedListener(lenWatcher);
        
        // Each key falls back to an empty string, and blank values are not written into the
        // fields.
        SharedPreferences pref = MainApplication.getContext().getSharedPreferences("cache",
                MODE_PRIVATE);
        String phoneNo = pref.getString("mobile", "");
        String companyName = pref.getString("enterpriseName", "");
        String contactName = pref.getString("userRealName", "");
        
        // These setText calls fire the watcher, so the upload button starts enabled when all three
        // values are cached.
        if(CommonUtils.isNotBlank(phoneNo)){
            mPhoneNo.setText(phoneNo);
        }
        if(CommonUtils.isNotBlank(companyName)){
            mCompanyName.setText(companyName);
        }
        if(CommonUtils.isNotBlank(contactName)){
            mUserName.setText(contactName);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.upload:
            if (CommonUtils.isBlank(licensePath)) {
                DialogUtils.showAlertDialog(R.string.no_license_selected);
                break;
            }
            
            String contactName = mUserName.getText().toString();
            
            String phoneNo = mPhoneNo.getText().toString();
            
            SharedPreferences pref = MainApplication.getContext().getSharedPreferences("cache",
                    MODE_PRIVATE);
            String userId = pref.getString("userId", "");
            String encRandom = pref.getString("encryptRandom", "");
            
            StringBuilder sb = new StringBuilder();
            // Concatenates userId, contact name, phone and encryptRandom in that order with no
            // separators; changing the order changes the mac. Missing preferences contribute empty
            // strings.
            sb.append(userId).append(contactName).append(phoneNo).append(encRandom);
            
            Map<String, String> params = new HashMap<String, String>();
            
            // The company name is not among the sent parameters; it is only stored locally after a
            // successful upload.
            params.put("phoneNumber", phoneNo);
            params.put("contactName", contactName);
            params.put("mac",
                    SecurityUtils.generateMD5(sb.toString()));
            String url = getString(R.string.base_url)+getString(R.string.url_identity_validation);
            RequestManager.ExtendListener extListener = handleResponse();
            // The picture is sent as a single file part named "licenseFiles", and the response is
            // reported in toast style.
            MultipartRequest request = new MultipartRequest(url, RequestManager.getDefaultErrorHandler(this, extListener), 
                    RequestManager.getJsonResponseHandler(extListener, ALERT_TYPE.TOAST), 
                    "licenseFiles", new File(licensePath), params);
            
            RequestManager.addRequest(request, TAG);
            
            break;
        case R.id.add_business_license:
            Intent intent = new Intent(this, SelectPictureActivity.class);
            // Asks the picker for at most one picture; request code 0.
            intent.putExtra("max_pics", 1);
            startActivityForResult(intent, 0);
            break;
        }
    }

    private ExtendListener handleResponse() {
        ExtendListener extListener = new ExtendListener() {

            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                
                if (jObj != null && jObj.optBoolean("success", false)) {
                    SharedPreferences pref = getSharedPreferences("cache",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // On success the account status is stored as 0 and the entered company name is
                    // cached before the confirmation dialog appears.
                    editor.putInt("accountStatus", 0);
                    editor.putString("enterpriseName", mCompanyName.getText().toString());
                    editor.commit();
                    DialogUtils.showDialog(R.string.identity_submited, new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, null);
                } else if(jObj == null){
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG,
                            R.string.server_error);
                }else {
                    int errorId = R.string.unknown_error;
                    // Codes 14 and 15 have their own messages; any other code, including a missing
                    // one read as 0, shows unknown_error.
                    switch (jObj.optInt("responseCode")) {
                    case 12:
                        // Session expired: reset it and resubmit the upload
                        RequestManager.resetSession();
                        mUpload.performClick();
                        return true;
                    case 14:
                        errorId = R.string.server_error;
                        break;
                    case 15:
                        errorId = R.string.upload_failed;
                        break;
                    }
                    DialogUtils.showAlert(ALERT_TYPE.DIALOG, errorId);
                }
                return true;

            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                return false;
            }
        };
        return extListener;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainApplication.currActivity = this;
        // Only a successful result is used; on a cancel the previous licensePath and thumbnail
        // stay.
        if (resultCode == RESULT_OK) {
            ArrayList<String> licenses = data.getStringArrayListExtra("intent_selected_picture");
            if (licenses != null && licenses.size() > 0 && licenses.get(0) != null) {
                // Only the first returned path is kept.
                licensePath = licenses.get(0);
                
                // The thumbnail dimension is converted to whole pixels and used for both width and
                // height.
                int size = (int) getResources().getDimension(R.dimen.thumbnail_size);
                mLicensePic.setImageBitmap(CommonUtils.getImageThumbnail(licensePath, size, size));
            }
        }
    }
    
}
