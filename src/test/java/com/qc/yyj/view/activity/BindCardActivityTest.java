/*
 * Robolectric tests for BindCardActivity, run against the backend that TestSupport starts. The
 * user id and name are seeded into SPUtils before each test. Each test opens the screen with
 * either the isAuth or the isEdit flag, fills the holder name and card number, picks a bank from
 * the dialog, saves and waits for the expected toast. It then reads the same Backend.User object
 * to see what the save changed. The bank dialog only appears once the bank list has arrived, so
 * pickBank keeps tapping until it does.
 */
package com.qc.yyj.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {
    /**
     * The tests pair ICBC_CARD with list index 0, expected to be stored as 工商银行, and CCB_CARD with
     * index 1, expected as 建设银行.
     */
    private static final String ICBC_CARD = "6222021000000000009";
    private static final String CCB_CARD = "6217001000000000003";
    private Backend backend;
    private Backend.User user;

    @Before
    public void logIn() throws Exception {
        backend = TestSupport.startBackend();
        user = backend.newUser("13800000000", "abc123");
        // The session is seeded in SPUtils before any activity is built; these tests never log in
        // through the UI.
        SPUtils.getInstance().put("user_id", user.id);
        SPUtils.getInstance().put("user_name", "张三");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private BindCardActivity open(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class)
                .putExtra("title", "绑定银行卡").putExtra(flag, true);
        // Both extras are set before setup, because the activity is built from this intent and the
        // flag picks between the authentication path and the edit path.
        return Robolectric.buildActivity(BindCardActivity.class, intent).setup().get();
    }

    /** Taps the bank row until the backend's list is in, then picks the bank at index. */
    private void pickBank(BindCardActivity activity, int index) {
        // Early taps can land before the bank list has arrived and show no dialog. The tap is
        // therefore repeated inside the await condition until a dialog exists.
        TestSupport.await(() -> {
            TestSupport.click(activity.findViewById(R.id.ll_selectbank));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private void fill(BindCardActivity activity, String name, String cardNo) {
        ((TextView) activity.findViewById(R.id.edt_name)).setText(name);
        ((TextView) activity.findViewById(R.id.edt_bankcardnum)).setText(cardNo);
    }

    private void saveAndAwait(BindCardActivity activity, String toast) {
        TestSupport.click(activity.findViewById(R.id.btn));
        // Saving replies asynchronously, so the test waits for the exact toast text rather than
        // checking it right after the tap.
        TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingTheCardNumberLooksUpItsBankWhenNoListIsLoaded() {
        // Making the list endpoint throw leaves the screen without a bank list. It must then
        // resolve the bank from the card number itself when that field loses focus.
        backend.register("getBankNameList", form -> {
            throw new IllegalStateException("list down");
        });
        BindCardActivity activity = open("isAuth");
        activity.mEdtBankCardNo.requestFocus();
        activity.mEdtBankCardNo.setText(ICBC_CARD);
        // Moving focus to the phone field takes focus off the card number, and that is what starts
        // the lookup.
        activity.mEdtPhone.requestFocus();
        TestSupport.await(() -> "工商银行".equals(activity.mTvBankName.getText().toString()));
    }

    @Test
    public void lastAuthStepAddsTheCardAndOpensTheFinishScreen() {
        // The user starts at status 4; after a successful save the assertions below expect the
        // backend to have raised it to 5.
        user.status = 4;
        BindCardActivity activity = open("isAuth");
        fill(activity, "张三", ICBC_CARD);
        pickBank(activity, 0);
        saveAndAwait(activity, "您的银行卡已添加!");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenFinishActivity.class.getName(), next.getComponent().getClassName());
        // The finish screen is built from the intent BindCardActivity actually started, so its
        // text depends on the extras that activity sent.
        AuthenFinishActivity finish = Robolectric.buildActivity(AuthenFinishActivity.class, next).setup().get();
        assertEquals("恭喜您，已完成全部认证！", finish.mTvFinish.getText().toString());
        assertEquals(5, user.status);
        assertEquals(ICBC_CARD, user.cardNo);
        assertEquals("工商银行", user.bankName);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editChangesTheStoredCard() {
        user.status = 5;
        user.cardNo = ICBC_CARD;
        BindCardActivity activity = open("isEdit");
        assertEquals("绑定银行卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        fill(activity, "张三", CCB_CARD);
        pickBank(activity, 1);
        assertEquals("建设银行", activity.mTvBankName.getText().toString());
        saveAndAwait(activity, "银行卡修改成功!");
        assertEquals(CCB_CARD, user.cardNo);
        assertEquals("建设银行", user.bankName);
        // A successful edit also updates the locally stored default card number, not only the
        // backend record.
        assertEquals(CCB_CARD, SPUtils.getInstance().getString("user_default_card_no"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveChecksNameNumberBankThenNumberFormat() {
        // Each tap stops at the first unmet check, so the toasts walk through name, number, bank
        // and finally format. 6222021000000000008 differs from ICBC_CARD only in its last digit,
        // and it is rejected only after a bank has been chosen.
        BindCardActivity activity = open("isAuth");
        TestSupport.click(activity.mBtnSave);
        assertEquals("请填写持卡人姓名!", ShadowToast.getTextOfLatestToast());
        fill(activity, "张三", "");
        TestSupport.click(activity.mBtnSave);
        assertEquals("请填写卡号!", ShadowToast.getTextOfLatestToast());
        fill(activity, "张三", "6222021000000000008");
        TestSupport.click(activity.mBtnSave);
        assertEquals("请选择银行!", ShadowToast.getTextOfLatestToast());
        pickBank(activity, 0);
        TestSupport.click(activity.mBtnSave);
        assertEquals("银行卡号格式错误!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendRefusalShowsItsMessage() {
        // With status 3 the backend refuses the card. Nothing may change: not the user's status or
        // card, not the local default card, and the screen stays open.
        user.status = 3;
        BindCardActivity activity = open("isAuth");
        fill(activity, "张三", CCB_CARD);
        pickBank(activity, 1);
        saveAndAwait(activity, "请先完成上步认证！");
        assertEquals(3, user.status);
        assertEquals("", user.cardNo);
        assertEquals("", SPUtils.getInstance().getString("user_default_card_no"));
        assertTrue(!activity.isFinishing());
    }
}
