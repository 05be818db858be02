/*
 * Stand-in for the Moxie SDK's MoxieContext (see MoxieSDK): the open task screen.
 */
package com.moxie.client.manager;

import android.app.Dialog;

public final class MoxieContext {
    Dialog dialog;

    MoxieContext() {
    }

    /** Closes the task screen. */
    public void finish() {
        dialog.dismiss();
    }
}
