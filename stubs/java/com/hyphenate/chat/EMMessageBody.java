// Stand-in for the Easemob chat SDK (not served): the content of a chat message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
