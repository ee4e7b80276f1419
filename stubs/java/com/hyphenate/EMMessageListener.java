// Stand-in for the Easemob chat SDK (not served): listener of the in-process chat store's messages.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** Messages that reached the signed-in user. */
    void onMessageReceived(List<EMMessage> messages);

    /** Command messages (EMCmdMessageBody) that reached the signed-in user. */
    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    /** A message's state changed; change is its new EMMessage.Status. */
    void onMessageChanged(EMMessage message, Object change);
}
