package com.peltadex.xinjiang.message.model;

/**
 * data of system/countByMessage: how many messages are in the asked state (state=0: unread).
 */
public class MessageCountModel {
    private int count;

    public int getCount() {
        return count;
    }
}
