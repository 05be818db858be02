/*
 * Supplies a pager with fragments handed in from outside, and gives each page a title from TITLES
 * and a custom tab view. setFragmentList must be called before the pager asks for pages or tabs,
 * because it provides both the fragments and the context used to inflate the tabs. The same
 * position indexes both the list and TITLES.
 */
package com.qc.yyj.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qc.yyj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The loan record pages (all, running, finished) and their tab views.
 */
public class LoanRecordPageAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by position, so the titles must follow the order of the fragment list.
     */
    private static final String[] TITLES = {"全部", "借款中", "已结清"};

    private Context mContext;
    private List<Fragment> mFragmentList = new ArrayList<>();

    public LoanRecordPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(Context context, List<Fragment> fragmentList) {
        mContext = context;
        // The list is stored as given, so later changes to it show through getCount and getItem.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** The tab's view: its title in tv_text, highlighted when selected. */
    public View getTabView(int position, boolean selected) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loanrecord_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_text);
        tv.setText(TITLES[position]);
        // selected picks color_388DFD, otherwise color_4d4d4d.
        tv.setTextColor(mContext.getResources().getColor(selected ? R.color.color_388DFD : R.color.color_4d4d4d));
        return view;
    }
}
