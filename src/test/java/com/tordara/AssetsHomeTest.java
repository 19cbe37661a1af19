/*
 * Hosts the assets tab fragment, starts its requests by hand and checks the market figures it
 * shows. It then switches to the buying side and checks that the offer list changes its
 * original-holder text.
 */
package com.tordara;

import com.sybero.app_router.RootApplication;
import com.tordara.ui.fragment.AssetsHomeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class AssetsHomeTest extends AssetsBackendTest {

    @Test
    public void theAssetsTabShowsMarketFiguresAndTheOffersOfTheChosenSide() throws Exception {
        AssetsHomeMainFragment home = host(new AssetsHomeMainFragment());
        // initRequest is called after hosting, and awaitAnswers then lets the replies be bound
        // before reading.
        home.initRequest();
        awaitAnswers();
        String shown = shown(home.getView());
        assertTrue(shown, shown.contains("ABS|优先级|4.20%|ABN|优先级|4.65%|3M|3.10%|6M|3.35%|--|--|货币型基金|2.05%|"));
        assertTrue(shown, shown.contains("原始权益人:银行金融机构|"));

        // The tap is confined to the tips tag view, so only its "买入" switches the side.
        tap(home.getView().findViewById(R.id.tag_sybero_tips), "买入");
        awaitAnswers();
        shown = shown(home.getView());
        assertTrue(shown, shown.contains("原始权益人要求:"));
        assertFalse(shown, shown.contains("原始权益人:银行金融机构|"));
    }
}
