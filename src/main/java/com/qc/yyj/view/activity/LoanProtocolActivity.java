/*
 * Shows the loan agreement page in a WebView under a titled action bar and reports back whether
 * the user confirmed it. getContentView names the layout and initViews configures and loads the
 * page. The click handler either just closes or sets a result and then closes.
 */
package com.qc.yyj.view.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qc.yyj.R;
import com.qc.yyj.request.Api;

public class LoanProtocolActivity extends BaseActivity {

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_loanprotocol;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("借款协议");
        // The page loads with JavaScript off and zoom allowed. The wide viewport plus overview
        // mode fits it to screen width, and the no-cache mode always fetches it fresh.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The activity background shows behind the page.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // The path segment is appended directly, so if the base URL lacks a trailing slash, the
        // two are joined without one.
        mWebView.loadUrl(Api.getBaseUrl() + "jkxy");
    }

    @OnClick({R.id.iv_back, R.id.btn_protocol})
    void onClicked(View v) {
        // Only the two ids listed in @OnClick reach here, and any other id would fall through with
        // no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_protocol:
                // RESULT_FIRST_USER goes to the caller. Leaving with the back arrow keeps the default
                // result.
                setResult(RESULT_FIRST_USER);
                finish();
                break;
        }
    }
}
