/*
 * Base main screen with two tabs: it places a home and a mine fragment in one container, showing
 * home and hiding mine, and colours the bottom menu to match. Subclasses call refreshBottomMenu
 * with 0 or 1 when switching tabs, and onBackPressed requires two presses within two seconds to
 * exit.
 */
package com.qc.yyj.view.activity;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.qc.yyj.R;
import com.qc.yyj.view.fragment.HomeFragment;
import com.qc.yyj.view.fragment.MineFragment;

import java.util.Stack;

public abstract class BaseMainActivity extends BaseActivity {
    protected HomeFragment mHomeFragment;
    protected MineFragment mMineFragment;
    @BindView(R.id.iv_borrow)
    ImageView mIvBorrow;
    @BindView(R.id.tv_borrow)
    TextView mTvBorrow;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    /**
     * Time of the last "press again" toast; starting at 0 makes the first back press always show
     * the toast.
     */
    private long exitTime = 0;

    @Override
    protected void initViews() {
        BarUtils.setStatusBarAlpha(this, 60);
        // Home is pushed first and mine second, matching positions 0 and 1 in refreshBottomMenu.
        mFragStack = new Stack<>();
        mHomeFragment = new HomeFragment();
        mMineFragment = new MineFragment();
        mFragStack.add(mHomeFragment);
        mFragStack.add(mMineFragment);

        // Both fragments are added to the same container up front, so tabs can later switch by
        // show/hide without re-adding; commitAllowingStateLoss lets the commit go through even
        // after state is saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, mHomeFragment, "home")
                .add(R.id.fl_container, mMineFragment, "mine")
                .show(mHomeFragment)
                .hide(mMineFragment)
                .commitAllowingStateLoss();
        refreshBottomMenu(0);
    }


    /**
     * Resets both tabs to the unselected icon and grey text, then highlights one; any position
     * other than 0 or 1 leaves both unselected.
     */
    protected void refreshBottomMenu(int position) {
        mIvBorrow.setImageResource(R.drawable.icon_home_borrow_unselect);
        mTvBorrow.setTextColor(getResources().getColor(R.color.color_999999));
        mIvMine.setImageResource(R.drawable.icon_home_mine_unselect);
        mTvMine.setTextColor(getResources().getColor(R.color.color_999999));
        switch (position) {
            case 0:
                mIvBorrow.setImageResource(R.drawable.icon_home_borrow_select);
                mTvBorrow.setTextColor(getResources().getColor(R.color.color_388DFD));
                break;
            case 1:
                mIvMine.setImageResource(R.drawable.icon_home_mine_select);
                mTvMine.setTextColor(getResources().getColor(R.color.color_388DFD));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 判断当前时间与exitTime的时间差：
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            android.os.Process
                    .killProcess(android.os.Process.myPid());    //获取PID
            System.exit(1);
        }
    }
}
