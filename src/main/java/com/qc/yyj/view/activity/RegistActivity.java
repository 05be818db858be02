/*
 * Collects a phone number, an SMS code and a password for sign-up, checks each locally, and only
 * then sends a registration request through Api, whose reply arrives later on the Handler. The
 * code button first checks the phone, then runs a verification flow through GeeTestManager and, on
 * success, starts a countdown on that same button. A register tap sends request code 2, which the
 * Handler matches to parse a RegistDTO. The click handlers rely on the Api, manager and timer that
 * initViews creates, and onStop cancels the timer.
 */
package com.qc.yyj.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.geetest.GeeTestManager;
import com.qc.yyj.conpoment.utils.CountDownTimerUtils;
import com.qc.yyj.conpoment.utils.PwdCheckUtil;
import com.qc.yyj.conpoment.utils.StringUtil;
import com.qc.yyj.entity.RegistDTO;
import com.qc.yyj.request.Api;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.btn_getcheckcode)
    Button mBtnGetCheckCode;
    @BindView(R.id.edt_pwd)
    EditText mEdtPwd;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    private GeeTestManager geeTestManager;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Api posts its results here; arg1 of -1 drops the message before any parsing, and msg.what
     * carries the request code given to Api.userRegist.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == -1)
                return;
            switch (msg.what) {
                // registration request
                case 2:
                    // Only the code "1000" counts as success and closes the screen; any other code
                    // shows the server's own message and keeps the form open.
                    RegistDTO dto = mGson.fromJson(msg.obj.toString(),RegistDTO.class);
                    if (dto.getCode().equals("1000")){
                        Toast.makeText(RegistActivity.this,"注册成功！",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(RegistActivity.this,dto.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("注册");
        mApi = new Api(handler,this);
        geeTestManager = new GeeTestManager();
        // The timer is given the code button so the countdown runs on it.
        countDownTimerUtils = new CountDownTimerUtils(mBtnGetCheckCode);
    }


    @OnClick({R.id.btn_getcheckcode, R.id.btn_regist, R.id.tv_login, R.id.tv_registprotocol, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcheckcode:
                if (checkPhoneIsCorrect(mEdtPhone)){
                    // The countdown starts only from the success callback, so a failed or
                    // cancelled verification leaves the button ready for another try.
                    geeTestManager.startGeeTester(this, new GT3GeetestUtilsBind(this), this, "https://signup.example/reg/api/init", "https://signup.example/reg/api/init1", mEdtPhone.getText().toString(), "1", new GeeTestManager.GeeTesterCallback() {
                        @Override
                        public void gt3DialogSuccessResult() {
                            Toast.makeText(RegistActivity.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                            countDownTimerUtils.start();
                        }
                    });
                }
                break;
            case R.id.btn_regist:
                if (registCheck()){
                    // The 2 here must match the case in the Handler, or the reply is ignored.
                    mApi.userRegist(2,mEdtPhone.getText().toString(),mEdtCheckNum.getText().toString(),"1",mEdtPwd.getText().toString());
                }
                break;
            case R.id.tv_registprotocol:
                startAcvityWithNoData(this, ProtocolActivity.class);
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 注册输入检查
     */
    private boolean registCheck() {
        // Checks run in order (phone, then a non-empty code, then the password), and the first
        // failure shows its toast and skips the rest; for example, a 10-digit phone gives the
        // length toast and the password is never examined.
        boolean result = false;
        if (!checkPhoneIsCorrect(mEdtPhone)) {
            Toast.makeText(this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.checkIsNotEmpty(mEdtCheckNum)) {
            Toast.makeText(this, "请输入验证码!", Toast.LENGTH_SHORT).show();
        } else if (checkPwdIsCorrect()){
            result = true;
        }
        return result;
    }

    /**
     * 密码检查
     */
    private boolean checkPwdIsCorrect() {
        boolean result = false;
        if (EmptyUtils.isEmpty(mEdtPwd.getText())) {
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
        } else if (mEdtPwd.getText().toString().length()<6||mEdtPwd.getText().toString().length()>16){
            Toast.makeText(this, "请输入长度为6-16位的密码!", Toast.LENGTH_SHORT).show();
        }else if (!PwdCheckUtil.ispsd(mEdtPwd.getText().toString())){
            Toast.makeText(this, "密码必须为字母与数字组合!", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 验证编辑text中的输入是否一个正确的手机号
     */
    private boolean checkPhoneIsCorrect(EditText edt) {
        boolean result = false;
        // Only the length is tested, exactly 11 characters, so the content is never checked for
        // digits; empty input gets the prompt toast rather than the length toast.
        if (!EmptyUtils.isEmpty(edt.getText()) && edt.getText().length()>0) {
            if (edt.getText().toString().length() != 11) {
                Toast.makeText(this, "手机号长度不正确!", Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
        } else {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers an onStop that runs before initViews has created the timer.
        if (countDownTimerUtils!=null){
            countDownTimerUtils.cancel();
        }
    }
}
