/*
 * Shows loan records in three tabs over a ViewPager, where each page is a LoanRecoardFragment
 * given status 0, 1 or 2. initViews builds the fragments. initViewPager hands them to the adapter
 * and links the TabLayout to the pager, and only then does initTabLayout swap each tab for the
 * adapter's custom view. The activity listens to both widgets: tab selection recolors tab text,
 * and page selection asks the matching fragment to load its data.
 */
package com.qc.yyj.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;
import com.qc.yyj.view.adapter.LoanRecordPageAdapter;
import com.qc.yyj.view.fragment.LoanRecoardFragment;

import java.util.ArrayList;
import java.util.List;

public class LoanRecordActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tl_loanrecord)
    TabLayout mTlTitle;
    @BindView(R.id.vp_loanlist)
    ViewPager mVp;
    @BindView(R.id.tv_righttext)
    TextView mTvRightText;

    private LoanRecordPageAdapter mLoanRecoardAdapter;
    private List<Fragment> vpFragList;
    private LoanRecoardFragment mAllFrag, mLoaningFrag, mFinishedFrag;

    @Override
    protected int getContentView() {
        return R.layout.activity_loanrecord;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("借款记录");

        // Status values 0, 1 and 2 match the order in which the fragments are added to the pager
        // list.
        mAllFrag = new LoanRecoardFragment();
        mAllFrag.setStatus(0);
        mLoaningFrag = new LoanRecoardFragment();
        mLoaningFrag.setStatus(1);
        mFinishedFrag = new LoanRecoardFragment();
        mFinishedFrag.setStatus(2);

        initViewPager();
        initTabLayout();
    }

    private void initViewPager() {
        mLoanRecoardAdapter = new LoanRecordPageAdapter(getSupportFragmentManager());
        vpFragList = new ArrayList<>();
        vpFragList.add(mAllFrag);
        vpFragList.add(mLoaningFrag);
        vpFragList.add(mFinishedFrag);
        // List order sets page order: index 0 holds the status-0 fragment, index 1 status 1, and
        // index 2 status 2.
        mLoanRecoardAdapter.setFragmentList(this, vpFragList);
        mVp.setAdapter(mLoanRecoardAdapter);
        mVp.setOnPageChangeListener(this);

        // setupWithViewPager creates the tabs from the adapter, so it must run before
        // initTabLayout reads getTabCount.
        mTlTitle.setupWithViewPager(mVp);
        mTlTitle.setOnTabSelectedListener(this);
    }

    private void initTabLayout() {
        for (int i = 0; i < mTlTitle.getTabCount(); i++) {
            // Only the selected tab gets the highlighted variant. With position 0 selected, tab 0
            // gets true and tabs 1 and 2 get false.
            if (i == mTlTitle.getSelectedTabPosition()) {
                mTlTitle.getTabAt(i).setCustomView(mLoanRecoardAdapter.getTabView(i, true));
            } else {
                mTlTitle.getTabAt(i).setCustomView(mLoanRecoardAdapter.getTabView(i, false));
            }
        }
    }

    @OnClick({R.id.iv_back})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This relies on every tab having the custom view from initTabLayout with a tv_text child;
        // a tab without one would give a null custom view here.
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
        tv.setTextColor(getResources().getColor(R.color.color_388DFD));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
        tv.setTextColor(getResources().getColor(R.color.color_4d4d4d));
    }

    /**
     * Reselecting a tab, page scrolling and scroll-state changes need no handling here.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The size check skips positions past the list. For position 1 it calls initData on the
        // status-1 fragment.
        if (vpFragList.size() > position) {
            LoanRecoardFragment fragment = (LoanRecoardFragment) vpFragList.get(position);
            fragment.initData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
