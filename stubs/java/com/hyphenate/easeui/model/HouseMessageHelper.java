// Stand-in for the house-card message of the app's Easemob EaseUI kit (not served): a text message
// whose attributes carry the house it shows, so that a click on it can open that house.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

public class HouseMessageHelper {

    public static final String Chat_Type = "chat_type";
    public static final String Chat_Type_Goods = "house_goods";
    public static final String House_ID = "house_id";
    public static final String House_Name = "house_name";
    public static final String House_Price = "house_price";
    public static final String House_Address = "house_address";
    public static final String House_Pic = "house_pic";
    public static final String Community_Name = "community_name";
    public static final String Community_ID = "community_id";

    public static boolean isGoodsChatType(EMMessage message) {
        return Chat_Type_Goods.equals(message.getStringAttribute(Chat_Type, ""));
    }

    /**
     * A house card to toChatUsername. Missing values are kept as "": an empty community name marks
     * a rental.
     */
    public static EMMessage createHouseMessage(String toChatUsername, String houseId, String houseName,
                                               String housePrice, String houseAddress, String housePic,
                                               String communityName, String communityId) {
        String content = "[房源] " + text(houseName) + "\n" + text(housePrice) + "\n" + text(houseAddress);
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setAttribute(Chat_Type, Chat_Type_Goods);
        message.setAttribute(House_ID, text(houseId));
        message.setAttribute(House_Name, text(houseName));
        message.setAttribute(House_Price, text(housePrice));
        message.setAttribute(House_Address, text(houseAddress));
        message.setAttribute(House_Pic, text(housePic));
        message.setAttribute(Community_Name, text(communityName));
        message.setAttribute(Community_ID, text(communityId));
        return message;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
