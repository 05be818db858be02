/*
 * Shows the amount from the "money" extra, asks the backend for its charge, arrival and repay
 * figures, and applies for the loan once the agreement screen answers with acceptance. Both
 * requests reply through handler and are told apart by msg.what: 1 is the figures and 2 is the
 * application, matching the first argument of each Api call. The receiving card number is read
 * from SPUtils on every resume, and a successful application closes the screen.
 */
package com.qc.yyj.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.entity.LoanInfoDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

import java.util.Map;

/**
 * The loan of the amount chosen on the main screen: its figures from the backend, the receiving
 * card, and the application once the loan agreement is accepted.
 */
public class LoanActivity extends BaseActivity {
    /**
     * Request code for the agreement screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_PROTOCOL = 1;

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_borrowmoney)
    TextView mTvBorrowMoney;
    @BindView(R.id.tv_arrivalmoney)
    TextView mTvArrivialMoney;
    @BindView(R.id.tv_servicecharge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_receivecardno)
    TextView mTvReceiveCardNo;
    @BindView(R.id.btn_applynow)
    Button mBtnApplyNow;

    /**
     * The amount as text: an extra of 500 gives "500", and a missing extra gives "0". The same
     * text is sent with both requests.
     */
    private String money;

    @Override
    protected int getContentView() {
        return R.layout.activity_loan;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("借款");
        money = String.valueOf(getIntent().getIntExtra("money", 0));
        mTvBorrowMoney.setText(money);
        // handler is set when the object is constructed, before onCreate, so it is not null here.
        mApi = new Api(handler, this);
        mApi.getLoanInfo(1, SPUtils.getInstance().getString("user_id"), money);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a card number stored under this key while another screen was on
        // top appears when the user returns.
        mTvReceiveCardNo.setText(SPUtils.getInstance().getString("user_default_card_no"));
    }

    @OnClick({R.id.iv_back, R.id.ll_receivecard, R.id.btn_applynow})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_receivecard:
                Intent intent = new Intent(this, BindCardActivity.class);
                intent.putExtra("title", "修改收款银行卡");
                intent.putExtra("isEdit", true);
                // Started without asking for a result; a changed card reaches this screen only
                // through onResume.
                startActivity(intent);
                break;
            case R.id.btn_applynow:
                // No loan request is sent here; it waits for the agreement's answer in
                // onActivityResult.
                startActivityForResult(new Intent(this, LoanProtocolActivity.class), REQUEST_PROTOCOL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoanProtocolActivity answers RESULT_FIRST_USER only when the agreement is accepted.
        if (requestCode == REQUEST_PROTOCOL && resultCode == RESULT_FIRST_USER) {
            // Each acceptance sends one new request with the same money text.
            mApi.applyLoan(2, SPUtils.getInstance().getString("user_id"), money);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed request stops here, before any JSON is parsed.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(LoanActivity.this, msg.what);
                return;
            }
            switch (msg.what) {
                case 1://借款信息
                    LoanInfoDTO info = mGson.fromJson(msg.obj.toString(), LoanInfoDTO.class);
                    if (info.getCode().equals("1000")) {
                        mTvServiceCharge.setText(String.valueOf(info.getServiceCharge()));
                        mTvArrivialMoney.setText(String.valueOf(info.getArrivalMoney()));
                        mTvAccount.setText(String.valueOf(info.getRepayMoney()));
                    } else {
                        Toast.makeText(LoanActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2://申请借款
                    // Parsed into a plain map, so only "code" and "msg" are read; the toast shows
                    // msg whether or not the call succeeded.
                    Map<String, Object> result = mGson.fromJson(msg.obj.toString(), Map.class);
                    Toast.makeText(LoanActivity.this, String.valueOf(result.get("msg")), Toast.LENGTH_SHORT).show();
                    // Only a "1000" code closes the screen; with any other code it stays open so
                    // the user can try again.
                    if ("1000".equals(result.get("code"))) {
                        finish();
                    }
                    break;
            }
        }
    };
}
