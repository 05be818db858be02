/*
 * Shows an agreement page in a web view. The action-bar title comes from the launching intent, the
 * page is loaded from the app's bundled assets, and the back image closes the screen.
 */
package com.qc.yyj.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        // getStringExtra returns null if the intent has no "title" extra.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mWebView.loadUrl("file:///android_asset/zcxy.html");
    }

    @OnClick({R.id.iv_back})
    void onClicked(View view) {
        // @OnClick registers only iv_back, so this switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
