// Stand-in for the Easemob chat SDK (not served): a chat message of the in-process chat store, with
// its sender, receiver, content and string attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        /**
         * Easemob's Status also has INPROGRESS; this stub has no in-progress state.
         */
        CREATE, SUCCESS, FAIL
    }

    private final String msgId;
    private final EMMessageBody body;
    private final Direct direct;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private String from;
    private String to;
    private long msgTime;
    private volatile Status status = Status.CREATE;
    private volatile boolean unread;

    private EMMessage(String msgId, EMMessageBody body, Direct direct) {
        this.msgId = msgId;
        this.body = body;
        this.direct = direct;
    }

    /** A text message from the signed-in user to username. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(UUID.randomUUID().toString(), new EMTextMessageBody(content), Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    /** The copy of a sent message that the receiver's store keeps, unread. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(msgId, body, Direct.RECEIVE);
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.status = Status.SUCCESS;
        copy.unread = true;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        return copy;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Package-private here; in Easemob's SDK isUnread and setUnread are public, as are setFrom and
     * setStatus.
     */
    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * Only string attributes are kept; Easemob's SDK also takes int, long, boolean and JSON
     * values.
     */
    public void setAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        synchronized (attributes) {
            String value = attributes.get(key);
            if (value == null) {
                throw new HyphenateException("attribute " + key + " not found");
            }
            return value;
        }
    }

    public String getStringAttribute(String key, String defaultValue) {
        synchronized (attributes) {
            String value = attributes.get(key);
            return value == null ? defaultValue : value;
        }
    }
}
