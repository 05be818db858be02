/*
 * Draws a five-step verification progress screen from one integer stored under "user_status"
 * through SPUtils, and uses the same value to decide which step screen a tap may open. Each resume
 * first redraws from the stored value, then sends request code 25 through an Api built around the
 * handler. When a reply with that code carries "1000", the handler stores the new status and
 * redraws. setStep writes the headline through setTopStateText and then restyles all five rows.
 * Because drawing and clicking both read the store, a status written anywhere else shows up here
 * on the next resume.
 */
package com.qc.yyj.view.activity;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.entity.AuthenStatusDTO;
import com.qc.yyj.request.Api;

/**
 * 个人认证页
 */

public class AuthCenterActivity extends BaseActivity {
    /**
     * Title bar that initViews stretches under the status bar; it must be a child of a
     * LinearLayout, since its layout params are cast to LinearLayout.LayoutParams.
     */
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Completion labels, one per step. Going by setStep, each turns to the completed text and blue
     * at its own status: mTvBaseAuthen at 1, mTvZhiMa at 2, mTvContact at 3, mTvOperate at 4 and
     * mTvBindCard at 5.
     */
    @BindView(R.id.tv_zhimaauthen)
    TextView mTvZhiMa;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_baseauthen)
    TextView mTvBaseAuthen;
    @BindView(R.id.tv_operateauthen)
    TextView mTvOperate;
    @BindView(R.id.tv_bindcard)
    TextView mTvBindCard;

    /**
     * Tappable rows. Row N opens its step screen only when the status equals N minus 1, and its
     * background switches to the selected drawable once the status reaches N.
     */
    @BindView(R.id.ll_step1)
    LinearLayout mLlStep1;
    @BindView(R.id.ll_step2)
    LinearLayout mLlStep2;
    @BindView(R.id.ll_step3)
    LinearLayout mLlStep3;
    @BindView(R.id.ll_step4)
    LinearLayout mLlStep4;
    @BindView(R.id.ll_step5)
    LinearLayout mLlStep5;


    /**
     * Step icons. Icon N shows its finish drawable once the status is at least N; below that it
     * shows its unfinish drawable.
     */
    @BindView(R.id.iv_authen_1)
    ImageView mIvAuthen1;
    @BindView(R.id.iv_authen_2)
    ImageView mIvAuthen2;
    @BindView(R.id.iv_authen_3)
    ImageView mIvAuthen3;
    @BindView(R.id.iv_authen_4)
    ImageView mIvAuthen4;
    @BindView(R.id.iv_authen_5)
    ImageView mIvAuthen5;

    /**
     * Step captions, coloured blue once the status is at least their index and grey otherwise.
     */
    @BindView(R.id.tv_authen_1)
    TextView mTvAuthen1;
    @BindView(R.id.tv_authen_2)
    TextView mTvAuthen2;
    @BindView(R.id.tv_authen_3)
    TextView mTvAuthen3;
    @BindView(R.id.tv_authen_4)
    TextView mTvAuthen4;
    @BindView(R.id.tv_authen_5)
    TextView mTvAuthen5;

    /**
     * Headline whose styled text setTopStateText builds from the stored status.
     */
    @BindView(R.id.tv_currenrstate)
    TextView mTvCurrentState;


    @BindView(R.id.include_uninish)
    View mViewUnfinish;

    /**
     * Rebuilt on every setTopStateText call, so it only ever holds the most recent headline.
     */
    private SpannableString spannableString;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_authen;
    }

    /**
     * onResume calls mApi, so mApi has to be set up before the first resume. It is created here
     * with the handler field below, which is where code 25 results are read.
     */
    @Override
    protected void initViews() {
        BarUtils.setStatusBarAlpha(this, 60);
        mApi = new Api(handler, this);
        // Height and top padding both grow by the status bar height, so the bar reaches under the
        // translucent status bar while its content stays below it. For example, a 150px bar with a
        // 60px status bar becomes 210px tall with 60px more top padding.
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRlActionBar.getLayoutParams();
        lp.height = lp.height + BarUtils.getStatusBarHeight();
        mRlActionBar.setLayoutParams(lp);
        mRlActionBar.setPadding(mRlActionBar.getPaddingLeft(), mRlActionBar.getPaddingTop() + BarUtils.getStatusBarHeight(),
                mRlActionBar.getPaddingRight(), mRlActionBar.getPaddingBottom());

        mRlActionBar.setLayoutParams(lp);
        mTvTitle.setText("实名认证");
    }

    /**
     * Draws at once from the cached status and then asks for a fresh one, so returning from a step
     * screen both shows the old state and refreshes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStep();
        // 25 is the what-code that handleMessage matches; the stored user id goes with the
        // request.
        mApi.realApprovePage(25, SPUtils.getInstance().getString("user_id"));
    }

    /**
     * Created without a Looper argument while the activity is constructed, so it is bound to the
     * thread that builds the activity; its view updates depend on that being the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message whose arg1 is -1 is dropped whole: nothing is stored, redrawn or shown.
            if (msg.arg1 != -1) {

                switch (msg.what) {
                    case 25://通过审核情况
                        // The reply body is taken as msg.obj's string form and parsed as JSON by
                        // the shared mGson.
                        AuthenStatusDTO dto = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                        if (dto.getCode().equals("1000")) {
                            // Only on code "1000" is the status overwritten and redrawn. Every
                            // later tap and draw uses this stored value, not the DTO.
                            SPUtils.getInstance().put("user_status", Integer.valueOf(dto.getAuthen_status()).intValue());//拿到当前状态
                            setStep();
                        } else {
                            // On any other code the server message is shown, and the stored status
                            // and the rows keep their previous state.
                            Toast.makeText(AuthCenterActivity.this, dto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Picks the headline from the stored status. For statuses 0 to 4, the common tail bolds only
     * the digit: in "您已经完成 3 步认证" the five characters before the space take indices 0 to 4, the
     * space is 5, and the digit is 6, which is the span 6..7.
     */
    private void setTopStateText() {
        int state = SPUtils.getInstance().getInt("user_status");
        switch (state) {
            case 0:
                spannableString = new SpannableString("您已经完成 0 步认证");
                break;
            case 1:
                spannableString = new SpannableString("您已经完成 1 步认证");
                break;
            case 2:
                spannableString = new SpannableString("您已经完成 2 步认证");
                break;
            case 3:
                spannableString = new SpannableString("您已经完成 3 步认证");
                break;
            case 4:
                spannableString = new SpannableString("您已经完成 4 步认证");
                break;
            // This case breaks instead of returning, so the common tail also runs: its 6..7 span
            // falls inside text that is already bold, and the text is set a second time.
            case 5://认证完成
                spannableString = new SpannableString("您已通过所有认证啦！");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, "您已通过所有认证啦！".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvCurrentState.setText(spannableString);
                break;
            // Returns early so the digit span at the end is not added to the already fully bold
            // failure text.
            case -1:
                spannableString = new SpannableString("您的认证未通过！");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, "您的认证未通过！".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvCurrentState.setText(spannableString);
                return;
            // Any status outside -1 to 5 shows the zero-step text, although setStep's default
            // leaves the rows untouched.
            default:
                spannableString = new SpannableString("您已经完成 0 步认证");
                break;
        }
        // Span 6..7 covers exactly one character, the single digit at index 6 of the step-count
        // texts.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCurrentState.setText(spannableString);
    }

    /**
     * The status is read fresh on every tap, so a reply that lands while the screen is open
     * changes which row responds.
     */
    @OnClick({R.id.ll_step1, R.id.ll_step2, R.id.ll_step3, R.id.ll_step4, R.id.ll_step5, R.id.iv_back})
    void onClicked(View view) {
        int status = SPUtils.getInstance().getInt("user_status");
        // Under status -1 this toast is the only response but for the back arrow, so no row opens
        // after a failed review.
        if (status == -1 && view.getId() != R.id.iv_back) {
            Toast.makeText(this, "您的信息审核未通过！", Toast.LENGTH_SHORT).show();
        } else {
            switch (view.getId()) {
                case R.id.iv_back://返回按钮
                    finish();
                    break;
                case R.id.ll_step1://基本信息

                    // Step 1 opens only at status 0. At any higher status the tap does nothing and
                    // shows no message, because there is no else branch.
                    if (status == 0) {
                        startAcvityWithNoData(this, BaseAuthenActivity.class);
                    }
                    break;
                case R.id.ll_step2://运营商认证
                    // Each later row follows the same rule: it opens at the status just below its
                    // index, shows "finish the previous step" below that, and does nothing once
                    // the step is done. For example, at status 2, tapping row 4 shows the toast (2
                    // < 3) and tapping row 2 does nothing (2 > 1).
                    if (status == 1) {
                        startAcvityWithNoData(this, OperatorAuthenActivity_MoXie.class);
                    } else if (status < 1) {
                        Toast.makeText(this, "请先完成上步认证！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_step3://淘宝认证
                    if (status == 2) {
                        startAcvityWithNoData(this, TaoBaoAuthActivity.class);
                    } else if (status < 2) {
                        Toast.makeText(this, "请先完成上步认证！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_step4://芝麻信用认证
                    if (status == 3) {
                        startAcvityWithNoData(this, ZhimaCreditAuthenActivity.class);
                    } else if (status < 3) {
                        Toast.makeText(this, "请先完成上步认证！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_step5://绑定银行卡
                    if (status == 4) {
                        startAcvityWithNoData(this, BindCardActivity.class);
                    } else if (status < 4) {
                        Toast.makeText(this, "请先完成上步认证！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }


    /**
     * Public, and called from both onResume and the handler. It depends on setTopStateText running
     * first, so the headline and rows are drawn from the same, possibly just reset, status.
     */
    public void setStep() {
        // With no stored user id, the status is forced to 0 before the text and rows are drawn.
        if (SPUtils.getInstance().getString("user_id").equals("")) {
            SPUtils.getInstance().put("user_status", 0);
        }
        setTopStateText();
        // Every listed case sets all 25 properties (five label texts, five icons, five label
        // colours, five caption colours, five backgrounds), so nothing from an earlier draw
        // carries over. Only default leaves the rows as they were.
        switch (SPUtils.getInstance().getInt("user_status")) {
            // Nothing done: every row is grey, has its unfinish icon and uses the unselected
            // background.
            case 0:
                mTvBaseAuthen.setText("未完成");
                mTvContact.setText("未完成");
                mTvOperate.setText("未完成");
                mTvZhiMa.setText("未完成");
                mTvBindCard.setText("未完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_unfinish);//1
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_unfinish);//2
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_unfinish);//3
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_unfinish);//4
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);//5

                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_999999));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_999999));
                mTvContact.setTextColor(getResources().getColor(R.color.color_999999));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_999999));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));

                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            // From here each case marks the first N rows done: completed label text, blue
            // color_388DFD, finish icon and the icon_main_auth_item background. The remaining rows
            // stay as in case 0.
            case 1:
                mTvBaseAuthen.setText("已完成");
                mTvContact.setText("未完成");
                mTvOperate.setText("未完成");
                mTvZhiMa.setText("未完成");
                mTvBindCard.setText("未完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_finish);
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_unfinish);
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_unfinish);
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_unfinish);
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);


                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_999999));
                mTvContact.setTextColor(getResources().getColor(R.color.color_999999));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_999999));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));

                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            case 2:
                mTvBaseAuthen.setText("已完成");
                mTvZhiMa.setText("已完成");
                mTvContact.setText("未完成");
                mTvOperate.setText("未完成");
                mTvBindCard.setText("未完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_finish);
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_finish);
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_unfinish);
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_unfinish);
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);

                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvContact.setTextColor(getResources().getColor(R.color.color_999999));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_999999));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));

                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            case 3:
                mTvBaseAuthen.setText("已完成");
                mTvZhiMa.setText("已完成");
                mTvContact.setText("已完成");//联系人，这里是淘宝
                mTvOperate.setText("未完成");
                mTvBindCard.setText("未完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_finish);//1完成
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_finish);//2完成
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_finish);//3完成
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_unfinish);//4未完成
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);//5未完成

                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvContact.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_999999));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));

                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            case 4:
                mTvBaseAuthen.setText("已完成");
                mTvZhiMa.setText("已完成");
                mTvContact.setText("已完成");//联系人，这里是淘宝
                mTvOperate.setText("已完成");
                mTvBindCard.setText("未完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_finish);//1完成
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_finish);//2完成
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_finish);//3完成
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_finish);//4完成
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);//5未完成

                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvContact.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));


                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            // All five rows are done; onClicked then has no status match for any row, so no row
            // opens a screen.
            case 5:
                mTvBaseAuthen.setText("已完成");
                mTvZhiMa.setText("已完成");
                mTvContact.setText("已完成");//联系人，这里是淘宝
                mTvOperate.setText("已完成");
                mTvBindCard.setText("已完成");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_finish);//1完成
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_finish);//2完成
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_finish);//3完成
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_finish);//4完成
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_finish);//5完成

                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvContact.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_388DFD));


                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_388DFD));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_388DFD));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item));
                break;
            // Drawn like status 0 except that every label reads "未通过认证". onClicked blocks every
            // row under this status.
            case -1:
                mTvBaseAuthen.setText("未通过认证");
                mTvContact.setText("未通过认证");
                mTvOperate.setText("未通过认证");
                mTvZhiMa.setText("未通过认证");
                mTvBindCard.setText("未通过认证");

                mIvAuthen1.setImageResource(R.drawable.icon_main_authen_stepone_unfinish);//1
                mIvAuthen2.setImageResource(R.drawable.icon_main_authen_operator_unfinish);//2
                mIvAuthen3.setImageResource(R.drawable.icon_main_auth_taobao_unfinish);//3
                mIvAuthen4.setImageResource(R.drawable.icon_main_authen_zhima_unfinish);//4
                mIvAuthen5.setImageResource(R.drawable.icon_main_authen_bank_unfinish);//5


                mTvBaseAuthen.setTextColor(getResources().getColor(R.color.color_999999));
                mTvZhiMa.setTextColor(getResources().getColor(R.color.color_999999));
                mTvContact.setTextColor(getResources().getColor(R.color.color_999999));
                mTvOperate.setTextColor(getResources().getColor(R.color.color_999999));
                mTvBindCard.setTextColor(getResources().getColor(R.color.color_999999));

                mTvAuthen1.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen2.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen3.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen4.setTextColor(getResources().getColor(R.color.color_999999));
                mTvAuthen5.setTextColor(getResources().getColor(R.color.color_999999));

                mLlStep1.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep2.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep3.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep4.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                mLlStep5.setBackground(getResources().getDrawable(R.drawable.icon_main_auth_item_unselected));
                break;
            // Unknown statuses leave the rows exactly as the previous draw left them.
            default:
                break;
        }
    }
}
