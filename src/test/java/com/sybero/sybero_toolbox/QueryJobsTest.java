/*
 * Builds each lookup view model with its generated Factory.newInstance, passing the application
 * and an EnterpriseService from the generated provider, while AppBackend serves the data. list
 * hosts the screen's adapter in a plain FragmentActivity and feeds it the PagingData the view
 * model's flow emits, by turning the flow into LiveData observed by that activity. Each test waits
 * for one name to appear and another to be absent, then changes a filter on the view model and
 * waits for the list to change accordingly.
 */
package com.sybero.sybero_toolbox;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_toolbox.adapter.EnterpriseInfoCOEAdapter;
import com.sybero.sybero_toolbox.adapter.EnterpriseInfoTop100Adapter;
import com.sybero.sybero_toolbox.adapter.OrganizationInfoInterBankAdapter;
import com.sybero.sybero_toolbox.adapter.OrganizationInfoLevelAdapter;
import com.sybero.sybero_toolbox.adapter.OrganizationInfoLicenseAdapter;
import com.sybero.sybero_toolbox.adapter.OrganizationQueryOrgAdapter;
import com.sybero.sybero_toolbox.api.EnterpriseService;
import com.sybero.sybero_toolbox.di.ApiModule_ProvideEnterpriseServiceFactory;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel_Factory;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel_Factory;
import com.sybero.sybero_toolbox.viewmodel.LicenseFinanceViewModel;
import com.sybero.sybero_toolbox.viewmodel.LicenseFinanceViewModel_Factory;
import com.sybero.sybero_toolbox.viewmodel.LicenseInterBankViewModel;
import com.sybero.sybero_toolbox.viewmodel.LicenseInterBankViewModel_Factory;
import com.sybero.sybero_toolbox.viewmodel.LicenseLevelViewModel;
import com.sybero.sybero_toolbox.viewmodel.LicenseLevelViewModel_Factory;
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel;
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel_Factory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import kotlinx.coroutines.flow.Flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The enterprise and organization lookups. Their screens are Hilt screens, whose component needs
 * the app's MainApplication: here each list's view model gets what the component would give it,
 * and its pages go into the screen's own adapter, as the fragments' collectLatest hands them over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class QueryJobsTest {

    private BackendServer server;
    private Application app;
    /**
     * One service per test, shared by every view model that test builds.
     */
    private EnterpriseService service;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        service = ApiModule_ProvideEnterpriseServiceFactory.provideEnterpriseService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() takes the activity to resumed, so the LiveData observer is active at once and the
     * first page loads without further lifecycle steps.
     */
    private static <T> RecyclerView list(Flow<PagingData<T>> pages, PagingDataAdapter<T, ?> adapter) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list gets a LinearLayoutManager and becomes the content view so rows are bound and
        // laid out; without a layout manager no rows are bound and texts finds nothing.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // submitData gets the activity's lifecycle, and each new PagingData replaces the one
        // before in the adapter, which is how a changed filter shows up.
        FlowLiveDataConversions.asLiveData(pages).observe(activity, data -> adapter.submitData(activity.getLifecycle(), data));
        return list;
    }

    /**
     * Returns each TextView's trimmed text in depth-first order; contains on the result matches a
     * whole text, not part of one.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Waits until shown is present and gone is absent at once; if the wait ends without both, the
     * assertions name the failing side and list every text shown.
     */
    private static void await(RecyclerView list, String shown, String gone) throws InterruptedException {
        AppBackend.await(() -> texts(list).contains(shown) && !texts(list).contains(gone));
        assertTrue(shown + " in " + texts(list), texts(list).contains(shown));
        assertFalse(gone + " in " + texts(list), texts(list).contains(gone));
    }

    @Test
    public void theCoeListNarrowsToTheEnterprisesWithAFinanceSubsidiary() throws Exception {
        EnterpriseQueryCOEViewModel vm = EnterpriseQueryCOEViewModel_Factory.newInstance(app, service);
        RecyclerView list = list(vm.getFlow(), new EnterpriseInfoCOEAdapter());
        // Unfiltered, the list holds 中国远洋物流集团有限公司 and 中国建设工程集团有限公司 but not 华东制造集团有限公司.
        await(list, "中国远洋物流集团有限公司", "华东制造集团有限公司");
        assertTrue(texts(list).contains("中国建设工程集团有限公司"));

        // the finance picker's first item
        vm.setHasFinance(1);
        // With the filter set, 中国建设工程集团有限公司 stays and 中国远洋物流集团有限公司 leaves, so the flow reloaded
        // with the new value.
        await(list, "中国建设工程集团有限公司", "中国远洋物流集团有限公司");
    }

    @Test
    public void theTop100ListShowsTheChosenYearsRanking() throws Exception {
        EnterpriseQuery100TopViewModel vm = EnterpriseQuery100TopViewModel_Factory.newInstance(app, service);
        RecyclerView list = list(vm.getFlow(), new EnterpriseInfoTop100Adapter());
        // The default year's ranking holds 华东制造集团有限公司 and 南方服务控股有限公司 but not 中国建设工程集团有限公司.
        await(list, "华东制造集团有限公司", "中国建设工程集团有限公司");
        assertTrue(texts(list).contains("南方服务控股有限公司"));

        vm.setYear("2024");
        // For 2024, 南方服务控股有限公司 stays and 华东制造集团有限公司 is gone.
        await(list, "南方服务控股有限公司", "华东制造集团有限公司");
    }

    @Test
    public void theOrganizationListKeepsTheBankCategoryOnlyForBanks() throws Exception {
        OrganizationQueryOrgViewModel vm = OrganizationQueryOrgViewModel_Factory.newInstance(app, service);
        RecyclerView list = list(vm.getFlow(), new OrganizationQueryOrgAdapter());
        vm.setType(1);
        vm.setOrgType("城市商业银行");
        // Type 1 with the category 城市商业银行 keeps the city bank and leaves out the rural commercial
        // bank.
        await(list, "北京城市银行股份有限公司", "上海农村商业银行股份有限公司");

        // another kind of organization drops the bank category
        vm.setType(2);
        // Under type 2 the securities firm appears and the city bank is gone, though setOrgType
        // was not called again.
        await(list, "华北证券股份有限公司", "北京城市银行股份有限公司");
    }

    @Test
    public void theLicenceTabsFindLicencesRatingsAndBankNumbers() throws Exception {
        // Each tab's view model has its own flow getter; a fresh activity and list are built per
        // tab, reusing the list variable.
        LicenseFinanceViewModel licences = LicenseFinanceViewModel_Factory.newInstance(app, service);
        RecyclerView list = list(licences.getLicenseFlow(), new OrganizationInfoLicenseAdapter());
        licences.setOrgName("证券");
        // The name fragment 证券 keeps the securities firm and leaves out the bank.
        await(list, "华北证券股份有限公司", "北京城市银行股份有限公司");

        LicenseLevelViewModel levels = LicenseLevelViewModel_Factory.newInstance(app, service);
        list = list(levels.getLevelFlow(), new OrganizationInfoLevelAdapter());
        // Rating AA+ matches 上海农村商业银行股份有限公司 but not 北京城市银行股份有限公司.
        levels.setMajorLevel("AA+");
        await(list, "上海农村商业银行股份有限公司", "北京城市银行股份有限公司");

        LicenseInterBankViewModel numbers = LicenseInterBankViewModel_Factory.newInstance(app, service);
        list = list(numbers.getInterBankFlow(), new OrganizationInfoInterBankAdapter());
        numbers.setBankName("工商");
        // This tab's rows are checked by number: the name fragment 工商 keeps 102100000123 and
        // leaves out 104290000456.
        await(list, "102100000123", "104290000456");
    }
}
