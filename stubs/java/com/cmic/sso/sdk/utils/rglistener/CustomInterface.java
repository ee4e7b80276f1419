// Stand-in for the CMCC sign-in SDK's click listener of a custom view on the sign-in page (not served).
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
