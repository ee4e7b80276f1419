// Stand-in for the OneLogin SDK's result callback (not served): onSuccess/onFail are the caller's;
// the page events default to doing nothing.
package com.qipeng.yp.onelogin.callback;

import android.app.Activity;

public abstract class AbsQPResultCallback {

    public abstract void onSuccess(String token);

    /** @param message a JSON object text whose "errorCode" says why sign-in failed */
    public abstract void onFail(String message);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }

    public void onLoginButtonClick() {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onPrivacyClick(String url, String title) {
    }
}
