/*
 * Drives the login, registration and settings screens through their real views against a fresh
 * Backend per test. Each test checks what the user sees (toasts, button state, started intents)
 * and what was stored: the backend's user and code maps and the SPUtils keys the other screens
 * read. Clicks go through TestSupport.click so the repeated-click filter never swallows them.
 * Checks the activity makes on its own are asserted right after the click, while backend answers
 * are awaited.
 */
package com.qc.yyj.view.activity;

import static com.qc.yyj.TestSupport.await;
import static com.qc.yyj.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Eleven digits; the ordering test uses a ten-digit variant of it to reach the length check.
     */
    private static final String PHONE = "13800138000";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Throws NullPointerException if the id is not in the activity's layout, since findViewById
     * then returns null.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Only the most recent toast is compared, so an earlier toast with the same text satisfies
     * this at once; see the reset in the wrong-image-code test.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Consumes the intent, so successive calls return started activities in order and null once
     * none remain.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Waits for any toast, success or failure, so callers assert the text themselves. The returned
     * default SPUtils instance is where the app keeps the login state.
     */
    private SPUtils loginWith(String pwd) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.edt_phone_login, PHONE);
        type(a, R.id.edt_pwd_login, pwd);
        click(a.findViewById(R.id.btn_login));
        // Works only while no toast has appeared earlier in the test, otherwise the wait ends
        // before the login reply.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return SPUtils.getInstance();
    }

    @Test
    public void registerGetsCodeThroughCaptchaCountsDownAndCreatesUser() {
        ActivityController<RegistActivity> c = Robolectric.buildActivity(RegistActivity.class).setup();
        RegistActivity a = c.get();
        type(a, R.id.edt_phone, PHONE);
        click(a.findViewById(R.id.btn_getcheckcode));
        awaitToast("验证码发送成功");
        // Two seconds of looper time let the countdown tick, so the button is disabled and shows
        // the remaining seconds.
        TestSupport.idleFor(2000);
        Button code = a.findViewById(R.id.btn_getcheckcode);
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("秒后重发"));
        // Types the code the backend recorded for this phone when the send request arrived.
        type(a, R.id.edt_checknum, backend.checkCodes.get(PHONE));
        type(a, R.id.edt_pwd, "abc123");
        click(a.findViewById(R.id.btn_regist));
        awaitToast("注册成功！");
        assertTrue(a.isFinishing());
        assertEquals("abc123", backend.userByPhone(PHONE).pwd);

        // The countdown text is captured after registration finished the activity. Pausing and
        // stopping, then five seconds of looper time, must leave it unchanged, which shows the
        // timer stops with the activity.
        String shown = code.getText().toString();
        c.pause().stop();
        TestSupport.idleFor(5000);
        assertEquals(shown, code.getText().toString());
    }

    @Test
    public void registerChecksPhoneCodeAndPasswordInOrder() {
        RegistActivity a = Robolectric.setupActivity(RegistActivity.class);
        // Ten digits: the get-code button answers with a length message while the register button
        // answers with an invalid-phone message, so the two paths validate differently.
        type(a, R.id.edt_phone, "1380013800");
        click(a.findViewById(R.id.btn_getcheckcode));
        assertEquals("手机号长度不正确!", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.btn_regist));
        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_phone, PHONE);
        click(a.findViewById(R.id.btn_regist));
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // Any six digits pass the local code check here, because no code was ever requested.
        type(a, R.id.edt_checknum, "123456");
        // Each pair is a typed password and its expected toast: empty, five characters (below the
        // minimum of 6), and seven letters with no digit.
        String[][] cases = {{"", "密码不能为空!"}, {"ab123", "请输入长度为6-16位的密码!"},
                {"abcdefg", "密码必须为字母与数字组合!"}};
        for (String[] pwd : cases) {
            type(a, R.id.edt_pwd, pwd[0]);
            click(a.findViewById(R.id.btn_regist));
            // The typed password is the failure message, so a failing case names itself.
            assertEquals(pwd[0], pwd[1], ShadowToast.getTextOfLatestToast());
        }
        // Both maps are empty, so every refusal above was made before any request reached the
        // backend.
        assertTrue(backend.checkCodes.isEmpty());
        assertTrue(backend.usersById.isEmpty());
    }

    @Test
    public void registerRefusesAPhoneRegisteredBefore() {
        backend.newUser(PHONE, "abc123");
        RegistActivity a = Robolectric.setupActivity(RegistActivity.class);
        type(a, R.id.edt_phone, PHONE);
        // No code was requested for this phone, so the already-registered answer is awaited as an
        // asynchronous reply.
        type(a, R.id.edt_checknum, "123456");
        type(a, R.id.edt_pwd, "xyz789");
        click(a.findViewById(R.id.btn_regist));
        awaitToast("该手机号已注册");
        // The screen stays open after the refusal, and the backend still holds only the
        // pre-created user.
        assertFalse(a.isFinishing());
        assertEquals(1, backend.usersById.size());
    }

    @Test
    public void loginStoresWhatTheScreensReadAndReturns() {
        Backend.User u = backend.newUser(PHONE, "abc123");
        // These fields are set on the backend user before login so the login reply carries them,
        // and each must land under its own SPUtils key.
        u.status = 3;
        u.name = "张三";
        u.idcard = "110101199001011234";
        u.cardNo = "6222020200112233445";
        SPUtils sp = loginWith("abc123");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(u.id, sp.getString("user_id"));
        assertTrue(sp.getBoolean("islogin"));
        assertEquals(3, sp.getInt("user_status"));
        assertEquals(PHONE, sp.getString("user_phone"));
        assertEquals("张三", sp.getString("user_name"));
        assertEquals(u.idcard, sp.getString("user_idcard"));
        assertEquals(u.cardNo, sp.getString("user_default_card_no"));
    }

    @Test
    public void loginWithAWrongPasswordShowsTheBackendsMessage() {
        backend.newUser(PHONE, "abc123");
        // Differs from the stored password only in its last character.
        SPUtils sp = loginWith("abc124");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // false and "" are also SPUtils' defaults for a missing key, so this holds whether a
        // failed login leaves the keys absent or writes them empty.
        assertFalse(sp.getBoolean("islogin"));
        assertEquals("", sp.getString("user_id"));
    }

    @Test
    public void loginLinksOpenRegisterAgreementAndResetPassword() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        click(a.findViewById(R.id.tv_regist));
        assertEquals(RegistActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.tv_protocol));
        assertEquals(ProtocolActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.tv_forgetpwd));
        // Reset password is a web page under the backend's base URL, passed as the url extra
        // rather than named by an activity class.
        assertEquals(backend.baseUrl() + "resetPwdPage", next(a).getStringExtra("url"));
        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginAndRegistScreenRegistersWithImageAndSmsCodesThenLogsIn() {
        LoginAndRegistActivity a = Robolectric.setupActivity(LoginAndRegistActivity.class);
        // Both images load from the backend asynchronously, and the image codes exist in the
        // backend only after these requests.
        await(() -> a.mIvImgCode.getDrawable() != null && a.mIvVerify.getDrawable() != null);
        // Takes one image code the backend issued; the same value is typed later for both
        // registration and login.
        String img = backend.imgCodes.values().iterator().next();
        click(a.findViewById(R.id.tv_regist));
        // The ViewAnimator shows the registration form as child 1; a successful registration
        // switches back to child 0, the login form.
        assertEquals(1, a.mVaContainer.getDisplayedChild());
        type(a, R.id.edt_phone_regist, PHONE);
        type(a, R.id.edt_imgchecknum, img);
        click(a.mBtnSmsCode);
        awaitToast("验证码已发送");
        type(a, R.id.edt_checknum, backend.checkCodes.get(PHONE));
        type(a, R.id.edt_pwd_regist, "abc123");
        click(a.findViewById(R.id.btn_regist));
        awaitToast("注册成功");
        assertEquals(0, a.mVaContainer.getDisplayedChild());
        type(a, R.id.edt_phone_login, PHONE);
        type(a, R.id.edt_pwd_login, "abc123");
        type(a, R.id.edt_verify_img, img);
        click(a.findViewById(R.id.btn_login));
        // The login here finishes the activity instead of showing a toast, so the wait is on
        // isFinishing.
        await(a::isFinishing);
        assertEquals(backend.userByPhone(PHONE).id, SPUtils.getInstance().getString("user_id"));
    }

    @Test
    public void loginAndRegistScreenRefusesAWrongImageCodeAndDrawsANewOneOnTap() {
        backend.newUser(PHONE, "abc123");
        LoginAndRegistActivity a = Robolectric.setupActivity(LoginAndRegistActivity.class);
        await(() -> a.mIvImgCode.getDrawable() != null);
        // Prefixing x guarantees a mismatch with the issued code whatever its value.
        String wrong = "x" + backend.imgCodes.values().iterator().next();
        type(a, R.id.edt_phone_regist, PHONE);
        type(a, R.id.edt_imgchecknum, wrong);
        click(a.mBtnSmsCode);
        awaitToast("图形验证码错误");
        // No SMS code was issued, and the button stayed enabled instead of starting its countdown.
        assertTrue(backend.checkCodes.isEmpty());
        assertTrue(a.mBtnSmsCode.isEnabled());
        // Clears the first error toast; without this, the second await, which expects the same
        // text, would pass at once without waiting for the login reply.
        ShadowToast.reset();
        type(a, R.id.edt_phone_login, PHONE);
        type(a, R.id.edt_pwd_login, "abc123");
        type(a, R.id.edt_verify_img, wrong);
        click(a.findViewById(R.id.btn_login));
        awaitToast("图形验证码错误");
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));

        // Compared by reference, so any new Drawable set on the view counts as a redraw after the
        // tap.
        Drawable before = a.mIvImgCode.getDrawable();
        click(a.mIvImgCode);
        await(() -> a.mIvImgCode.getDrawable() != before);
    }

    @Test
    public void settingsShowVersionAndLogOutClearsTheLogin() {
        backend.newUser(PHONE, "abc123");
        SPUtils sp = loginWith("abc123");
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        // The version shown comes from the app itself; no backend call is involved.
        assertEquals("1.0", a.mTvVersion.getText().toString());
        click(a.mBtnExitLogin);
        assertTrue(a.isFinishing());
        // -1 for user_status and "" for the strings are SPUtils' missing-key defaults, so logout
        // may remove the keys or overwrite them.
        assertFalse(sp.getBoolean("islogin"));
        assertEquals("", sp.getString("user_id"));
        assertEquals(-1, sp.getInt("user_status"));
        assertEquals("", sp.getString("user_phone"));
    }

    @Test
    public void settingsRowsOpenDiallerAboutUsAndResetPassword() {
        // No login is needed, because these rows only start other screens.
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        click(a.findViewById(R.id.ll_call));
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the dial action and the tel scheme are checked, not the number.
        assertEquals("tel", dial.getData().getScheme());
        click(a.findViewById(R.id.ll_aboutus));
        assertEquals(AboutUsActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.ll_resetpwd));
        assertEquals(WebViewActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
