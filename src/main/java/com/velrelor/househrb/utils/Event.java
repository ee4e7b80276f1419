package com.velrelor.househrb.utils;

/**
 * EventBus 消息：搜索页把项目名称传给优惠房源列表。
 */
public class Event {

    /**
     * Immutable payload, set once in the constructor and read through getMessgae.
     */
    private final String messgae;

    public Event(String messgae) {
        this.messgae = messgae;
    }

    public String getMessgae() {
        return messgae;
    }
}
