/*
 * Runs the home screen, which shows a borrow amount and a credit quota and lets the user pick an
 * amount and start a loan. initQuota sets both texts and builds moneyList, and the picker opened
 * from ll_select_money writes one of those amounts back into the borrow text. The borrow button
 * parses that text and passes it to the host MainActivity. The host must be a MainActivity, which
 * onAttach casts and stores. Scroll callbacks keep a flag for whether the view is at the top, and
 * the touch listener records the press position.
 */
package com.qc.yyj.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.qc.yyj.R;
import com.qc.yyj.conpoment.widget.SmartScrollView;
import com.qc.yyj.view.activity.AuthCenterActivity;
import com.qc.yyj.view.activity.LoanRecordActivity;
import com.qc.yyj.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements
        SmartScrollView.ISmartScrollChangedListener, View.OnTouchListener {
    @BindView(R.id.tv_borrowmoney)
    TextView      mTvBorrowMoney;
    @BindView(R.id.tv_quota)
    TextView      mTvQuota;
    @BindView(R.id.scrollview)
    SmartScrollView mSrlContainer;
    @BindView(R.id.iv_banner)
    ImageView       mIvBanner;
    /**
     * Filled only by initQuota; while it is still null the picker will not open.
     */
    private List<Integer> moneyList;
    /**
     * Set to true only by onScrolledToTop; the bottom and scrolling callbacks reset it to false.
     */
    private boolean isScrollToTop = false;
    private Bitmap  bitmap;
    private float   magicValue    = 0.001f;
    private float touchedPositionY;
    private int       ivWidth;
    private int       ivHeight;
    private Matrix    mMatrix;
    private MainActivity mMainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException for any other host; onClicked uses this reference before
        // starting any action.
        mMainActivity = (MainActivity) context;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_home2;
    }

    @Override
    protected void initViews() {
        // The fragment listens both for scroll callbacks and for raw touches on the same scroll
        // view.
        this.mSrlContainer.setScanScrollChangedListener(this);
        this.mSrlContainer.setOnTouchListener(this);

        //测量布局参数
        this.mIvBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivWidth = mIvBanner.getWidth();
                ivHeight = mIvBanner.getHeight();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing login flag reads as false, so guests see 5000 again on each resume, replacing
        // whatever initQuota last set.
        if (!SPUtils.getInstance().getBoolean("islogin")) {
            mTvBorrowMoney.setText("5000");
            mTvQuota.setText("5000");
        }
    }

    /**
     * Fills the picker list with multiples of addperiod up to credit. The quota text gets
     * rejection when cannotBorrow is true, or credit otherwise.
     */
    public void initQuota(int credit, int addperiod, boolean cannotBorrow, String rejection) {
        if (cannotBorrow) {
            mTvQuota.setText(rejection);
            mTvBorrowMoney.setText("0");
            // An empty list keeps showMoneySelect from opening the picker, so the borrow amount
            // stays at 0.
            moneyList = new ArrayList<>();
        } else {
            mTvQuota.setText(String.valueOf(credit));
            mTvBorrowMoney.setText(String.valueOf(credit));
            moneyList = new ArrayList<>();
            if (credit > 0) {
                // Example: credit 2500 with addperiod 1000 gives step 2 and the list 1000, 2000,
                // so the largest pick can be below the credit shown. If credit is above 0 and
                // addperiod is 0, the division throws ArithmeticException.
                int step = credit / addperiod;
                for (int i = 1; i < step + 1; i++) {
                    moneyList.add(i * addperiod);
                }
            }
        }
    }

    @OnClick({R.id.ll_question1, R.id.ll_question2, R.id.ll_select_money, R.id.btn_borrow_now})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_borrow_now:
                // The branch continues only when this call returns true; otherwise nothing else
                // happens here.
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    // Only user_status 5 may borrow; any other value, including a missing key,
                    // sends the user to the auth center.
                    if (SPUtils.getInstance().getInt("user_status") == 5) {
                        // The text is parsed back into a number, so it must hold digits when the
                        // button is pressed, as set by onResume, initQuota or the picker.
                        mMainActivity.checkUserCanLoan(Integer.valueOf(mTvBorrowMoney.getText().toString()));
                    } else {
                        Toast.makeText(getActivity(), "请先完成认证!", Toast.LENGTH_SHORT).show();
                        ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), AuthCenterActivity.class);
                    }
                }
                break;
            case R.id.ll_question1:
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), LoanRecordActivity.class);
                }
                break;
            case R.id.ll_question2:
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), AuthCenterActivity.class);
                }
                break;
            case R.id.ll_select_money:
                showMoneySelect();
                break;
            default:
                break;
        }
    }

    private void showMoneySelect() {
        // The picker opens only for a non-empty list. options1 indexes moneyList, so the list must
        // not be replaced while the picker is open.
        if (moneyList != null && moneyList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The chosen index maps straight to an amount, which the borrow button later
                    // parses.
                    mTvBorrowMoney.setText(String.valueOf(moneyList.get(options1)));
                }
            })
                    .setTitleText("借款金额")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(25)
                    .build();
            pvOptions.setPicker(moneyList);
            pvOptions.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取bitmap
        // The banner's drawable must be a BitmapDrawable, or the cast throws.
        bitmap = ((BitmapDrawable) mIvBanner.getDrawable()).getBitmap();
    }

    @Override
    public void onScrolledToBottom() {
        this.isScrollToTop = false;
    }

    @Override
    public void onScrolledToTop() {
        this.isScrollToTop = true;
    }

    @Override
    public void onScrolling() {
        this.isScrollToTop = false;
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the scroll view still handle every touch, so scrolling goes on as
        // normal.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN://按下瞬间获取按下点的Y坐标
                touchedPositionY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE://移动时计算Y坐标差值
                float deltaY = motionEvent.getY() - touchedPositionY;
                break;
            default:
                break;
        }
        return false;
    }
}
