// Stand-in for the Easemob chat SDK (not served): listener of the chat connection.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
