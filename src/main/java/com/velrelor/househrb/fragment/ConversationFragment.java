/*
 * Hosts the chat SDK's ready-made conversation list as a child fragment and keeps it in step with
 * incoming messages. onCreateView adds the list, registers the message and connection listeners
 * with the shared EMClient, and wires item taps to ChatActivity. onDestroyView removes both
 * listeners, so the registrations last as long as the view does. The message listener is a field
 * created with the fragment, so the instance that is added is the same one that is later removed.
 */
package com.velrelor.househrb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.velrelor.househrb.R;
import com.velrelor.househrb.message.ChatActivity;

import java.util.List;

/**
 * 消息中心里面的EaseUI会话列表界面
 */
public class ConversationFragment extends Fragment {
    /**
     * Child list fragment, created anew in each onCreateView and refreshed by the message listener
     * when new chat messages arrive.
     */
    private EaseConversationListFragment conversationFragment;
    /**
     * Connection listener currently registered with EMClient; it is kept so it can be removed
     * again, and it is null when none is registered.
     */
    private MyConnectionListener connectionListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //会话列表界面，这里用了环信easeUI封装好的会话列表
        conversationFragment = new EaseConversationListFragment();
        // commit() only schedules the add, so it runs after this method has returned the inflated
        // layout that holds the container.
        getChildFragmentManager().beginTransaction().add(R.id.contanier2, conversationFragment).commit();
        // 注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);

        // 注册连接监听，获取与服务器断开连接时的回调
        if (connectionListener != null) {
            // Drops a listener left over from an earlier view, so a second onCreateView does not
            // leave two listeners registered.
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        connectionListener = new MyConnectionListener(getActivity());
        EMClient.getInstance().addConnectionListener(connectionListener);

        // 设置列表项点击监听
        conversationFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                Log.e("asdasdasdqweac", conversation.conversationId());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                intent.putExtra("name", conversation.conversationId());
                intent.putExtra("isGoods", false);
                intent.putExtra("house_id", "");
                intent.putExtra("house_name", "");
                intent.putExtra("house_price", "");
                intent.putExtra("house_address", "");
                intent.putExtra("house_pic", "");
                startActivity(intent);
            }
        });
        return inflater.inflate(R.layout.fragment_conversation2, container, false);
    }


    private EMMessageListener emMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Only the first message of the batch is inspected, and each callback vibrates once
            // for 1000 ms however many messages arrive.
            EMMessage message = messages.get(0);
            String nicheng = null;
            String msg = message.getBody().toString();
            try {
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
                //收到一条新消息
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation("88888888888888888888888888888888");
                if (conversation != null) {
                    conversation.getUnreadMsgCount();
                }
                nicheng = message.getStringAttribute("from_nicheng");
                Log.i("123---", msg + "---from:" + message.getFrom() + "---to:" + message.getTo() + "---nicheng:" + nicheng);
            } catch (Exception e) {
                conversationFragment.refresh();
                Log.i("123---", msg + "---from:" + message.getFrom() + "---to:" + message.getTo());
            }
            // The list is refreshed on both the normal path and the exception path, so it shows
            // the new messages either way.
            conversationFragment.refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Command messages carry an action string in their body. The cast throws for any other
            // body type, and the catch below absorbs that.
            EMMessage message = messages.get(0);
            try {
                EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
                String action = body.action();
                if (action.equals("isDisable")) {
                } else if (action.equals("changePassword")) {
                } else if (action.equals("setRights")) {
                } else if (action.equals("reloadNickname")) {
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }


        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object o) { //该方法用于追踪消息的状态变化
        }
    };


    @Override
    public void onDestroyView() {
        // Removes both listeners, mirroring onCreateView. Nulling connectionListener lets the null
        // check there skip the removal next time.
        super.onDestroyView();
        // 注销消息监听
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
    }

}
