/*
 * Common frame for screens: onCreate sets the subclass's layout, binds its annotated fields and
 * then calls initViews, and onDestroy releases the binding. Subclasses supply the layout id and
 * the view setup, and they set mApi themselves.
 */
package com.qc.yyj.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.qc.yyj.request.Api;

import java.util.Stack;

/**
 * Base of every screen: sets the layout from getContentView(), binds it with ButterKnife, then
 * calls initViews(). The binding is released again in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Stays null unless a subclass assigns it.
     */
    protected Api mApi;
    protected Gson mGson = new Gson();
    protected Stack<Fragment> mFragStack;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must come after setContentView and before initViews, because initViews reads the
        // bound fields.
        mUnbinder = ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getContentView();

    protected abstract void initViews();

    public void startAcvityWithNoData(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset keep unbind to a single call, since a second unbind throws.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
