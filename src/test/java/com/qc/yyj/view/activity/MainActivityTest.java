/*
 * Robolectric tests for MainActivity: the home and mine tabs, the borrow-now gate, and the rows of
 * the mine page. logIn creates a backend user and writes the login keys into SPUtils, while the
 * first test runs with none of them set. The borrow-now test reuses one activity through three
 * states, changing SPUtils and the backend user between taps, so each check depends on the one
 * before it.
 */
package com.qc.yyj.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Backend.User logIn(int status) {
        Backend.User user = backend.newUser("13800000000", "abc123");
        user.status = status;
        SPUtils.getInstance().put("user_id", user.id);
        // islogin, user_status and user_phone form the local session. The backend user gets the
        // same status so that the local and remote checks agree.
        SPUtils.getInstance().put("islogin", true);
        SPUtils.getInstance().put("user_status", status);
        SPUtils.getInstance().put("user_phone", user.phone);
        return user;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnHomeAndTheTabsSwitchFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(activity.mHomeFragment.isHidden());
        assertTrue(activity.mMineFragment.isHidden());
        // Without a logged-in user the home page shows a quota of 5000.
        assertEquals("5000", text(activity, R.id.tv_quota));

        TestSupport.click(activity.findViewById(R.id.ll_mine));
        assertTrue(activity.mHomeFragment.isHidden());
        assertFalse(activity.mMineFragment.isHidden());
        assertEquals("登录/注册", text(activity, R.id.tv_phone));

        TestSupport.click(activity.findViewById(R.id.ll_borrow));
        assertFalse(activity.mHomeFragment.isHidden());

        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInHomeShowsTheBackendsQuotaAndItsAmounts() {
        logIn(5).credit = 5500;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The quota changes to the backend's credit of 5500 only after the reply arrives, so the
        // test waits rather than reading it once.
        TestSupport.await(() -> text(activity, R.id.tv_quota).equals("5500"));

        TestSupport.click(activity.findViewById(R.id.ll_select_money));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The amount picker offers five entries ending at 5000. Clicking entry 2 must put 3000
        // into the amount field.
        assertEquals(5, picker.getListView().getAdapter().getCount());
        assertEquals("5000", picker.getListView().getAdapter().getItem(4));
        shadowOf(picker).clickOnItem(2);
        assertEquals("3000", text(activity, R.id.tv_borrowmoney));
    }

    @Test
    public void borrowNowIsGatedByLoginThenStatusThenTheBackend() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestSupport.click(activity.findViewById(R.id.btn_borrow_now));
        // With no session, the tap only opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Backend.User user = logIn(3);
        TestSupport.click(activity.findViewById(R.id.btn_borrow_now));
        // Status 3 is not complete, so the tap shows the toast and opens AuthCenterActivity
        // instead of applying.
        assertEquals("请先完成认证!", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        user.status = 5;
        SPUtils.getInstance().put("user_status", 5);
        ((TextView) activity.findViewById(R.id.tv_borrowmoney)).setText("6000");
        TestSupport.click(activity.findViewById(R.id.btn_borrow_now));
        TestSupport.await(() -> "借款金额超出您的额度".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((TextView) activity.findViewById(R.id.tv_borrowmoney)).setText("3000");
        TestSupport.click(activity.findViewById(R.id.btn_borrow_now));
        // The loan screen starts only after the backend has replied. The test peeks until an
        // intent appears, then takes it, checking that the chosen 3000 travels as the money extra.
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent loan = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals(3000, loan.getIntExtra("money", 0));
    }

    @Test
    public void mineShowsThePhoneAndEachRowLeadsToItsScreen() {
        logIn(5);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestSupport.click(activity.findViewById(R.id.ll_mine));
        assertEquals("13800000000", text(activity, R.id.tv_phone));

        // Each row pairs a clickable view id with the activity it must start; settings can be
        // reached from two views.
        Object[][] rows = {
                {R.id.iv_setting, SettingActivity.class.getName()},
                {R.id.ll_mine_setting, SettingActivity.class.getName()},
                {R.id.ll_mine_loadrecoard, LoanRecordActivity.class.getName()},
                {R.id.ll_mine_bindcard, BindCardActivity.class.getName()},
                {R.id.ll_mine_msg, WebViewActivity.class.getName()},
                {R.id.ll_mine_helpcenter, WebViewActivity.class.getName()},
        };
        for (Object[] row : rows) {
            TestSupport.click(activity.findViewById((Integer) row[0]));
            assertEquals(row[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        TestSupport.click(activity.findViewById(R.id.ll_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row dials SettingActivity.SERVICE_PHONE with ACTION_DIAL, which opens the
        // dialer without placing a call.
        assertEquals("tel:" + SettingActivity.SERVICE_PHONE, dial.getDataString());

        // islogin is cleared without recreating the activity, so the head icon and phone text must
        // read the flag when tapped and send the user to LoginAndRegistActivity.
        SPUtils.getInstance().put("islogin", false);
        TestSupport.click(activity.findViewById(R.id.iv_headicon));
        assertEquals(LoginAndRegistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(activity.findViewById(R.id.tv_phone));
        assertEquals(LoginAndRegistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
