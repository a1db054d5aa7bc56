/*
 * Row holder for received image messages that only passes its view to DataBindingViewHolder.
 */
package com.dorletro.im.ui.chat.conv.holder;

import android.view.View;

import com.dorletro.im.common.widget.DataBindingViewHolder;

public class ReceiverMessageImgHolder extends DataBindingViewHolder {

    public ReceiverMessageImgHolder(View itemView) {
        super(itemView);
    }
}
