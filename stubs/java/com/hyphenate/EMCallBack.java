// Stand-in for the Easemob chat SDK (not served): callback of an asynchronous chat call.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
