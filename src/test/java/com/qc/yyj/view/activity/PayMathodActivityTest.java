/*
 * Robolectric tests for PayMathodActivity repaying a loan of 1000. open builds the activity with
 * the extras a running loan record sends. pay taps a payment row and then the pay button, waits
 * for a toast or a started activity, and returns the toast as text. FyPay and PayTask have test
 * switches that decide whether a payment reports success, and tearDown turns both off.
 * assertSigned recomputes an order URL's MD5 signature from its sorted query parameters.
 */
package com.qc.yyj.view.activity;

import static com.qc.yyj.TestSupport.await;
import static com.qc.yyj.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import backend.Backend;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.fuiou.mobile.FyPay;
import com.qc.yyj.R;
import com.qc.yyj.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PayMathodActivityTest {
    private Backend backend;
    private Backend.Loan loan;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        Backend.User user = backend.newUser("13800000001", "abc123");
        loan = backend.newLoan(user.id, 1000);
        SPUtils.getInstance().put("user_id", user.id);
        SPUtils.getInstance().put("user_default_card_no", "6222020200112233445");
    }

    @After
    public void tearDown() {
        // The switches are set through static calls, so leaving one on would make later tests see
        // paid results.
        FyPay.setPaidForTest(false);
        PayTask.setPaidForTest(false);
        backend.stop();
    }

    /** PayMathodActivity as a running loan record opens it to repay. */
    private PayMathodActivity open(String money) {
        Intent intent = new Intent().putExtra("loanNumer", loan.number).putExtra("loanId", loan.id)
                .putExtra("zhifutype", 1).putExtra("orderMoney", money);
        return Robolectric.buildActivity(PayMathodActivity.class, intent).setup().get();
    }

    private String pay(PayMathodActivity activity, int way) {
        click(activity.findViewById(way));
        click(activity.findViewById(R.id.btn));
        await(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);
        // String.valueOf turns a missing toast into the text "null"; the callers that only wait
        // for a started activity ignore the result.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuiouShowsTheUnpaidReplyThenPaysAndCloses() {
        PayMathodActivity activity = open("1000");
        assertEquals("1000", activity.mTvMoney.getText().toString());
        // With the FyPay switch off, the first attempt reports unpaid and the screen stays open,
        // so the same activity can retry.
        assertEquals("用户未完成支付", pay(activity, R.id.ll_container_fuyou));
        assertFalse(activity.isFinishing());

        FyPay.setPaidForTest(true);
        // Clearing the last toast keeps pay's await from ending on the previous message.
        ShadowToast.reset();
        assertEquals("支付成功!", pay(activity, R.id.ll_container_fuyou));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void officialAlipayPaysTheBackendsOrderAndShowsTheResult() {
        PayMathodActivity activity = open("1000");
        assertEquals("支付失败：用户中途取消", pay(activity, R.id.ll_container_zhifubao_official));
        // A cancelled PayTask payment still closes the screen, so the success case needs a fresh
        // activity.
        assertTrue(activity.isFinishing());

        PayTask.setPaidForTest(true);
        ShadowToast.reset();
        assertEquals("支付成功!", pay(open("1000"), R.id.ll_container_zhifubao_official));
    }

    @Test
    public void aggregatedAlipayAndQuickPayOpenSignedOrders() throws Exception {
        PayMathodActivity activity = open("1000");
        pay(activity, R.id.ll_container_zhifubao);
        Intent alipay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        // The aggregated row opens its signed order URL through ACTION_VIEW, while quick pay
        // passes its URL to WebViewActivity as the url extra.
        assertSigned(alipay.getData());

        activity = open("1000");
        pay(activity, R.id.ll_container_quickpay);
        Intent quick = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), quick.getComponent().getClassName());
        assertSigned(Uri.parse(quick.getStringExtra("url")));
        assertTrue(activity.isFinishing());
    }

    private void assertSigned(Uri url) throws Exception {
        assertEquals(loan.number, url.getQueryParameter("merchantOutOrderNo"));
        assertEquals("1000", url.getQueryParameter("orderMoney"));
        StringBuilder text = new StringBuilder();
        // TreeSet orders the names alphabetically, and every pair except sign is appended as k=v&.
        // For example, orderMoney=1000& comes after merchantOutOrderNo=...&, and the key part is
        // appended after the last &.
        for (String k : new TreeSet<>(url.getQueryParameterNames())) {
            if (!k.equals("sign")) {
                text.append(k).append('=').append(url.getQueryParameter(k)).append('&');
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=YOUR_JUHE_KEY").getBytes("UTF-8"));
        // The MD5 digest is printed as 32 lowercase hex digits, with %032x keeping leading zeros,
        // and it must equal the URL's sign.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.getQueryParameter("sign"));
    }

    @Test
    public void refusalsShowTheBackendsMessage() {
        // Turning off the fy way makes the backend refuse before any payment starts, and the
        // screen stays open.
        backend.payWaysOff.add("fy");
        PayMathodActivity activity = open("1000");
        assertEquals("该支付方式暂不可用，请选择其他支付方式", pay(activity, R.id.ll_container_fuyou));
        assertFalse(activity.isFinishing());

        // Setting the loan to status 2 makes the backend reject the order as missing or settled,
        // checked on the same activity after a toast reset.
        loan.status = 2;
        ShadowToast.reset();
        assertEquals("借款不存在或已结清", pay(activity, R.id.ll_container_zhifubao_official));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void amountsOver3000DisableAggregatedAlipay() {
        // An amount of exactly 3000 keeps mLlZhiFuBao enabled, while 3000.01 disables it and makes
        // it unclickable, so the limit includes 3000.
        assertTrue(open("3000").mLlZhiFuBao.isEnabled());
        PayMathodActivity activity = open("3000.01");
        assertFalse(activity.mLlZhiFuBao.isEnabled());
        assertFalse(activity.mLlZhiFuBao.isClickable());
    }
}
