// Stand-in for the OneLogin one-click sign-in service (not served): there is no carrier network to
// read the phone number from, so every token request fails with errorCode -20202 (mobile data not
// available), on the main thread after requestToken returns, and the app falls back to its own
// SMS-code login. No sign-in page is ever shown.
package com.qipeng.yp.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.qipeng.yp.onelogin.callback.AbsQPResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class QPOneLogin {

    /** The code for "the phone's mobile data is off", under which the caller opens its SMS login. */
    static final int ERROR_NO_MOBILE_DATA = -20202;

    private static QPOneLogin instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private QPOneLogin() {
    }

    public static synchronized QPOneLogin getInstance() {
        if (instance == null) {
            instance = new QPOneLogin();
        }
        return instance;
    }

    public synchronized void addOneLoginRegisterViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void requestToken(OneLoginThemeConfig themeConfig, final AbsQPResultCallback callback) {
        final String message = failure(ERROR_NO_MOBILE_DATA, "mobile data is not available");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(message);
            }
        });
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void dismissAuthActivity() {
    }

    private static String failure(int errorCode, String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put("errorCode", errorCode);
            json.put("msg", msg);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
