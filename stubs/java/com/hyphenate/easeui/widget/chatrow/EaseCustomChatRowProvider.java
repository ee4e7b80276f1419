// Stand-in for the Easemob EaseUI kit (not served): what a chat screen's helper hands over for custom
// message rows. The stand-in chat screen shows every message as a text row, so it asks nothing of it.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
