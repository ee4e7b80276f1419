// Stand-in for the SDP wallet SDK's user credentials (not served): the user id, token and extras
// the wallet would be opened with.
package com.sdpopen.wallet.api;

import java.util.Map;

public class SPAuthInfo {

    private final String uhid;
    private final String userToken;
    private final Map<String, String> extras;

    public SPAuthInfo(String uhid, String userToken, Map<String, String> extras) {
        this.uhid = uhid;
        this.userToken = userToken;
        this.extras = extras;
    }
}
