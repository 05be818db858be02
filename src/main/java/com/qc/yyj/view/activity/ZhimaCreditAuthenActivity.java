/*
 * A tap on the button starts a Moxie "zhima" task for the stored user id. A finished task triggers
 * an auth-status query, and handleMessage reads the reply to open card binding or ask for a retry.
 * mApi is created in initViews with this class's handler, so initViews must run before a task can
 * finish and query.
 */
package com.qc.yyj.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.qc.yyj.entity.AuthenStatusDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

/**
 * Zhima credit step: the Moxie "zhima" task, then the auth status; at "4" the bank card step opens
 * as the last one.
 */
public class ZhimaCreditAuthenActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn)
    Button mBtnNext;

    @Override
    protected int getContentView() {
        // The same screen as the Taobao step: a title bar and one button.
        return R.layout.activity_taobaocredit;
    }

    @Override
    protected void initViews() {
        mApi = new Api(handler, this);
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("芝麻信用认证");
        mBtnNext.setText("开始认证");
    }

    @OnClick({R.id.iv_back, R.id.btn})
    void onClicked(View view) {
        // Any bound view other than iv_back is treated as the start button.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        new MoXieAuthUtil(SPUtils.getInstance().getString("user_id"), "YOUR_MOXIE_API_KEY").startAuth(this, "zhima",
                null, new MoXieAuthUtil.OnMoXieAuthFinishListener() {
                    @Override
                    public void onFinished(MoxieContext moxieContext, MoxieCallBackData callBackData) {
                        // Code 1 closes the Moxie screen and queries the status. Code -1 is passed
                        // over silently, and any other code shows its message in a toast.
                        if (callBackData.getCode() == 1) {
                            moxieContext.finish();
                            // The 58 given here is the msg.what that handleMessage waits for
                            // below.
                            mApi.queryAuthStatus(58, SPUtils.getInstance().getString("user_id"));
                        } else if (callBackData.getCode() != -1) {
                            ToastUtils.showShort("导入失败(" + callBackData.getMessage() + ")");
                        }
                    }

                    @Override
                    public void onError(MoxieContext moxieContext, MoxieException e) {
                        ToastUtils.showShort("导入失败");
                    }
                });
    }

    /**
     * Created without a Looper, so it binds to the thread that builds the activity, which is the
     * main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The error branch is checked first and for any msg.what, so a failed query never
            // reaches the JSON parse.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(ZhimaCreditAuthenActivity.this, msg.what);
            } else if (msg.what == 58) {
                AuthenStatusDTO dto = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                // Only the exact string "4" counts as done. Calling equals on the literal keeps a
                // null status on the retry branch.
                if ("4".equals(dto.getAuthen_status())) {
                    ToastUtils.showShort("当前认证已完成，请进行下一步认证！");
                    startActivity(new Intent(ZhimaCreditAuthenActivity.this, BindCardActivity.class)
                            .putExtra("isAuth", true).putExtra("title", "绑定银行卡"));
                    finish();
                } else {
                    ToastUtils.showShort("认证未成功，请再认证一次吧!");
                }
            }
        }
    };
}
