/*
 * Runs the MoXieAuthUtil Taobao authorization flow, then polls the app's server until the
 * authorization status settles. initViews builds mApi around the shared handler, sets up the
 * screen and starts the flow, and the button starts it again. On SDK result code 1 a status query
 * with request code 57 is sent after 10 s. The handler parses each reply: "3" moves on to
 * ZhimaCreditAuthenActivity, "2" polls again after 5 s, and any other value ends the screen.
 * mProgressDialog and requestCount are shared by these delayed callbacks, and all of them are
 * posted to handler.
 */
package com.qc.yyj.view.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.moxieauth.MoXieAuthUtil;
import com.qc.yyj.entity.AuthenStatusDTO;
import com.qc.yyj.request.Api;

public class TaoBaoAuthActivity extends BaseActivity {
    @BindView(R.id.btn)
    Button mBtnNext;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private MoXieAuthUtil moXieAuthUtil;
    /**
     * Counts re-polls while the status stays "2". It returns to 0 only when the limit is reached,
     * not on success or failure.
     */
    private int requestCount = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_taobaocredit;
    }

    @Override
    protected void initViews() {
        // Api replies arrive as messages to handler. Because handler is a field initializer, it
        // already exists here.
        mApi = new Api(handler, this);
        mBtnNext.setText("下一步");
        mTvTitle.setText("淘宝认证");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));

        // The id stored under "user_id" is sent both to the SDK and to every later status query.
        moXieAuthUtil = new MoXieAuthUtil(SPUtils.getInstance().getString("user_id"), "YOUR_MOXIE_API_KEY");
        startMoxieAuth();
    }

    private void startMoxieAuth() {
        // The dialog covers only the 1 s delay before launch and is dismissed as soon as startAuth
        // returns, not when the SDK finishes.
        mProgressDialog = ProgressDialog.show(this, "", "正在启动认证组件！");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moXieAuthUtil.startAuth(TaoBaoAuthActivity.this, "taobao", null, new MoXieAuthUtil.OnMoXieAuthFinishListener() {
                    @Override
                    public void onFinished(MoxieContext moxieContext, MoxieCallBackData callBackData) {
                        if (callBackData != null) {
                            Log.d("BigdataFragment", "MoxieSDK Callback Data : " + callBackData.toString());
                            // Codes below 1 only show a toast or write a log, and no status query
                            // follows, so the user must tap the button to try again.
                            switch (callBackData.getCode()) {
                                case -4:
                                    ToastUtils.showShort("导入失败(" + callBackData.getMessage() + ")");
                                    break;
                                case -3:
                                    ToastUtils.showShort("导入失败(魔蝎数据服务异常)");
                                    break;
                                case -2:
                                    ToastUtils.showShort("导入失败(平台方服务问题)");
                                    break;
                                case -1:
                                    Log.d("MoXie", "任务未开始");
                                    break;
                                case 0:

                                    ToastUtils.showShort("导入失败");
                                    break;
                                case 1:
                                    // The new dialog cannot be cancelled, so it stays until a
                                    // handler reply dismisses it. The 10 s delay gives the server
                                    // time to process the import, and moxieContext.finish closes
                                    // the SDK screen at once.
                                    mProgressDialog = ProgressDialog.show(TaoBaoAuthActivity.this, "", "认证完成，结果分析中请等待！");
                                    mProgressDialog.setCancelable(false);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mApi.queryAuthStatus(57, SPUtils.getInstance().getString("user_id"));
                                        }
                                    }, 10000);
                                    moxieContext.finish();

                                    break;
                                case 2:
                                    // Code 2 only informs the user and starts no polling, whether
                                    // or not login is done.
                                    if (callBackData.isLoginDone()) {
                                        Log.d("MoXie", "任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        ToastUtils.showShort("您的芝麻信用正在授权中，请等待");
                                    } else {
                                        Log.d("MoXie", "任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                        ToastUtils.showShort("您的芝麻信用正在授权中，请等待");
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(MoxieContext moxieContext, MoxieException e) {
                        // SDK errors only show a toast, and the flow is not resumed.
                        ToastUtils.showShort("导入失败");
                    }
                });
                mProgressDialog.dismiss();
            }
        }, 1000);
    }

    @OnClick({R.id.iv_back, R.id.btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                startMoxieAuth();
                break;
            default:
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with arg1 == -1 is not parsed and only closes the dialog, leaving the
            // screen open.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case 57:
                        // msg.obj carries the reply text as JSON.
                        AuthenStatusDTO dto = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                        // Status "3" is success: it opens the next authorization step, records the
                        // "auth_taobao" event and closes this screen.
                        if (dto.getAuthen_status().equals("3")) {
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("当前认证已完成，请进行下一步认证！");
                            startAcvityWithNoData(TaoBaoAuthActivity.this, ZhimaCreditAuthenActivity.class);
                            StatService.onEvent(TaoBaoAuthActivity.this, "auth_taobao", "auth_taobao");
                            finish();
                        } else if (dto.getAuthen_status().equals("2")) {
                            // Still in progress: poll again every 5 s, giving up after 20 attempts
                            if (requestCount >= 20) {
                                mProgressDialog.dismiss();
                                requestCount = 0;
                                ToastUtils.showShort("认证未成功，请再认证一次吧!");
                            } else {
                                // The counter is raised inside the delayed run, just before each
                                // query. After the first query at 10 s, up to 20 re-polls follow 5
                                // s apart, the last at about 110 s. The next "2" reply, seen with
                                // requestCount at 20, gives up.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestCount = requestCount + 1;
                                        mApi.queryAuthStatus(57, SPUtils.getInstance().getString("user_id"));
                                    }
                                }, 5000);
                            }
                        } else {
                            // Any other status, including an unexpected value, is treated as
                            // failure and closes the screen.
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("认证失败！");
                            finish();
                        }
                        break;
                }
            } else {
                mProgressDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending start and status queries, so none runs for a closed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
