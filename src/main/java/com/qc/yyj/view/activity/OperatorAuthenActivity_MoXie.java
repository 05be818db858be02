/*
 * Shows the user's stored phone number, and when the button is pressed starts a Moxie carrier task
 * for that number. The finish callback decides what happens next. Code 1 closes the Moxie screen,
 * opens TaoBaoAuthActivity and finishes this screen; code -1 shows nothing; any other code toasts
 * the returned message. The error callback only toasts, and the back view just finishes the
 * activity.
 */
package com.qc.yyj.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.moxieauth.MoXieAuthUtil;

/**
 * Operator step: the Moxie "carrier" task for the user's phone; once it is done, the Taobao step.
 */
public class OperatorAuthenActivity_MoXie extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn)
    Button mBtnNext;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_operatorauthen;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("运营商认证");
        mBtnNext.setText("开始认证");
        // This text is read back at click time as the phone number for the task, so whatever is
        // shown here is what gets verified.
        mTvPhone.setText(SPUtils.getInstance().getString("user_phone"));
    }

    @OnClick({R.id.btn, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // The user id comes from SPUtils, and the phone comes from mTvPhone as it reads at
                // the moment of the click.
                new MoXieAuthUtil(SPUtils.getInstance().getString("user_id"), "YOUR_MOXIE_API_KEY").startAuth(this,
                        "carrier", mTvPhone.getText().toString(), new MoXieAuthUtil.OnMoXieAuthFinishListener() {
                            @Override
                            public void onFinished(MoxieContext moxieContext, MoxieCallBackData callBackData) {
                                // Code 1 is the only outcome that moves on to the Taobao step.
                                if (callBackData.getCode() == 1) {
                                    // The Moxie screen is closed before the next activity starts
                                    // and this one finishes, so the user lands on the Taobao step.
                                    moxieContext.finish();
                                    ToastUtils.showShort("运营商认证完成，请进行下一步认证！");
                                    startAcvityWithNoData(OperatorAuthenActivity_MoXie.this, TaoBaoAuthActivity.class);
                                    finish();
                                } else if (callBackData.getCode() != -1) {
                                    ToastUtils.showShort("导入失败(" + callBackData.getMessage() + ")");
                                }
                            }

                            @Override
                            public void onError(MoxieContext moxieContext, MoxieException e) {
                                // The exception's detail is not shown to the user.
                                ToastUtils.showShort("导入失败");
                            }
                        });
                break;
            default:
                break;
        }
    }
}
