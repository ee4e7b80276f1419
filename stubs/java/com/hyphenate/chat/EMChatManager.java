// Stand-in for the Easemob chat SDK (not served): the in-process chat store. Each user has the
// conversations keyed by the other user's name; a sent message goes into the sender's conversation
// with the receiver and, unread, into the receiver's conversation with the sender. Calls answer
// for the signed-in user (EMClient); with nobody signed in there are no conversations and sending
// fails.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The signed-in user's conversation with username, or null if they have none. */
    public EMConversation getConversation(String username) {
        return getConversation(username, false);
    }

    public synchronized EMConversation getConversation(String username, boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || username == null) {
            return null;
        }
        return conversation(user, username, createIfNotExists);
    }

    /** The signed-in user's conversations keyed by the other user's name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> store = user == null ? null : stores.get(user);
        return store == null ? Collections.<String, EMConversation>emptyMap() : new LinkedHashMap<>(store);
    }

    /**
     * Sends a message from the signed-in user: its status becomes SUCCESS and the listeners get
     * onMessageChanged, or, with nobody signed in or no receiver, FAIL.
     */
    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
        } else {
            message.setFrom(user);
            message.setStatus(EMMessage.Status.SUCCESS);
            synchronized (this) {
                conversation(user, message.getTo(), true).appendMessage(message);
                if (!user.equals(message.getTo())) {
                    conversation(message.getTo(), user, true).appendMessage(message.receivedCopy());
                }
            }
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, message.status());
        }
    }

    private EMConversation conversation(String owner, String other, boolean create) {
        Map<String, EMConversation> store = stores.get(owner);
        if (store == null) {
            if (!create) {
                return null;
            }
            store = new LinkedHashMap<>();
            stores.put(owner, store);
        }
        EMConversation conversation = store.get(other);
        if (conversation == null && create) {
            conversation = new EMConversation(other);
            store.put(other, conversation);
        }
        return conversation;
    }
}
