/*
 * Row holder for sent image messages that only passes its view to DataBindingViewHolder.
 */
package com.dorletro.im.ui.chat.conv.holder;

import android.view.View;

import com.dorletro.im.common.widget.DataBindingViewHolder;

public class SendMessageImgHolder extends DataBindingViewHolder {

    public SendMessageImgHolder(View itemView) {
        super(itemView);
    }
}
