/*
 * Walks the authorisation chain BaseAuthenActivity, OperatorAuthenActivity_MoXie,
 * TaoBaoAuthActivity and ZhimaCreditAuthenActivity, plus AuthCenterActivity, which shows progress.
 * The backend user's status counts finished steps, and -1 marks a failed review. Each test logs in
 * by writing SPUtils keys with status 0, then sets user.status on the backend to place the user at
 * a step. The screens must read the real status from the backend and write it back. The helpers
 * advance the looper a second per poll so delayed and polling work moves on while they wait.
 */
package com.qc.yyj.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;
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
public class AuthStepsTest {
    private Backend backend;
    private Backend.User user;

    @Before
    public void logIn() throws Exception {
        backend = TestSupport.startBackend();
        user = backend.newUser("13800000000", "abc123");
        SPUtils.getInstance().put("user_id", user.id);
        SPUtils.getInstance().put("islogin", true);
        // Stored as 0 on purpose, so a later SPUtils user_status of 1 or 2 proves a screen wrote
        // back what the backend reported.
        SPUtils.getInstance().put("user_status", 0);
        SPUtils.getInstance().put("user_phone", user.phone);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Authorises the task on the data service's screen. */
    private static void authorize() {
        // Presses the positive button of the newest dialog. If no dialog has been shown yet,
        // getLatestAlertDialog returns null and this throws, so callers let the screen reach its
        // dialog first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets time pass until the activity starts another one, and builds that one. */
    private static <T extends Activity> T awaitStarted(Activity from, Class<T> next) {
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it. Each poll adds a second of looper time so delayed starts can happen.
        TestSupport.await(() -> {
            TestSupport.idleFor(1000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // Built from the started intent so its extras reach the new activity, which then runs
        // through to resumed.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static void awaitToast(String text) {
        TestSupport.await(() -> {
            // Each poll adds a second of looper time, so polling on the screen can run out of
            // attempts within await's ten real seconds.
            TestSupport.idleFor(1000);
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void authCenterDrawsTheBackendsStatusAndOpensOnlyTheNextStep() {
        // Status 2 means steps 1 and 2 are done, so step 3 is the only one that may open.
        user.status = 2;
        AuthCenterActivity center = Robolectric.setupActivity(AuthCenterActivity.class);
        TestSupport.await(() -> text(center, R.id.tv_currenrstate).equals("您已经完成 2 步认证"));
        // logIn stored 0, so 2 here shows the centre saved the backend's status.
        assertEquals(2, SPUtils.getInstance().getInt("user_status"));
        assertEquals("已完成", text(center, R.id.tv_zhimaauthen));
        assertEquals("未完成", text(center, R.id.tv_contact));
        // Step 2 is already done and step 4 is beyond the next step. Neither click may start an
        // activity; only step 4's toast is the latest, so that is the one checked.
        TestSupport.click(center.findViewById(R.id.ll_step2));
        TestSupport.click(center.findViewById(R.id.ll_step4));
        assertEquals("请先完成上步认证！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(center).getNextStartedActivity());
        TestSupport.click(center.findViewById(R.id.ll_step3));
        assertEquals(TaoBaoAuthActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedReviewShowsItsMessageAndOpensNoStep() {
        user.status = -1;
        AuthCenterActivity center = Robolectric.setupActivity(AuthCenterActivity.class);
        TestSupport.await(() -> text(center, R.id.tv_currenrstate).equals("您的认证未通过！"));
        assertEquals("未通过认证", text(center, R.id.tv_baseauthen));
        // With a failed review every step is refused with the same message.
        TestSupport.click(center.findViewById(R.id.ll_step1));
        assertEquals("您的信息审核未通过！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void baseInfoUploadsThreeCameraPhotosThenOpensTheOperatorStep() {
        AuthCenterActivity center = Robolectric.setupActivity(AuthCenterActivity.class);
        TestSupport.click(center.findViewById(R.id.ll_step1));
        BaseAuthenActivity base = awaitStarted(center, BaseAuthenActivity.class);
        int[] photos = {R.id.iv_idcardfore, R.id.iv_idcardback, R.id.iv_livephoto};
        for (int id : photos) {
            // Before the third photo, next is refused because only two of the three photos exist.
            if (id == R.id.iv_livephoto) {
                TestSupport.click(base.mBtnNext);
                assertEquals("请拍摄身份证正反面及活体照片!", ShadowToast.getTextOfLatestToast());
            }
            TestSupport.click(base.findViewById(id));
            Intent camera = shadowOf(base).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // Returned under the data extra, where a camera capture without an output file puts
            // its thumbnail.
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            shadowOf(base).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            assertNotNull(((ImageView) base.findViewById(id)).getDrawable());
        }
        TestSupport.click(base.mBtnNext);
        awaitStarted(base, OperatorAuthenActivity_MoXie.class);
        // The backend moved the user from 0 to 1, and the screen copied that into SPUtils.
        assertEquals(1, user.status);
        assertEquals(1, SPUtils.getInstance().getInt("user_status"));
    }

    @Test
    public void operatorStepRunsTheCarrierTaskThenOpensTaobao() {
        user.status = 1;
        OperatorAuthenActivity_MoXie operator = Robolectric.setupActivity(OperatorAuthenActivity_MoXie.class);
        assertEquals(user.phone, text(operator, R.id.tv_phone));
        TestSupport.click(operator.mBtnNext);
        // The task's dialog is pressed straight after the click, which already ran everything the
        // click posted.
        authorize();
        awaitStarted(operator, TaoBaoAuthActivity.class);
        assertEquals(2, user.status);
    }

    @Test
    public void taobaoStepPollsTheStatusThenOpensZhima() {
        user.status = 2;
        TaoBaoAuthActivity taobao = Robolectric.setupActivity(TaoBaoAuthActivity.class);
        // The screen opens its dialog without a click, so a second of looper time lets it appear
        // before authorize looks for it.
        TestSupport.idleFor(1000);
        authorize();
        awaitStarted(taobao, ZhimaCreditAuthenActivity.class);
        assertEquals(3, user.status);
        // The screen finishes itself after starting the next step.
        assertTrue(taobao.isFinishing());
    }

    @Test
    public void zhimaStepOpensTheBankCardAsTheLastStep() {
        user.status = 3;
        ZhimaCreditAuthenActivity zhima = Robolectric.setupActivity(ZhimaCreditAuthenActivity.class);
        TestSupport.click(zhima.mBtnNext);
        authorize();
        BindCardActivity card = awaitStarted(zhima, BindCardActivity.class);
        // The bind-card screen is opened with isAuth true as part of the chain and shows the
        // matching title.
        assertTrue(card.getIntent().getBooleanExtra("isAuth", false));
        assertEquals("绑定银行卡", text(card, R.id.tv_title));
        assertEquals(4, user.status);
    }

    @Test
    public void aTaskOutOfOrderFailsAndLeavesTheStatus() {
        // Status 1 means the step before this one is unfinished, so the backend refuses the task.
        user.status = 1;
        TaoBaoAuthActivity taobao = Robolectric.setupActivity(TaoBaoAuthActivity.class);
        TestSupport.idleFor(1000);
        authorize();
        awaitToast("导入失败");
        // The failure leaves the backend status at 1 and starts no next screen.
        assertEquals(1, user.status);
        assertNull(shadowOf(taobao).getNextStartedActivity());
    }

    @Test
    public void taobaoPollingGivesUpWhileTheStatusStays() {
        user.status = 2;
        // Moxie's server takes the task but its result never moves the status on.
        backend.register("moxieTaskNotify", form -> Backend.reply("1000", "ok"));
        TaoBaoAuthActivity taobao = Robolectric.setupActivity(TaoBaoAuthActivity.class);
        TestSupport.idleFor(1000);
        authorize();
        // Status stays at 2 on every poll, so awaitToast's added looper time lets the screen
        // exhaust its attempts and show this message.
        awaitToast("认证未成功，请再认证一次吧!");
        assertNull(shadowOf(taobao).getNextStartedActivity());
        // Giving up keeps the screen open so the user can try again.
        assertTrue(!taobao.isFinishing());
    }
}
