/*
 * Customizes an easeui chat screen by registering itself as the fragment's helper and answering
 * its callbacks. Clicking a house-card message opens one of two detail screens, chosen by whether
 * the message's community name attribute is empty. Avatar taps and extension menu taps only show a
 * toast. The remaining hooks do nothing or return null or false.
 */
package com.velrelor.househrb.message;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.HouseMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * 继承 EaseChatFragment
 *
 */

public class MyChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    @Override
    protected void setUpView() {

        // The helper is registered before super.setUpView() runs, so it is already in place during
        // the parent's setup.
        setChatFragmentHelper(this);

        hideTitleBar();

        super.setUpView();
    }

    @Override
    public void onEnterToChatDetails() {
        // Sets a fixed title string, whatever the conversation.
        titleBar.setTitle("李华");
    }

    @Override
    public void onAvatarClick(String username) {
        //头像点击事件
        ToastUtils.toast(username);
    }

    @Override
    public void onAvatarLongClick(String username) {
        //头像长按事件
        ToastUtils.toast(username);
    }

    /**
     * A house-card click returns true, marking it handled even when an attribute read throws; any
     * other message returns false.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件
        if (HouseMessageHelper.isGoodsChatType(message)) {
            try {
                // A non-empty community name opens the sale detail screen with house id, community
                // name and community id; an empty one opens the rent detail screen with the house
                // id only.
                if (!message.getStringAttribute(HouseMessageHelper.Community_Name).equals("")) {
                    Intent intent = new Intent(getActivity(), HouseDetailsActivity.class);
                    intent.putExtra("housing_id", message.getStringAttribute(HouseMessageHelper.House_ID));
                    intent.putExtra("mCommunityName", message.getStringAttribute(HouseMessageHelper.Community_Name));
                    intent.putExtra("mCommunityId", message.getStringAttribute(HouseMessageHelper.Community_ID));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), RentHouseDetailsActivity.class);
                    intent.putExtra("housing_id", message.getStringAttribute(HouseMessageHelper.House_ID));
                    startActivity(intent);
                }


            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //设置消息扩展属性
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        //扩展栏点击事件
        ToastUtils.toast(itemId + "");
        // Returns false after the toast, so the click is not reported as handled.
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null adds no custom chat row types.
        return null;
    }

}
