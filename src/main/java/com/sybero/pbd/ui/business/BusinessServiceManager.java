/*
 * Singleton that decides which business tabs, identified by Chinese labels, are shown. It builds a
 * Fragment for each label and publishes the labels and fragments as a sticky BusinessServiceEvent
 * on EventBus. getServiceSwitches first posts the current lists, then requests the system settings
 * with request tag 5217. On a successful reply it swaps in the full eight-label lists, drops each
 * label whose mobile switch is off, and posts again. Failures post too, so subscribers always get
 * a list. onDestroy cancels the request, removes the sticky event and clears the instance, so the
 * next getInstance starts again from the default five labels.
 */
package com.sybero.pbd.ui.business;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dz.base.http.BaseStringCallBack;
import com.dz.credit.ui.HomeCreditFragment;
import com.dz.sybero_bond.ui.HomeBondFragment;
import com.sybero.capital.ui.HomeCapitalFragment;
import com.sybero.deposit.ui.HomeDepositFragment;
import com.sybero.factoring.ui.HomeFactoringFragment;
import com.sybero.form.ui.fragment.HomeKeepFormFragment;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.home.HomeBillFragmentNew;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.ui.fragment.AssetsHomeMainFragment;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessServiceManager {
    /**
     * Created lazily by getInstance and reset to null by onDestroy.
     */
    private static BusinessServiceManager INSTANCE;

    /**
     * Visible tabs in display order. removeService and addService replace this array rather than
     * change it, so arrays already handed out in events keep their contents.
     */
    public String[] mServiceArray = new String[]{"票据", "债券", "存单", "资金", "银存"};  //所有正常业务
    /**
     * Same labels as the service list, plus a trailing 取消 entry.
     */
    private String[] mTraceArray = new String[]{"票据", "债券", "存单", "资金", "银存", "取消"};
    /**
     * Paired by index with mTraceMobileStringArray: switch key i controls label i, so both arrays
     * must keep the same length and order. For example, "ncd_mobile" being false removes "存单".
     */
    private String[] mTraceMobileArray = new String[]{"bill_mobile", "bond_mobile", "ncd_mobile", "fund_mobile", "cds_mobile", "asset_mobile", "factor_mobile", "credit_mobile"};
    private String[] mTraceMobileStringArray = new String[]{"票据", "债券", "存单", "资金", "银存", "资产", "保理", "授信"};

    private BusinessServiceManager() {
    }

    /**
     * Double-checked locking, so only one instance is created when threads race on the first call.
     */
    public static BusinessServiceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BusinessServiceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BusinessServiceManager();
                }
            }
        }
        return INSTANCE;
    }

    public String[] getServiceArray() {
        // Restores the default five labels when the array is empty, for example after every switch
        // came back off.
        if (mServiceArray == null || mServiceArray.length == 0) {
            mServiceArray = new String[]{"票据", "债券", "存单", "资金", "银存"};
        }
        return mServiceArray;
    }

    public void getServiceSwitches(Context context) {
        String url = context.getString(R.string.base_url) + context.getString(R.string.system_setting);
        HashMap<String, String> params = new HashMap<>();
        // Posts before the request, so subscribers get tabs at once, even if the reply is slow or
        // never arrives.
        postSticky();

        RequestManager.setStringRequest(url, RequestMethod.GET, params, 5217, new BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean and getInt throw JSONException when the key is missing, so the
                    // lists then stay unchanged. code is read only to require that it is present.
                    boolean success = jsonObject.getBoolean("success");
                    jsonObject.getInt("code");
                    if (success) {
                        // The two lists order labels differently: 资产 is second in the service list
                        // but sixth in the trace list, just before 取消.
                        mServiceArray = new String[]{"票据", "资产", "债券", "存单", "资金", "银存", "保理", "授信"};
                        mTraceArray = new String[]{"票据", "债券", "存单", "资金", "银存", "资产", "保理", "授信", "取消"};
                        JSONObject data = jsonObject.optJSONObject("data");
                        // drop every service whose mobile switch is off
                        for (int i = 0; i < mTraceMobileArray.length; i++) {
                            // optBoolean returns false for a missing key, so a switch absent from
                            // data also removes its label.
                            if (!data.optBoolean(mTraceMobileArray[i])){
                                removeService(mTraceMobileStringArray[i]);
                            }
                        }
                    }
                    postSticky();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try as well, so a JSONException still publishes the current
                // lists.
                postSticky();
            }

            @Override
            public void networkFailed(int what, Exception e) {
                postSticky();
            }

            @Override
            public void connectFailed(int what, Exception e) {
                postSticky();
            }
        });
    }

    /**
     * Removes the first occurrence of each label from both lists, and ignores labels that are not
     * present. Each call also stores true under "isRemoveBaoLi", whichever label was removed.
     */
    private void removeService(String... moreServices) {
        SPUtils.saveBooleanToCache("isRemoveBaoLi", true);
        List<String> fixedServices = new ArrayList<>(Arrays.asList(mServiceArray));
        List<String> traceServices = new ArrayList<>(Arrays.asList(mTraceArray));

        for (String moreService : moreServices) {
            fixedServices.remove(moreService);
            traceServices.remove(moreService);
        }

        mServiceArray = fixedServices.toArray(new String[fixedServices.size()]);
        mTraceArray = traceServices.toArray(new String[traceServices.size()]);
    }

    /**
     * Appends each label to the end of both lists without checking for duplicates, so in the trace
     * list new labels land after 取消.
     */
    private void addService(String... moreServices) {
        List<String> fixedServices = new ArrayList<>(Arrays.asList(mServiceArray));
        List<String> traceServices = new ArrayList<>(Arrays.asList(mTraceArray));

        for (String moreService : moreServices) {
            fixedServices.add(moreService);
            traceServices.add(moreService);
        }

        mServiceArray = fixedServices.toArray(new String[fixedServices.size()]);
        mTraceArray = traceServices.toArray(new String[traceServices.size()]);
    }

    /**
     * One fragment per label, in display order. A label with no mapping adds a null entry.
     */
    public List<Fragment> getServiceFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (String s : mServiceArray) {
            fragments.add(getServiceFragment(s));
        }
        return fragments;
    }

    /**
     * Returns a new fragment on every call for the eight known labels, and null for anything else.
     */
    public Fragment getServiceFragment(String service) {

        if (TextUtils.equals(service, "票据")) {
            return new HomeBillFragmentNew();
        } else if (TextUtils.equals(service, "资产")) {
            return new AssetsHomeMainFragment();
        } else if (TextUtils.equals(service, "债券")) {
            return new HomeBondFragment();
        } else if (TextUtils.equals(service, "存单")) {
            return new HomeKeepFormFragment();
        } else if (TextUtils.equals(service, "资金")) {
            return new HomeCapitalFragment();
        } else if (TextUtils.equals(service, "银存")) {
            return new HomeDepositFragment();
        } else if (TextUtils.equals(service, "保理")) {
            return new HomeFactoringFragment();
        } else if (TextUtils.equals(service, "授信")) {
            return new HomeCreditFragment();
        }
        return null;
    }

    private void postSticky() {
        // Refills the default five labels so that no event ever carries an empty tab list.
        if (mServiceArray == null || mServiceArray.length == 0) {
            mServiceArray = new String[]{"票据", "债券", "存单", "资金", "银存"};
        }
        BusinessServiceEvent event = new BusinessServiceEvent();
        event.mServiceArray = mServiceArray;
        event.mTraceArray = mTraceArray;
        // New fragment instances are built for every post, so each sticky event carries its own
        // fragments.
        event.mServiceFragments = getServiceFragments();
        EventBus.getDefault().postSticky(event);
    }

    public void onDestroy() {
        // Uses the same tag 5217 as the settings request, so an in-flight reply is cancelled.
        RequestManager.cancelByTag(5217);
        EventBus.getDefault().removeStickyEvent(BusinessServiceEvent.class);
        INSTANCE = null;
    }


    /**
     * Payload of the sticky post: the tab labels, the trace labels and one fragment per tab label,
     * in matching order.
     */
    public static class BusinessServiceEvent {
        public String[] mServiceArray;
        public String[] mTraceArray;
        public List<Fragment> mServiceFragments;
    }
}
