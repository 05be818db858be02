/*
 * Builds an alert with a numeric EditText and two buttons, and reports the pressed button through
 * OnNumButtonClickedListener. Cancel passes no value and confirm passes the typed text.
 * setOnNumButtonClickedListener must be called before either button is pressed, since both
 * callbacks call mListener directly.
 */
package com.qc.yyj.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for the SMS code of a payment and hands it to the listener.
 */
public class CheckNumInputDialog extends DialogFragment {

    public interface OnNumButtonClickedListener {
        void onButtonCancleClicked();

        /**
         * num is the raw field text, possibly empty; no length or format check is made here.
         */
        void onCheckButtonClicked(String num);
    }

    private OnNumButtonClickedListener mListener;

    public void setOnNumButtonClickedListener(OnNumButtonClickedListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText edt = new EditText(getActivity());
        // TYPE_CLASS_NUMBER brings up a numeric keyboard for the code.
        edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        return new AlertDialog.Builder(getActivity())
                .setTitle("请输入短信验证码")
                .setView(edt)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onButtonCancleClicked();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onCheckButtonClicked(edt.getText().toString());
                    }
                })
                .create();
    }
}
