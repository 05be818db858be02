/*
 * Runs a phone-and-password login and records the logged-in user in SPUtils. onClicked sends the
 * request through Api, whose reply arrives at the handler. Error replies, marked by arg1 == -1, go
 * to RequestErrorUtils; any other reply is parsed as a LoginDTO and passed to saveLogin, and the
 * screen closes when that succeeds. saveLogin and startResetPwd are static so
 * LoginAndRegistActivity can reuse them. mApi must be created in initViews before any click is
 * handled.
 */
package com.qc.yyj.view.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.entity.LoginDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;

    /**
     * Built without a Looper argument, so it uses the thread that constructs the activity. Every
     * non-error message is treated as a login reply whatever its msg.what.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(LoginActivity.this, msg.what);
                return;
            }
            // msg.obj must be non-null here, since its text is parsed as JSON. The phone saved is
            // read from the field when the reply arrives, not when the request was sent.
            LoginDTO dto = mGson.fromJson(msg.obj.toString(), LoginDTO.class);
            if (saveLogin(LoginActivity.this, dto, mEdtPhoneLogin.getText().toString())) {
                finish();
            }
        }
    };

    /**
     * Stores what the other screens read of a logged-in user; shows the backend's message.
     * True when the login succeeded.
     */
    static boolean saveLogin(Context context, LoginDTO dto, String phone) {
        // The toast appears for failed logins too, carrying the backend's message.
        Toast.makeText(context, dto.getMsg(), Toast.LENGTH_SHORT).show();
        // getCode must not be null, because equals is called on it; any code other than "1000"
        // returns before anything is stored.
        if (!dto.getCode().equals("1000")) {
            return false;
        }
        SPUtils sp = SPUtils.getInstance();
        sp.put("user_id", dto.getUser_id());
        sp.put("islogin", true);
        sp.put("user_status", dto.getUser_status());
        sp.put("user_phone", phone);
        sp.put("user_name", dto.getUser_name());
        sp.put("user_idcard", dto.getUser_idcard());
        sp.put("user_default_card_no", dto.getUser_default_card_no());
        // True only after every key has been written.
        return true;
    }

    /** Opens the backend's reset-password page. */
    static void startResetPwd(Context context) {
        WebViewActivity.openPage(context, "找回密码", "resetPwdPage");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("登录");
        // onClicked relies on mApi, so a click before this runs would throw a
        // NullPointerException.
        mApi = new Api(handler, this);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpwd, R.id.iv_back, R.id.tv_protocol, R.id.tv_regist})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Empty strings go where LoginAndRegistActivity sends its image-code key and the
                // typed image code.
                mApi.userLogin(1, mEdtPhoneLogin.getText().toString(), mEdtPwdLogin.getText().toString(), "", "");
                break;
            case R.id.tv_forgetpwd:
                startResetPwd(this);
                break;
            case R.id.tv_protocol:
                startAcvityWithNoData(this, ProtocolActivity.class);
                break;
            case R.id.tv_regist:
                startAcvityWithNoData(this, RegistActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
