/*
 * Reads the "result" extra, converts it with toCapital and shows both forms as a small HTML page
 * in a WebView. A missing or non-numeric extra shows "--" on both lines. toCapital rounds to fen
 * and splits yuan, jiao and fen. It builds the yuan part through integerPart, which reads the
 * number in four-digit sections from the highest down.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows one amount of the discount calculator ("result", a plain number such as "30416.67") in
 * figures and in Chinese capitals, as written on a bill.
 */
public class BillCalculateWebViewActivity extends BaseActivity {

    /**
     * Digit names by value; UNITS gives place units inside a four-digit section, indexed by power
     * of ten; SECTIONS gives section suffixes, indexed from the lowest section.
     */
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_calculate_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.title)).setText("金额大写");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null extra becomes an empty string, so BigDecimal throws NumberFormatException and
        // lands in the same fallback as non-numeric text.
        String result = getIntent().getStringExtra("result");
        String capital;
        try {
            capital = toCapital(new BigDecimal(result == null ? "" : result.trim()));
        } catch (NumberFormatException e) {
            result = "--";
            capital = "--";
        }
        String html = "<html><body style=\"padding:16px;font-size:16px;color:#333333\">"
                + "<p>金额（小写）：￥" + result + "</p>"
                + "<p>金额（大写）：" + capital + "</p>"
                + "</body></html>";
        ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    /**
     * 金额转大写，精确到分，例如 30416.67 为 叁万零肆佰壹拾陆元陆角柒分。
     */
    static String toCapital(BigDecimal amount) {
        StringBuilder sb = new StringBuilder();
        if (amount.signum() < 0) {
            sb.append("负");
            amount = amount.negate();
        }
        // Rounds half up to two places and counts whole fen, so 12.045 becomes 1205.
        // longValueExact throws ArithmeticException if that count does not fit in a long.
        long fen = amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        if (yuan == 0 && jiao == 0 && cent == 0) {
            return "零元整";
        }
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            sb.append("整");
            return sb.toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        } else {
            // Jiao without fen ends in 整, so 1.50 gives 壹元伍角整.
            sb.append("整");
        }
        return sb.toString();
    }

    private static String integerPart(long value) {
        // Sections of four digits, highest first; a gap of zeros before a non-zero digit reads 零.
        java.util.List<Integer> parts = new java.util.ArrayList<>();
        while (value > 0) {
            parts.add(0, (int) (value % 10000));
            value /= 10000;
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int s = 0; s < parts.size(); s++) {
            int part = parts.get(s);
            int section = parts.size() - 1 - s;
            if (part == 0) {
                // An all-zero section adds nothing, not even its suffix. It only marks a pending 零
                // if something was written before it.
                zero = sb.length() > 0;
                continue;
            }
            for (int i = 3; i >= 0; i--) {
                int d = part / (int) Math.pow(10, i) % 10;
                if (d == 0) {
                    zero = zero || sb.length() > 0;
                } else {
                    if (zero) {
                        sb.append("零");
                        zero = false;
                    }
                    sb.append(DIGITS[d]).append(UNITS[i]);
                }
            }
            sb.append(SECTIONS[section]);
            zero = false;
            // A section ending in zero leaves a pending 零 for the next non-zero digit. For example
            // 101000 splits into [10, 1000] and reads 壹拾万零壹仟, while 100000 stays 壹拾万 because no
            // digit follows.
            if (part % 10 == 0) {
                zero = true;
            }
        }
        return sb.toString();
    }
}
