/*
 * Gives subclasses a fixed view setup. onCreateView inflates the layout id from getContentView,
 * binds the subclass's annotated fields and clicks to that view, and then calls initViews, so
 * initViews can already use the bound views.
 */
package com.qc.yyj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getContentView(), binds it with ButterKnife and calls
 * initViews(). The binding is released in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getContentView();

    protected abstract void initViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so that a later onDestroyView with no new onCreateView does not unbind
            // twice, which the bindings reject by throwing.
            mUnbinder = null;
        }
    }
}
