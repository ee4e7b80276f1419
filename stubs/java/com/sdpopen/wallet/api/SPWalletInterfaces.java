// Stand-in for the SDP wallet SDK's callback interfaces (not served).
package com.sdpopen.wallet.api;

import java.util.Map;

public class SPWalletInterfaces {

    public interface SPIPayResultCallback {
        void onPayResponse(int errorCode, String errorMsg, Map<String, String> extras);
    }
}
