package com.qc.yyj.view.activity;

import android.webkit.WebViewClient;

import com.qc.yyj.R;

/**
 * Shows the page named by the "url" extra under the "title" extra. It shares the agreement
 * screen's layout, binding and back button.
 */
public class WebViewActivity extends ProtocolActivity {

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
