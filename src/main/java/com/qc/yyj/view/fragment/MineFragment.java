/*
 * Shows the user's page. The phone line shows the stored phone number when logged in and 登录/注册
 * otherwise, and it is refreshed whenever the page resumes or is shown again. Nine views share
 * onClicked, which switches on the view id to open login, settings, loan records, bank cards,
 * messages, help or the dialer. Some of these targets are gated by
 * MainActivity.ifNotLoginTurnToLogin. The host must be a MainActivity, since onClicked casts
 * getActivity() to it.
 */
package com.qc.yyj.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.view.activity.BindCardActivity;
import com.qc.yyj.view.activity.LoanRecordActivity;
import com.qc.yyj.view.activity.LoginAndRegistActivity;
import com.qc.yyj.view.activity.MainActivity;
import com.qc.yyj.view.activity.SettingActivity;
import com.qc.yyj.view.activity.WebViewActivity;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_actionbar)
    LinearLayout mLlActionBar;
    @BindView(R.id.iv_login)
    ImageView mIvLogin;
    @BindView(R.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initViews() {
        // The phone is shown in onResume, which always follows.
    }

    @Override
    public void onResume() {
        super.onResume();
        showPhone();
    }

    /**
     * A page switched by hide and show gets no onResume, so showing it again refreshes the phone
     * here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showPhone();
        }
    }

    private void showPhone() {
        // islogin reads as false when it is unset, so a fresh install shows the login prompt.
        if (SPUtils.getInstance().getBoolean("islogin")) {
            mTvPhone.setText(SPUtils.getInstance().getString("user_phone"));
        } else {
            mTvPhone.setText("登录/注册");
        }
    }

    @OnClick({R.id.tv_phone, R.id.iv_setting, R.id.ll_mine_loadrecoard, R.id.ll_mine_bindcard, R.id.ll_mine_msg,
            R.id.ll_mine_helpcenter, R.id.ll_mine_setting, R.id.iv_headicon, R.id.ll_phone})
    void onClicked(View view) {
        MainActivity activity = (MainActivity) getActivity();
        switch (view.getId()) {
            // The phone text and the head icon both open login, and only when the user is not
            // logged in; when logged in, the click does nothing.
            case R.id.tv_phone:
            case R.id.iv_headicon:
                if (!SPUtils.getInstance().getBoolean("islogin")) {
                    activity.startAcvityWithNoData(activity, LoginAndRegistActivity.class);
                }
                break;
            case R.id.iv_setting:
            case R.id.ll_mine_setting:
                activity.startAcvityWithNoData(activity, SettingActivity.class);
                break;
            case R.id.ll_mine_loadrecoard:
                // ifNotLoginTurnToLogin acts as a gate: the page opens only on a true result.
                if (activity.ifNotLoginTurnToLogin()) {
                    activity.startAcvityWithNoData(activity, LoanRecordActivity.class);
                }
                break;
            case R.id.ll_mine_bindcard:
                if (activity.ifNotLoginTurnToLogin()) {
                    // This entry opens BindCardActivity with isEdit true and its own title, unlike
                    // the plain starts in the other cases.
                    Intent intent = new Intent(activity, BindCardActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("title", "我的银行卡");
                    startActivity(intent);
                }
                break;
            case R.id.ll_mine_msg:
                if (activity.ifNotLoginTurnToLogin()) {
                    // The user id is appended to msgPage as a query, so user id 12 gives
                    // msgPage?user_id=12.
                    WebViewActivity.openPage(activity, "消息中心", "msgPage?user_id=" + SPUtils.getInstance().getString("user_id"));
                }
                break;
            case R.id.ll_mine_helpcenter:
                // Help needs no login.
                WebViewActivity.openPage(activity, "帮助中心", "helpPage");
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SettingActivity.SERVICE_PHONE)));
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }
}
