/*
 * Combines login and registration on one screen, switching pages with a ViewAnimator and guarding
 * both with an image code from the backend. Each Api call carries a number matching a case in the
 * handler. Login replies reuse LoginActivity.saveLogin, registration and SMS-code replies share
 * RegistDTO parsing, and image replies carry a Bitmap. mImgKey links the image code to the later
 * login and SMS requests. countDownTimerUtils runs on the SMS button after a successful send and
 * is cancelled in onStop.
 */
package com.qc.yyj.view.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.CountDownTimerUtils;
import com.qc.yyj.conpoment.utils.PwdCheckUtil;
import com.qc.yyj.entity.LoginDTO;
import com.qc.yyj.entity.RegistDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

import java.util.UUID;

/**
 * Login (page 0) and register (page 1) on one screen, both guarded by the backend's image code.
 */
public class LoginAndRegistActivity extends BaseActivity {
    @BindView(R.id.va_container)
    ViewAnimator mVaContainer;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;
    @BindView(R.id.iv_imgverify)
    ImageView mIvVerify;
    @BindView(R.id.edt_phone_regist)
    EditText mEdtPhoneRegist;
    @BindView(R.id.edt_pwd_regist)
    EditText mEdtPwdRegist;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    @BindView(R.id.edt_verify_img)
    EditText mEdtImgVerify;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.iv_getimgcheckcode)
    ImageView mIvImgCode;
    @BindView(R.id.edt_imgchecknum)
    EditText mEdtImgCheckNum;
    @BindView(R.id.btn_getcheckcode)
    Button mBtnSmsCode;
    /** The backend keeps the image code under this key. */
    private final String mImgKey = UUID.randomUUID().toString();
    /**
     * Null until initViews runs; started only after a successful SMS-code reply and cancelled in
     * onStop.
     */
    private CountDownTimerUtils countDownTimerUtils;

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Error replies skip the switch, so they never change page or start the countdown.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(LoginAndRegistActivity.this, msg.what);
                return;
            }
            switch (msg.what) {
                case 1:
                    LoginDTO login = mGson.fromJson(msg.obj.toString(), LoginDTO.class);
                    if (LoginActivity.saveLogin(LoginAndRegistActivity.this, login, mEdtPhoneLogin.getText().toString())) {
                        finish();
                    }
                    break;
                case 2:
                // Both replies parse as RegistDTO; msg.what then chooses between returning to the
                // login page and starting the SMS countdown.
                case 4:
                    RegistDTO dto = mGson.fromJson(msg.obj.toString(), RegistDTO.class);
                    Toast.makeText(LoginAndRegistActivity.this, dto.getMsg(), Toast.LENGTH_SHORT).show();
                    if (dto.getCode().equals("1000")) {
                        if (msg.what == 2) {
                            showPage(0);
                        } else {
                            countDownTimerUtils.start();
                        }
                    }
                    break;
                case 3:
                    // The login and register pages show the same image, since one key serves both.
                    mIvVerify.setImageBitmap((Bitmap) msg.obj);
                    mIvImgCode.setImageBitmap((Bitmap) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_loginandregist;
    }

    @Override
    protected void initViews() {
        // mApi and the timer must exist before the first image request below and before any click
        // reaches onClicked.
        mApi = new Api(handler, this);
        countDownTimerUtils = new CountDownTimerUtils(mBtnSmsCode);
        showPage(0);
        // Fetches the first image code at once, under the key fixed for this instance.
        mApi.getImgCode(3, mImgKey);
    }

    private void showPage(int page) {
        // Expects 0 or 1; any value other than 0 titles the screen as registration.
        mVaContainer.setDisplayedChild(page);
        mTvTitle.setText(page == 0 ? "登录" : "注册");
    }

    @OnClick({R.id.iv_imgverify, R.id.iv_getimgcheckcode, R.id.btn_getcheckcode, R.id.btn_login, R.id.tv_forgetpwd,
            R.id.btn_regist, R.id.tv_registprotocol, R.id.tv_regist, R.id.tv_login, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_imgverify:
            case R.id.iv_getimgcheckcode:
                // Reuses mImgKey, so the refreshed image belongs to the same key later requests
                // send.
                mApi.getImgCode(3, mImgKey);
                break;
            case R.id.btn_getcheckcode:
                // Sends the register page's phone and image-code field; the countdown starts only
                // if the reply's code is "1000".
                mApi.getCheckCode(4, mEdtPhoneRegist.getText().toString(), "1", mImgKey, mEdtImgCheckNum.getText().toString());
                break;
            case R.id.btn_login:
                // Login reads the login page's image-code field, mEdtImgVerify, not the register
                // page's mEdtImgCheckNum.
                mApi.userLogin(1, mEdtPhoneLogin.getText().toString(), mEdtPwdLogin.getText().toString(), mImgKey,
                        mEdtImgVerify.getText().toString());
                break;
            case R.id.btn_regist:
                String pwd = mEdtPwdRegist.getText().toString();
                // Length is checked first, so ispsd only sees 6 to 16 characters: "abc12" (5
                // characters) is rejected before ispsd runs, while "abc123" (6) reaches it.
                if (pwd.length() < 6 || pwd.length() > 16 || !PwdCheckUtil.ispsd(pwd)) {
                    Toast.makeText(this, "请输入6-16位字母与数字组合的密码!", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the typed SMS code but no image code; on success the handler switches
                    // back to the login page.
                    mApi.userRegist(2, mEdtPhoneRegist.getText().toString(), mEdtCheckNum.getText().toString(), "1", pwd);
                }
                break;
            case R.id.tv_forgetpwd:
                LoginActivity.startResetPwd(this);
                break;
            case R.id.tv_registprotocol:
                startAcvityWithNoData(this, ProtocolActivity.class);
                break;
            case R.id.tv_regist:
                showPage(1);
                break;
            case R.id.tv_login:
                showPage(0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guarded because initViews may not have run; a cancelled countdown is not restarted when
        // the screen returns.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }
}
