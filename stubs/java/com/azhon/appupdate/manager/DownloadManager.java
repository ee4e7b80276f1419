// Stand-in for the azhon appupdate library's update helper (library not served): one idle instance
// per process; it checks, downloads and installs nothing.
package com.azhon.appupdate.manager;

import android.content.Context;

public final class DownloadManager {

    private static DownloadManager instance;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }
}
