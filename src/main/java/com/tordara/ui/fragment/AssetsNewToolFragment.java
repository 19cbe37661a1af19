/*
 * Shows a tool screen with two entry points: a button that opens AssetsNewQueryActivity and a
 * declare area that opens AssetsDeclareMainActivity. initView registers this fragment as the click
 * listener for both, and onClick routes by view id. The declare path checks login state, then
 * CommonDeclareHelper.showCompleteDetail, then the user's two quote permissions, before starting
 * the activity with declare_type 0.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsNewQueryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AssetsNewToolFragment extends BaseCommonFragment implements View.OnClickListener {

    @BindView(R2.id.tool_two)
    Button toolTwo;

    /**
     * Set in onAttach and used as the Context for the Intents built in onClick.
     */
    private Context mcontext;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_click)
    View declareClick;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_assets_new_tool;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
    }

    private void initListern() {
        declareClick.setOnClickListener(this);
        toolTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tool_two) {
            startActivity(new Intent(mcontext, AssetsNewQueryActivity.class));
        } else if (id == R.id.declare_click) {
            // Not logged in goes to the login route; when showCompleteDetail returns true nothing
            // more happens here; otherwise either permission flag is enough to open the declare
            // screen, and having neither shows a toast.
            if(PrRequestManager.isLogin()){
                if (!CommonDeclareHelper.showCompleteDetail(mcontext)){
                    if (PermissionHelper.getUserPermission().isAssetjjrquoteright() || PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                        Intent intent = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        intent.putExtra("declare_type", 0);
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance().showMessage("无资产申报权限");
                    }
                }
            }else {
                ArouterGoUtils.goLogin();
            }
        }
        // Reports the click to the analytics helper after any branch, including the toast and
        // login paths.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

}
