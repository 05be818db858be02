/*
 * openPage writes the two extras that initViews reads back. Starting this screen by another route
 * without them leaves the title and URL null.
 */
package com.qc.yyj.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.qc.yyj.R;
import com.qc.yyj.request.Api;

/**
 * Shows the page named by the "url" extra under the "title" extra. It shares the agreement
 * screen's layout, binding and back button.
 */
public class WebViewActivity extends ProtocolActivity {

    /** Opens the backend page named by call under the given title. */
    public static void openPage(Context context, String title, String call) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        // call is appended as is, with no separator, so it must match how the base URL ends.
        intent.putExtra("url", Api.getBaseUrl() + call);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, followed links load in this WebView instead of in another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
