/*
 * Robolectric tests for the loan application flow. They use a fully set-up user (status 5, with a
 * card on file) seeded in both the backend and SPUtils. open builds LoanActivity with the money
 * extra and waits for the backend's figures. apply taps apply, checks that LoanProtocolActivity is
 * started for a result, feeds back a result code and returns the latest toast. The backend's
 * loansById map then shows whether a loan was created.
 */
package com.qc.yyj.view.activity;

import static com.qc.yyj.TestSupport.await;
import static com.qc.yyj.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {
    private Backend backend;
    private Backend.User user;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        user = backend.newUser("13800000004", "abc123");
        user.status = 5;
        user.cardNo = "6222020200112233445";
        SPUtils.getInstance().put("user_id", user.id);
        // The backend record and the local default card hold the same number, so the receive-card
        // row is expected to show it.
        SPUtils.getInstance().put("user_default_card_no", user.cardNo);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** LoanActivity as MainActivity.checkUserCanLoan opens it, with the backend's figures shown. */
    private LoanActivity open(int money) {
        LoanActivity activity = Robolectric.buildActivity(LoanActivity.class,
                new Intent().putExtra("money", money)).setup().get();
        // mTvAccount stays empty until the backend replies, so its first non-empty text marks the
        // screen as loaded.
        await(() -> activity.mTvAccount.getText().length() > 0);
        return activity;
    }

    /** Taps apply, answers the agreement screen with the given result, and returns the toast. */
    private String apply(LoanActivity activity, int protocolResult) {
        click(activity.mBtnApplyNow);
        Intent protocol = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoanProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // receiveResult delivers the result to onActivityResult as if the agreement screen had
        // finished with that code.
        shadowOf(activity).receiveResult(protocol, protocolResult, null);
        TestSupport.idleFor(1000);
        // For any result other than RESULT_FIRST_USER no request is expected, so the wait ends at
        // once and the returned toast may be null. For acceptance, the wait lasts until the
        // reply's toast appears.
        await(() -> protocolResult != Activity.RESULT_FIRST_USER || ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loanShowsTheFiguresAndTheCardAndChangesTheCard() {
        LoanActivity activity = open(1000);
        assertEquals("1000", activity.mTvBorrowMoney.getText().toString());
        // For 1000 requested, the screen shows a 100 service charge and 900 arriving.
        assertEquals("100", activity.mTvServiceCharge.getText().toString());
        assertEquals("900", activity.mTvArrivialMoney.getText().toString());
        assertEquals("1000", activity.mTvAccount.getText().toString());
        assertEquals(user.cardNo, activity.mTvReceiveCardNo.getText().toString());

        click(activity.findViewById(R.id.ll_receivecard));
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindCardActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getBooleanExtra("isEdit", false));
    }

    @Test
    public void theAgreementIsTheBackendsPageAndAcceptingItAppliesForTheLoan() {
        LoanProtocolActivity protocol = Robolectric.setupActivity(LoanProtocolActivity.class);
        // The agreement comes from the backend's jkxy path and must load with JavaScript disabled.
        assertEquals(backend.baseUrl() + "jkxy", shadowOf(protocol.mWebView).getLastLoadedUrl());
        assertFalse(protocol.mWebView.getSettings().getJavaScriptEnabled());
        click(protocol.findViewById(R.id.btn_protocol));
        // The button answers RESULT_FIRST_USER, the same code that apply feeds back to mean the
        // agreement was accepted.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(protocol).getResultCode());

        LoanActivity activity = open(1000);
        assertEquals("借款申请已提交", apply(activity, Activity.RESULT_FIRST_USER));
        assertTrue(activity.isFinishing());
        Backend.Loan loan = backend.loansById.values().iterator().next();
        assertEquals(user.id, loan.userId);
        assertEquals(1000, loan.money);
    }

    @Test
    public void noLoanWithoutTheAgreementOrWhenTheBackendRefuses() {
        LoanActivity activity = open(1000);
        apply(activity, Activity.RESULT_CANCELED);
        assertTrue(backend.loansById.isEmpty());

        // An unsettled 500 loan is added straight to the backend so the next application is
        // refused. The count of 1 afterwards means only that seeded loan exists.
        backend.newLoan(user.id, 500);
        assertEquals("您有未结清的借款，请结清后再借", apply(activity, Activity.RESULT_FIRST_USER));
        assertFalse(activity.isFinishing());
        assertEquals(1, backend.loansById.size());
    }
}
