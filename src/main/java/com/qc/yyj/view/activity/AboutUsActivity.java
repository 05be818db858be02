/*
 * Shows a static about-us screen: the base activity inflates the layout from getContentView, the
 * bound title bar is styled and titled in initViews, and the back arrow closes it.
 */
package com.qc.yyj.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    //标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("关于我们");
    }

    @OnClick(R.id.iv_back)
    void onClicked(View v){
       // Only the back arrow is bound to this handler, so the switch has one case and finish
       // returns to the previous screen.
       switch (v.getId()){
           case R.id.iv_back:
               finish();
               break;
       }
    }
}
