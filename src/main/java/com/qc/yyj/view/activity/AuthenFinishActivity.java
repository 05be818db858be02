/*
 * Last screen of the authentication flow: it only puts a title and a completion message into the
 * layout that BaseActivity has bound, and the back view closes it.
 */
package com.qc.yyj.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;

/**
 * Shown after the last authentication step (the bank card): all steps are done.
 */
public class AuthenFinishActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    @Override
    protected int getContentView() {
        return R.layout.activity_authenfinish;
    }

    @Override
    protected void initViews() {
        // This runs from BaseActivity.onCreate after binding, so all three fields are already set
        // here.
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("认证完成");
        mTvFinish.setText("恭喜您，已完成全部认证！");
    }

    @OnClick(R.id.iv_back)
    void onClicked(View v) {
        finish();
    }
}
