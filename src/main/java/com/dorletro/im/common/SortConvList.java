/*
 * Orders conversations newest first by comparing their last message times in reverse.
 */
package com.dorletro.im.common;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话排序：最近有消息的会话在前
 */
public class SortConvList implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
        // The swapped arguments make the order descending. Long.compare avoids the overflow a
        // subtraction could hit.
        return Long.compare(o2.getLastMsgDate(), o1.getLastMsgDate());
    }
}
