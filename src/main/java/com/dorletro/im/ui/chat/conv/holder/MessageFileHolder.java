/*
 * Row holder for file messages that adds nothing to the DataBindingViewHolder base it passes its
 * view to.
 */
package com.dorletro.im.ui.chat.conv.holder;

import android.view.View;

import com.dorletro.im.common.widget.DataBindingViewHolder;

/**
 * 消息文件视图
 */
public class MessageFileHolder extends DataBindingViewHolder {

    public MessageFileHolder(View itemView) {
        super(itemView);
    }
}
