/*
 * Shows one loan-record page. initViews creates an Api that replies through the handler, initData
 * requests the user's records for this fragment's status, and the handler rebuilds the list from
 * the JSON reply. Each record becomes an inflated row. Running records get three buttons that open
 * PayMathodActivity with the loan number, id, payment type and amount, while finished records hide
 * the buttons. setStatus must be called before the view is created, because the first request
 * reads status at that point.
 */
package com.qc.yyj.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.qc.yyj.R;
import com.qc.yyj.entity.LoanRecordDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;
import com.qc.yyj.view.activity.PayMathodActivity;

/**
 * One page of loan records: status 0 all, 1 running, 2 finished. A running record can be repaid,
 * renewed or extended in PayMathodActivity.
 */
public class LoanRecoardFragment extends BaseFragment {
    @BindView(R.id.ll_records)
    LinearLayout mLlRecords;

    /**
     * Sent to the server in string form, so 2 becomes "2".
     */
    private int status;
    private Api mApi;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_loanrecord;
    }

    @Override
    protected void initViews() {
        // The handler is passed in so that replies arrive on it; mApi stays null until the view
        // exists, which is what initData checks.
        mApi = new Api(handler, getActivity());
        initData();
    }

    /** Loads this page's records; a page not yet shown loads them when its view is made. */
    public void initData() {
        if (mApi != null) {
            // The user id is read from SPUtils on each call, not cached.
            mApi.getLoanRecord(1, SPUtils.getInstance().getString("user_id"), String.valueOf(status));
        }
    }

    private void addRecord(final LoanRecordDTO.DataBean record) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_loanrecord, mLlRecords, false);
        ((TextView) item.findViewById(R.id.tv_number)).setText(record.getNumber());
        ((TextView) item.findViewById(R.id.tv_money)).setText(record.getMoney() + "元");
        ((TextView) item.findViewById(R.id.tv_status)).setText(record.getStatus() == 1 ? "借款中" : "已结清");
        // Only status 1 counts as running; any other value shows 已结清 and hides ll_operate.
        if (record.getStatus() == 1) {
            // Repayment sends the loan money, while renewal and extension both send the service
            // charge.
            setPayClick(item.findViewById(R.id.btn_repay), record, PayMathodActivity.ZHIFU_TYPE_REPAMENT, record.getMoney());
            setPayClick(item.findViewById(R.id.btn_renew), record, PayMathodActivity.ZHIFU_TYPE_RELOAN, record.getServiceCharge());
            setPayClick(item.findViewById(R.id.btn_extend), record, PayMathodActivity.ZHIFU_TYPE_EXTENSION, record.getServiceCharge());
        } else {
            item.findViewById(R.id.ll_operate).setVisibility(View.GONE);
        }
        mLlRecords.addView(item);
    }

    /**
     * The values are captured as finals so each button sends its own row's data; for example, the
     * renew button of a record with service charge 50 sends orderMoney "50".
     */
    private void setPayClick(View button, final LoanRecordDTO.DataBean record, final int zhifuType, final int money) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PayMathodActivity.class);
                intent.putExtra("loanNumer", record.getNumber());
                intent.putExtra("loanId", record.getId());
                intent.putExtra("zhifutype", zhifuType);
                // orderMoney is sent as a string, while zhifutype stays an int.
                intent.putExtra("orderMoney", String.valueOf(money));
                startActivity(intent);
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The page's view may be gone by the time the reply comes.
            if (mLlRecords == null) {
                return;
            }
            // An arg1 of -1 marks a failed request, and msg.what then carries the code that
            // RequestErrorUtils shows.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(getActivity(), msg.what);
                return;
            }
            // On success, obj holds the JSON text that Gson maps onto LoanRecordDTO.
            LoanRecordDTO result = new Gson().fromJson(msg.obj.toString(), LoanRecordDTO.class);
            // Only code "1000" is treated as success; any other code shows the server's message.
            if (result.getCode().equals("1000")) {
                // Old rows are removed first, so a reload replaces the list rather than adding to
                // it.
                mLlRecords.removeAllViews();
                for (LoanRecordDTO.DataBean record : result.getData()) {
                    addRecord(record);
                }
            } else {
                Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
