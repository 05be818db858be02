/*
 * Collects a card number and a bank for the current user and submits them, either as a new card or
 * as an edit, depending on the "isEdit" intent extra. On start it requests the bank-name list, and
 * the handler keeps it in bankList. That list feeds the picker and also turns off the card-number
 * lookup that otherwise runs when the card field loses focus. Each request passes a number that
 * handleMessage matches against msg.what. A "code" of "1000" in the add or edit reply stores the
 * card number under "user_default_card_no" and closes the screen. selectedBankName and
 * selectedBankId are shared by the picker, the lookup reply and the add request.
 */
package com.qc.yyj.view.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.StringUtil;
import com.qc.yyj.entity.BankNameListDTO;
import com.qc.yyj.entity.JsonBean;
import com.qc.yyj.entity.QueryBankNameResultDTO;
import com.qc.yyj.request.Api;
import com.qc.yyj.request.RequestErrorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：绑定银行卡
 */
public class BindCardActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * When true, saving goes through editBankCard (request 55) instead of addBankCard (request
     * 43).
     */
    private boolean isEdit;
    /**
     * Sent only with the edit request, together with province.
     */
    private String city;
    private String province;
    /**
     * When true, a successful add opens AuthenFinishActivity before this screen finishes.
     */
    private boolean isAuthen;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn)
    Button mBtnSave;

    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_bankcardnum)
    EditText mEdtBankCardNo;
    @BindView(R.id.edt_phonenum)
    EditText mEdtPhone;
    @BindView(R.id.tv_bank)
    TextView mTvBankName;
    /**
     * Set by the bank picker; the card-number lookup in case 38 sets the name only.
     */
    private String selectedBankName;
    /**
     * Only the picker sets this, and it is sent only with the add request.
     */
    private String selectedBankId;
    private ArrayList<JsonBean> provinceItems;
    private ArrayList<ArrayList<String>> cityItems;
    /**
     * Null until response 54 arrives, and replaced by each later response 54.
     */
    private BankNameListDTO bankList;


    @Override
    protected int getContentView() {
        return R.layout.activity_bindcrad;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mBtnSave.setText("保存");
        // The handler was created on the main thread, so every response reaches handleMessage
        // there.
        mApi = new Api(handler, BindCardActivity.this);
        isAuthen = getIntent().getBooleanExtra("isAuth", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mEdtBankCardNo.setOnFocusChangeListener(this);
        // Must run after mApi is assigned, since initData uses it.
        initData();
    }


    @OnClick({R.id.iv_back, R.id.btn, R.id.ll_selectbank, R.id.tv_bank})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // On failure checkBankSave has already shown a toast, so nothing else happens
                // here.
                if (checkBankSave()) {
                    //调添加银行卡接口
                    if (isEdit) {
                        //修改银行名称、卡号、省份、城市
                        mApi.editBankCard(55, SPUtils.getInstance().getString("user_id"), mTvBankName.getText().toString(), mEdtBankCardNo.getText().toString(), province, city);
                    } else {
                        // Case 43 stores the card number once the add succeeds.
                        addBankCard();
                    }
                }
                break;
            case R.id.ll_selectbank:
            case R.id.tv_bank:
                showBankSelectView();
                break;
            default:
                break;
        }
    }

    /**
     * 执行添加银行卡的步骤
     */
    private void addBankCard() {
        // The holder name comes from the stored "user_name", not from mEdtName, which is only
        // checked for being non-empty.
        mApi.addBankCard(43, SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("user_name"), selectedBankName, selectedBankId, mEdtBankCardNo.getText().toString());
    }

    private void initData() {
        mApi.getBankNameList(54);
    }


    /**
     * 检查输入信息是否符合格式
     */
    private boolean checkBankSave() {
        // Checks run in order and stop at the first failure, so an empty name plus an empty card
        // number shows only the name toast. The card format is checked last, after a bank has been
        // chosen.
        boolean result = false;
        if (!StringUtil.checkIsNotEmpty(mEdtName)) {
            Toast.makeText(BindCardActivity.this, "请填写持卡人姓名!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.checkIsNotEmpty(mEdtBankCardNo)) {
            Toast.makeText(BindCardActivity.this, "请填写卡号!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.checkIsNotEmpty(mTvBankName)) {
            Toast.makeText(BindCardActivity.this, "请选择银行!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.checkBankCard(mEdtBankCardNo.getText().toString())) {
            Toast.makeText(BindCardActivity.this, "银行卡号格式错误!", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }

        return result;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An arg1 of -1 marks a failed request; RequestErrorUtils then reports it using the
            // request number in msg.what.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case 38://通过卡号获取银行名
                        QueryBankNameResultDTO bankDto = mGson.fromJson(msg.obj.toString(), QueryBankNameResultDTO.class);
                        // A retCode other than the string "200" shows the server's msg and leaves
                        // the bank name unchanged.
                        if (bankDto.getRetCode().equals("200")) {
                            selectedBankName = bankDto.getResult().getBank();
                            mTvBankName.setText(bankDto.getResult().getBank());
                        } else {
                            Toast.makeText(BindCardActivity.this, bankDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 43://添加银行卡
                        // Gson parses the reply into a raw Map, so the code matches only if the
                        // JSON holds the string "1000"; a JSON number would arrive as a Double and
                        // not match.
                        Map<String, Object> addResult = mGson.fromJson(msg.obj.toString(), Map.class);

                        // A reply without "code" does nothing: no toast appears and the screen
                        // stays open.
                        if (addResult.containsKey("code")) {

                            if (addResult.get("code").equals("1000")) {
                                Toast.makeText(BindCardActivity.this, "您的银行卡已添加!", Toast.LENGTH_SHORT).show();
                                SPUtils.getInstance().put("user_default_card_no", mEdtBankCardNo.getText().toString());
                                //埋点
                                StatService.onEvent(
                                        BindCardActivity.this, "auth_bindcard", "auth_bindcard");
                                // finish() below runs whether or not AuthenFinishActivity was
                                // started.
                                if (isAuthen) {
                                    startAcvityWithNoData(BindCardActivity.this,
                                            AuthenFinishActivity.class);
                                }
                                finish();
                            } else {
                                // Uses the server's "msg" when present, otherwise a fixed failure
                                // text.
                                Toast.makeText(BindCardActivity.this, addResult.containsKey("msg") ? addResult.get("msg").toString() : "银行卡添加失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;
                    case 54://获取银行名称列表
                        bankList = mGson.fromJson(msg.obj.toString(), BankNameListDTO.class);
                        break;

                    case 55://修改银行卡
                        Map<String, Object> result = mGson.fromJson(msg.obj.toString(), Map.class);

                        if (result.containsKey("code")) {
                            // Same handling as case 43, but it does not record the event or branch
                            // on isAuthen.
                            if (result.get("code").equals("1000")) {
                                Toast.makeText(BindCardActivity.this, "银行卡修改成功!", Toast.LENGTH_SHORT).show();
                                SPUtils.getInstance().put("user_default_card_no", mEdtBankCardNo.getText().toString());
                                BindCardActivity.this.finish();
                            } else {
                                Toast.makeText(BindCardActivity.this, result.containsKey("msg") ? result.get("msg").toString() : "银行卡修改失败!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    default:
                        break;
                }
            } else {
                RequestErrorUtils.showError(BindCardActivity.this, msg.what);
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.edt_bankcardnum:
                // Once the bank list has at least one entry, the card-number lookup is skipped and
                // the bank must come from the picker.
                if(bankList!=null&&bankList.getData()!=null&&bankList.getData().size()>0) { //已经获取银行名称列表
                    return;
                }
                // Queries only when focus is leaving the field and it holds text, so gaining focus
                // or leaving it empty sends nothing.
                if (!hasFocus&& !EmptyUtils.isEmpty(mEdtBankCardNo.getText())&&!EmptyUtils.isEmpty(mEdtBankCardNo.getText().toString())) { //当该控件失去焦点时
                    //在此调用查询银行名称接口
                    mApi.queryBankName(38, mEdtBankCardNo.getText().toString());
                }
                break;
        }
    }

    private void showBankSelectView() { //选择银行
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);

        //银行列表弹出
        if (bankList != null && bankList.getData() != null && bankList.getData().size() > 0) {
            List<String> bankNames = new ArrayList<>();
            for(BankNameListDTO.DataBean d:bankList.getData()){
                bankNames.add(d.getName());
            }
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    selectedBankName = bankList.getData().get(options1).getName();
                    selectedBankId = bankList.getData().get(options1).getId();
                    mTvBankName.setText(bankList.getData().get(options1).getName());
                }
            })
                    .setTitleText("银行名称")
                    .setDividerColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(bankNames);
            pvOptions.show();
        }
    }
}
