/*
 * Drives InputEdittext with a maximum of 9999.9999 and four decimal places, and checks both the
 * text it keeps and each value it reports to its listener.
 */
package com.dz.base.view;

import android.app.Activity;

import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class InputEdittextTest {

    @Test
    public void anAmountFieldKeepsItsLimitAndDecimals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputEdittext amount = new InputEdittext(activity);
        List<String> reported = new ArrayList<>();
        // as the capital declaration sets its amount field
        amount.setMax(9999.9999);
        amount.setDecLen(4);
        amount.setListener(reported::add);

        // 12.345678 has six decimals, and the field keeps four by cutting the rest, so the result
        // is 12.3456 and not 12.3457.
        amount.setText("12.345678");
        assertEquals("12.3456", amount.getText().toString());
        amount.setText("9999");
        // 99999 is over the maximum, so the text falls back to 9999 and the listener is called
        // again with 9999, which makes three reports in all.
        amount.setText("99999");
        assertEquals("9999", amount.getText().toString());
        assertEquals("[12.3456, 9999, 9999]", reported.toString());
        // A leading point gets a zero in front, a leading zero before a digit leaves only 0, and a
        // lone point clears the field.
        amount.setText(".5");
        assertEquals("0.5", amount.getText().toString());
        amount.setText("05");
        assertEquals("0", amount.getText().toString());
        amount.setText(".");
        assertEquals("", amount.getText().toString());
    }
}
