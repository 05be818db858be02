/*
 * Lets the user pick one of four payment channels for an amount passed in by intent, then launches
 * that channel to repay, re-borrow or extend a loan. A row tap in onClicked only records payType
 * and moves the check icon. The btn tap either asks the server through mApi whether channel 0 or 3
 * is usable, or calls goPay at once. Server replies return on handler, keyed by msg.what, and
 * either continue the flow through goPay or open the returned payment. zhifuType is read once in
 * initViews and picks the callback URL or type tag that every channel sends.
 */
package com.qc.yyj.view.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fuiou.mobile.FyPay;
import com.fuiou.mobile.FyPayCallBack;
import com.fuiou.mobile.bean.MchantMsgBean;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.pay.alipay.PayManager;
import com.qc.yyj.conpoment.pay.juhezhifu.JuHePayUtils;
import com.qc.yyj.conpoment.utils.StringUtil;
import com.qc.yyj.conpoment.utils.XmlPullUtils;
import com.qc.yyj.entity.AliPayOfficialOrderInfoDTO;
import com.qc.yyj.entity.FuYouResponseDTO;
import com.qc.yyj.entity.LianLianPayResultDTO;
import com.qc.yyj.entity.PayMethodCheckDTO;
import com.qc.yyj.entity.YsbRepaymentResultDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.view.dialog.CheckNumInputDialog;

import java.util.Map;
import java.util.TreeMap;

public class PayMathodActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_fuyou)
    ImageView mIvFuyou;
    @BindView(R.id.iv_zhifubao)
    ImageView mIvZhifubao;
    @BindView(R.id.iv_quickpay)
    ImageView mIvQuickPay;
    @BindView(R.id.btn)
    Button mBtnNext;
    @BindView(R.id.ll_container_zhifubao)
    LinearLayout mLlZhiFuBao;
    @BindView(R.id.ll_container_fuyou)
    LinearLayout mLlFuyou;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_paymethod_container)
    LinearLayout mLlContainer;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.iv_zhifubao_official)
    ImageView mIvZhifubaoOfficial;

    /**
     * Decimal amount string from the orderMoney extra. It is passed unchanged to the server and
     * web flows and converted to cents only for FyPay.
     */
    private String orderMoney;
    /**
     * Selected channel: 0 is FyPay (the initial value), 1 is ll_container_zhifubao, 2 is
     * ll_container_quickpay and 3 is ll_container_zhifubao_official. Both onClicked and goPay
     * switch on it, so a new channel needs a case in each.
     */
    private int payType;
    /**
     * Any value other than the three constants below leaves callback URLs and type tags unset in
     * every channel, and makes getAliPayOfficialOrderInfo send no request.
     */
    private int zhifuType;
    /**
     * Read from the extra key loanNumer, which callers must use exactly. It serves as the order id
     * for FyPay and JuHePayUtils.
     */
    private String loanNumber;
    private String loanId;
    /**
     * The only zhifuType values that any channel method handles.
     */
    public final static int ZHIFU_TYPE_REPAMENT = 1;
    public final static int ZHIFU_TYPE_RELOAN = 2;
    public final static int ZHIFU_TYPE_EXTENSION = 3;

    @Override
    protected int getContentView() {
        return R.layout.activity_paymethod;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("支付方式");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));

        mBtnNext.setText("支付");

        payType = 0;

        loanNumber = getIntent().getStringExtra("loanNumer");
        loanId = getIntent().getStringExtra("loanId");
        zhifuType = getIntent().getIntExtra("zhifutype", 0);
        orderMoney = getIntent().getStringExtra("orderMoney");

        mTvMoney.setText(StringUtil.replaceNull(orderMoney));

        // handler is a field initialized when the activity is constructed, so it already exists
        // here; every Api reply arrives on it.
        mApi = new Api(handler, this);

        aliPayManager = new PayManager();

        // Must run before turnToFuYouPay calls FyPay.pay.
        FyPay.setDev(false);
        FyPay.init(this);

        // Amounts above 3000 disable the ll_container_zhifubao row. For example, "3000.5" disables
        // it and "3000" does not. orderMoney must be a numeric string for this parse.
        if (Float.valueOf(orderMoney) > 3000) {
            mLlZhiFuBao.setEnabled(false);
            mLlZhiFuBao.setClickable(false);
        }

    }

    @OnClick({R.id.ll_container_fuyou, R.id.ll_container_zhifubao, R.id.iv_back, R.id.btn, R.id.ll_container_quickpay, R.id.ll_container_zhifubao_official})
    void onClicked(View v) {
        // Row taps blank the other three check icons, show the chosen one and set payType. They
        // never start a payment themselves.
        switch (v.getId()) {
            case R.id.ll_container_fuyou:
                mIvFuyou.setImageResource(R.drawable.icon_pay_checked);
                mIvZhifubao.setImageResource(0);
                mIvQuickPay.setImageResource(0);
                mIvZhifubaoOfficial.setImageResource(0);

                payType = 0;
                break;
            case R.id.ll_container_zhifubao:
                mIvFuyou.setImageResource(0);
                mIvQuickPay.setImageResource(0);
                mIvZhifubao.setImageResource(R.drawable.icon_pay_checked);
                mIvZhifubaoOfficial.setImageResource(0);

                payType = 1;
                break;
            case R.id.ll_container_quickpay:
                mIvQuickPay.setImageResource(R.drawable.icon_pay_checked);
                mIvFuyou.setImageResource(0);
                mIvZhifubao.setImageResource(0);
                mIvZhifubaoOfficial.setImageResource(0);

                payType = 2;
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // Channels 0 and 3 first send request 59 with their channel tag, and continue only
                // when handler sees code 1000. Channels 1 and 2 go to goPay directly.
                switch (payType) {
                    case 0:
                        mApi.checkPayMethodUseful(59, "fy");
                        break;
                    case 1:
                    case 2:
                        goPay();
                        break;
                    case 3:
                        mApi.checkPayMethodUseful(59, "zfb");
                        break;
                }
                break;
            case R.id.ll_container_zhifubao_official:
                mIvQuickPay.setImageResource(0);
                mIvFuyou.setImageResource(0);
                mIvZhifubao.setImageResource(0);
                mIvZhifubaoOfficial.setImageResource(R.drawable.icon_pay_checked);
                payType = 3;
                break;
        }
    }

    /**
     * Shared by the button and the request-59 reply. payType is read again here, so a row tapped
     * while the check is pending changes which channel runs.
     */
    private void goPay() {
        switch (payType) {
            case 0:
                turnToFuYouPay();
                break;
            case 1:
                turnToAlipay();
                break;
            case 2:
                turnToQuickPay();
                break;
            case 3:
                getAliPayOfficialOrderInfo();
                break;
        }
    }


    /**
     * Channel 3 sends request 60 with tag hk, xj or yq chosen by zhifuType. Case 60 in handler
     * passes the returned order string to turnToAliPayOfficial.
     */
    private void getAliPayOfficialOrderInfo() {
        switch (zhifuType) {
            case ZHIFU_TYPE_REPAMENT:
                //还款
                mApi.getAliPayOfficialPayParam(60, loanId, "hk", loanNumber, orderMoney);
                break;
            case ZHIFU_TYPE_RELOAN:
                //续贷
                mApi.getAliPayOfficialPayParam(60, loanId, "xj", loanNumber, orderMoney);
                break;
            case ZHIFU_TYPE_EXTENSION:
                //延期
                mApi.getAliPayOfficialPayParam(60, loanId, "yq", loanNumber, orderMoney);
                break;
        }

    }

    private PayManager aliPayManager;

    /**
     * The screen closes as soon as pay returns, so this activity reads no result of the payment.
     */
    private void turnToAliPayOfficial(String orderInfo) {
        aliPayManager.pay(this, orderInfo);
        finish();
    }


    /**
     * Sends request 50 with type "1", "2" or "3" for repayment, reloan or extension, and the user
     * id stored under the SPUtils key user_id. The reply is handled in case 50.
     */
    private void turnToYsb() {
        switch (zhifuType) {
            case ZHIFU_TYPE_REPAMENT:
                //还款
                mApi.getYsbRepayment(50, SPUtils.getInstance().getString("user_id"), loanId, orderMoney, "1");
                break;
            case ZHIFU_TYPE_RELOAN:
                //续贷
                mApi.getYsbRepayment(50, SPUtils.getInstance().getString("user_id"), loanId, orderMoney, "2");

                break;
            case ZHIFU_TYPE_EXTENSION:
                //延期
                mApi.getYsbRepayment(50, SPUtils.getInstance().getString("user_id"), loanId, orderMoney, "3");

                break;
        }
    }

    private void turnToQuickPay() {
        String callBackUrl = "";
        switch (zhifuType) {
            case ZHIFU_TYPE_REPAMENT:
                //还款
                callBackUrl = "http://api.example:8081/app/Api/zfb_hk1";
                break;
            case ZHIFU_TYPE_RELOAN:
                //续贷
                callBackUrl = "http://api.example:8081/app/Api/zfb_xj1";
                break;
            case ZHIFU_TYPE_EXTENSION:
                //延期
                callBackUrl = "http://api.example:8081/app/Api/zfb_yq1";
                break;
        }
        // The helper returns the signed parameter map. Empty strings fill its second and fifth
        // arguments, and the callback chosen above depends on zhifuType.
        TreeMap<String, String> params = new JuHePayUtils()
                .getQuickPayParams(loanNumber, "", orderMoney, callBackUrl, "");

        // The query is built from seven entries of that map in a fixed order, sign included, and
        // opened in WebViewActivity.
        String url = "https://alipay.3c-buy.com/api/createQuickOrder"
                + "?merchantOutOrderNo=" + params.get("merchantOutOrderNo")
                + "&merid=" + params.get("merid")
                + "&noncestr=" + params.get("noncestr")
                + "&notifyUrl=" + params.get("notifyUrl")
                + "&orderMoney=" + params.get("orderMoney")
                + "&orderTime=" + params.get("orderTime")
                + "&sign=" + params.get("sign");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "银联快捷支付");
        intent.putExtra("url", url);
        startActivity(intent);

        // The screen closes once the web page is launched, whatever the payment outcome.
        finish();

    }

    private void turnToAlipay() {
        String callBackUrl = "";
        switch (zhifuType) {
            case ZHIFU_TYPE_REPAMENT:
                //还款
                callBackUrl = "http://api.example:8081/app/Api/zfb_hk";
                break;
            case ZHIFU_TYPE_RELOAN:
                //续贷
                callBackUrl = "http://api.example:8081/app/Api/zfb_xj";
                break;
            case ZHIFU_TYPE_EXTENSION:
                //延期
                callBackUrl = "http://api.example:8081/app/Api/zfb_yq";
                break;
        }
        String url = new JuHePayUtils().getZhiFuBaoPayUrl(loanNumber, "", orderMoney, callBackUrl, "");
        // A null or empty URL keeps the user here with a toast so another channel can be chosen.
        // Otherwise any app handling ACTION_VIEW opens the URL and this screen closes.
        if (EmptyUtils.isNotEmpty(url) && url != "") {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "支付宝调用失败，请重试或选择其他支付方式!", Toast.LENGTH_SHORT).show();
        }

    }


    private void turnToFuYouPay() {

        // FyPay takes the amount in cents. "100.5" gives Math.round(10050.0) = 10050. Rounding
        // also absorbs floating-point error: 0.29 * 100 is 28.999999999999996, which rounds to 29.
        String amountMoney = String.valueOf(Math.round(Double.valueOf(orderMoney) * 100));

        MchantMsgBean bean = new MchantMsgBean();
        bean.setOrderId(loanNumber);

        bean.setKey("YOUR_FUIOU_MCHNT_KEY");
        bean.setMchntCd("YOUR_FUIOU_MCHNT_CD");

        bean.setAmt(amountMoney);
        // Card number, ID number and name come from the SPUtils keys user_id,
        // user_default_card_no, user_idcard and user_name, which must be stored before this screen
        // pays.
        bean.setUserId(SPUtils.getInstance().getString("user_id"));
        bean.setCardNo(SPUtils.getInstance().getString("user_default_card_no"));
        bean.setIDcardType("0");
        bean.setIDNo(SPUtils.getInstance().getString("user_idcard"));
        bean.setUserName(SPUtils.getInstance().getString("user_name"));

        // The back URL follows zhifuType and is left unset for any other value.
        switch (zhifuType) {
            case ZHIFU_TYPE_REPAMENT:
                //还款
                bean.setBackUrl("http://api.example:8081/app/Api/fy_hk");
                break;
            case ZHIFU_TYPE_RELOAN:
                //续贷
                bean.setBackUrl("http://api.example:8081/app/Api/fy_xj");
                break;
            case ZHIFU_TYPE_EXTENSION:
                //延期
                bean.setBackUrl("http://api.example:8081/app/Api/fy_yq");
                break;
        }

        bean.setPayType("mobilePay");

        // Only onPayBackMessage decides the outcome. XmlPullUtils parses respText, and
        // RESPONSECODE 0000 shows success and closes the screen. Any other code shows RESPONSEMSG
        // and leaves the screen open for a retry.
        FyPay.pay(this, bean, new FyPayCallBack() {
            @Override
            public void onPayComplete(String amount, String orderId, Bundle responseBundle) {

                Log.e("", "");

            }

            @Override
            public void onPayBackMessage(String respText) {

                FuYouResponseDTO result = XmlPullUtils.getResponse(respText);
                if (result.getRESPONSECODE().equals("0000")) {
                    Toast.makeText(PayMathodActivity.this, "支付成功!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(PayMathodActivity.this, result.getRESPONSEMSG(), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    /**
     * Routes Api replies by msg.what, the request code given to mApi: 59 channel check, 60 order
     * info for channel 3, 50 repayment start, 52 repayment confirm, 51 a LianLian result. msg.obj
     * holds JSON text. Code 1000, or ret_code 0000 for 51, means success; otherwise the server's
     * message is toasted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies whose arg1 is -1 are dropped without any feedback.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case 59:
                        PayMethodCheckDTO result = mGson.fromJson(msg.obj.toString(), PayMethodCheckDTO.class);
                        if (result.getCode().equals("1000")) {
                            goPay();
                        } else {
                            Toast.makeText(PayMathodActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 50: {
                        final YsbRepaymentResultDTO resultDTO = mGson.fromJson(msg.obj.toString(), YsbRepaymentResultDTO.class);
                        if (resultDTO.getCode().equals("1000")) {
                            // On success, a non-cancelable CheckNumInputDialog asks for a number.
                            // That number is sent as request 52, together with this reply's order
                            // id and token. Cancel does nothing.
                            CheckNumInputDialog dialog = new CheckNumInputDialog();
                            dialog.setOnNumButtonClickedListener(new CheckNumInputDialog.OnNumButtonClickedListener() {
                                @Override
                                public void onButtonCancleClicked() {

                                }

                                @Override
                                public void onCheckButtonClicked(String num) {
                                    mApi.YsbConfirmPay(52, SPUtils.getInstance().getString("user_id"), resultDTO.getOrderId(), num, resultDTO.getToken());
                                }
                            });
                            dialog.setCancelable(false);
                            dialog.show(getSupportFragmentManager(), "");
                        } else {
                            Toast.makeText(PayMathodActivity.this, resultDTO.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case 51:
                        LianLianPayResultDTO dto = mGson.fromJson(msg.obj.toString(), LianLianPayResultDTO.class);
                        if (dto.getRet_code().equals("0000")) {
                            Toast.makeText(PayMathodActivity.this, "支付成功!", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(PayMathodActivity.this, dto.getRet_msg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 52:
                        // Parsed into a plain Map, so code is compared through toString and msg is
                        // shown as returned.
                        final Map<String, String> map = mGson.fromJson(msg.obj.toString(), Map.class);
                        final ProgressDialog dialog = ProgressDialog.show(PayMathodActivity.this, "", "支付结果确认中!");
                        // A progress dialog stays up for 5000 ms before the outcome is shown.
                        // Success finishes the screen with a warning not to pay again soon.
                        // Failure toasts msg only when that key exists, else the dialog just
                        // closes.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (map.containsKey("code") && map.get("code").toString().equals("1000")) {
                                    Toast.makeText(PayMathodActivity.this, "您已完成支付，支付结果可能存在延迟，请不要短时间内重复支付!", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    if (map.containsKey("msg")) {
                                        Toast.makeText(PayMathodActivity.this, map.get("msg"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }, 5000);
                        break;
                    case 60:
                        AliPayOfficialOrderInfoDTO data = mGson.fromJson(msg.obj.toString(), AliPayOfficialOrderInfoDTO.class);
                        if (data.getCode().equals("1000")) {
                            turnToAliPayOfficial(data.getData());
                        } else {
                            Toast.makeText(PayMathodActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    };


    //判断支付宝客户端是否安装
    private boolean checkAliPayInstalled(Context context) {

        // Returns true when some installed activity resolves an intent for the alipays scheme,
        // meaning the Alipay client can open it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

}
