/*
 * Settings screen: initViews sets the title and the version label, and onClicked dispatches the
 * five bound views by id to logout, password reset, dialing, the about screen or going back. The
 * listener classes in this package call onClicked after their double-click check.
 */
package com.qc.yyj.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;

public class SettingActivity extends BaseActivity {
    public static final String SERVICE_PHONE = "4000000000";

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn)
    Button mBtnExitLogin;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("设置");
        try {
            // Flag 0 asks for no extra package data. If NameNotFoundException is thrown, the label
            // is left empty rather than the screen failing.
            mTvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersion.setText("");
        }
    }

    @OnClick({R.id.btn, R.id.iv_back, R.id.ll_resetpwd, R.id.ll_call, R.id.ll_aboutus})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Logout removes only these seven keys from the default SPUtils store, and other
                // stored entries survive. Then finish closes the screen without opening another.
                for (String key : new String[]{"user_id", "islogin", "user_status", "user_phone", "user_name",
                        "user_idcard", "user_default_card_no"}) {
                    SPUtils.getInstance().remove(key);
                }
                finish();
                break;
            case R.id.ll_resetpwd:
                LoginActivity.startResetPwd(this);
                break;
            case R.id.ll_call:
                // ACTION_DIAL only fills the number into the dialer. The user places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
                break;
            case R.id.ll_aboutus:
                startAcvityWithNoData(this, AboutUsActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
