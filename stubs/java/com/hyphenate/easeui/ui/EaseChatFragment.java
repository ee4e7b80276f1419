// Stand-in for the Easemob EaseUI kit (not served): the chat screen with one user. Arguments: "userId"
// (the other user), and for a house chat "isGoods" = true with "house_id", "house_name",
// "house_price", "house_address", "house_pic", "community_name", "community_id". It shows a title
// bar, the house card with a send button (house chats), the messages as a ListView of text rows
// (sender, text) and an input bar that sends text messages; the helper's hooks are called on
// sending and on clicks.
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.HouseMessageHelper;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    public interface EaseChatFragmentHelper {
        /** Called with each message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** The title bar's details button. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** @return true when the click is handled */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** @return true when the click is handled */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected Bundle fragmentArgs;
    protected String toChatUsername;
    protected EaseTitleBar titleBar;
    protected LinearLayout houseCard;
    protected ListView messageListView;
    protected LinearLayout inputMenu;
    protected EditText inputText;
    protected EMConversation conversation;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected EaseCustomChatRowProvider customChatRowProvider;

    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            refreshLater();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
            refreshLater();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
            refreshLater();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            refreshLater();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            refreshLater();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));
        titleBar = new EaseTitleBar(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        houseCard = new LinearLayout(inflater.getContext());
        houseCard.setOrientation(LinearLayout.VERTICAL);
        houseCard.setBackgroundColor(Color.WHITE);
        houseCard.setVisibility(View.GONE);
        root.addView(houseCard, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageListView = new ListView(inflater.getContext());
        messageListView.setDivider(null);
        messageListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // EaseUI's own input menu also offers voice, emoji and an extend menu. Here there are only
        // a text field and a send button, so onExtendMenuItemClick is never called.
        inputMenu = new LinearLayout(inflater.getContext());
        inputMenu.setOrientation(LinearLayout.HORIZONTAL);
        inputMenu.setBackgroundColor(Color.WHITE);
        inputText = new EditText(inflater.getContext());
        inputText.setHint("请输入消息");
        Button sendButton = new Button(inflater.getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString().trim();
                if (text.length() > 0) {
                    sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
                    inputText.setText("");
                }
            }
        });
        inputMenu.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputMenu.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputMenu, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    protected void setUpView() {
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = fragmentArgs.getString("userId");
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        if (chatFragmentHelper != null) {
            // Unlike EaseUI, which passes this provider to its message list to draw custom rows,
            // the stub only stores it. Every message gets the same text row from MessageAdapter.
            customChatRowProvider = chatFragmentHelper.onSetCustomChatRowProvider();
        }
        if (fragmentArgs.getBoolean("isGoods", false)) {
            setUpHouseCard();
        }
        messageListView.setAdapter(adapter);
        refreshMessages();
    }

    private void setUpHouseCard() {
        TextView info = new TextView(getContext());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        info.setPadding(padding, padding, padding, 0);
        info.setText(arg("house_name") + "\n" + arg("house_price") + "\n" + arg("house_address"));
        Button send = new Button(getContext());
        send.setText("发送房源");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(HouseMessageHelper.createHouseMessage(toChatUsername, arg("house_id"),
                        arg("house_name"), arg("house_price"), arg("house_address"), arg("house_pic"),
                        arg("community_name"), arg("community_id")));
            }
        });
        houseCard.addView(info);
        houseCard.addView(send, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        houseCard.setVisibility(View.VISIBLE);
    }

    /** An argument as text, whatever type the caller put; "" when missing. */
    private String arg(String key) {
        Object value = fragmentArgs.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (message.status() == EMMessage.Status.FAIL && getContext() != null) {
            Toast.makeText(getContext(), "消息发送失败", Toast.LENGTH_SHORT).show();
        }
        refreshMessages();
    }

    private void refreshLater() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (messageListView != null) {
                    refreshMessages();
                }
            }
        });
    }

    /** Reloads the conversation's messages and marks them read. */
    protected void refreshMessages() {
        conversation = TextUtils.isEmpty(toChatUsername) ? null
                : EMClient.getInstance().chatManager().getConversation(toChatUsername);
        messages.clear();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            boolean mine = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            TextView avatar = new TextView(parent.getContext());
            avatar.setText(message.getFrom());
            avatar.setPadding(padding, 0, padding, 0);
            TextView bubble = new TextView(parent.getContext());
            // Image, voice and other non-text messages are shown as the string of their body,
            // where EaseUI draws a row suited to each message type.
            bubble.setText(String.valueOf(message.getBody()));
            bubble.setBackgroundColor(mine ? Color.rgb(0xa0, 0xe7, 0x5a) : Color.WHITE);
            bubble.setPadding(padding, padding, padding, padding);
            if (mine) {
                row.addView(bubble);
                row.addView(avatar);
            } else {
                row.addView(avatar);
                row.addView(bubble);
            }
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarClick(message.getFrom());
                    }
                }
            });
            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
            bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        // The helper's return value is ignored here. In EaseUI, false lets the
                        // chat row run its default action (opening an image, playing voice), which
                        // this stub does not have.
                        chatFragmentHelper.onMessageBubbleClick(message);
                    }
                }
            });
            bubble.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageBubbleLongClick(message);
                    }
                    return true;
                }
            });
            return row;
        }
    }
}
