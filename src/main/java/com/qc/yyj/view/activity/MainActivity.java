/*
 * Hosts the home and mine fragments, switches between them from two bottom tabs, and reacts to two
 * backend replies. onResume asks for the user's quota while the islogin flag is set.
 * checkUserCanLoan stores an amount and asks the backend whether it may be borrowed. Both answers
 * arrive in handler, where msg.what picks the branch: 1 feeds the quota to mHomeFragment, and 2
 * either opens LoanActivity with the stored amount or toasts the server's msg.
 */
package com.qc.yyj.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.entity.QuotaDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

import java.util.Map;

/**
 * 主页: the app's start. Home and Mine tabs; the user's quota is fetched on every resume while
 * logged in and handed to the home fragment.
 */
public class MainActivity extends BaseMainActivity {
    /**
     * Written by checkUserCanLoan and read in case 2. Only the most recent amount is kept, so a
     * reply always uses the last amount that was asked for.
     */
    private int mLoanMoney;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // handler is already set here, because field initialisers run while the instance is
        // constructed. Its cases 1 and 2 match the tags used in the mApi calls below.
        mApi = new Api(handler, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtils getBoolean answers false for a key that was never written, so no quota request
        // is made before the first login.
        if (SPUtils.getInstance().getBoolean("islogin")) {
            mApi.getUserQuota(1, SPUtils.getInstance().getString("user_id"));
        }
    }

    @OnClick({R.id.ll_borrow, R.id.ll_mine})
    void onClicked(View view) {
        // Any id other than the two tabs does nothing.
        switch (view.getId()) {
            case R.id.ll_borrow:
                showFragment(0);
                break;
            case R.id.ll_mine:
                showFragment(1);
                break;
        }
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Exactly one fragment ends up shown. With two fragments and position 1, index 0 is hidden
        // and index 1 is shown; a position outside the list hides them all.
        for (int i = 0; i < mFragStack.size(); i++) {
            if (i == position) {
                transaction.show(mFragStack.get(i));
            } else {
                transaction.hide(mFragStack.get(i));
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state was
        // saved, at the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();
        refreshBottomMenu(position);
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and answers false.
     */
    public boolean ifNotLoginTurnToLogin() {
        if (SPUtils.getInstance().getBoolean("islogin")) {
            return true;
        }
        // Returns false straight after starting the login screen, so the caller can stop its own
        // action.
        startAcvityWithNoData(this, LoginActivity.class);
        return false;
    }

    /**
     * Asks the backend whether the user may borrow this much; yes opens the loan screen.
     */
    public void checkUserCanLoan(int money) {
        mLoanMoney = money;
        // The amount is sent as a string, and tag 2 selects the can-loan branch in handler.
        mApi.checkUserCanLoan(2, SPUtils.getInstance().getString("user_id"), String.valueOf(money));
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An arg1 of -1 marks a failed request; the error is shown using the request tag, and
            // no parsing is attempted.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(MainActivity.this, msg.what);
                return;
            }
            switch (msg.what) {
                case 1://额度
                    QuotaDTO quota = mGson.fromJson(msg.obj.toString(), QuotaDTO.class);
                    // Only code 1000 updates the home fragment; any other code is ignored without
                    // a message.
                    if (quota.getCode().equals("1000")) {
                        mHomeFragment.initQuota(quota.getCredit(), quota.getAddperiod(), quota.isIscanuse(), quota.getRejection());
                    }
                    break;
                case 2://能否借款
                    Map<String, Object> result = mGson.fromJson(msg.obj.toString(), Map.class);
                    // Putting the constant first means a reply with no code falls to the toast
                    // branch instead of throwing.
                    if ("1000".equals(result.get("code"))) {
                        Intent intent = new Intent(MainActivity.this, LoanActivity.class);
                        intent.putExtra("money", mLoanMoney);
                        startActivity(intent);
                    } else {
                        // String.valueOf turns a missing msg into the text null instead of
                        // failing.
                        Toast.makeText(MainActivity.this, String.valueOf(result.get("msg")), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
