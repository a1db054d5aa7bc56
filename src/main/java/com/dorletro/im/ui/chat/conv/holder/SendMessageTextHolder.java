/*
 * Holder for sent text rows. It looks up the content and header TextViews once, at construction,
 * so binding code can use them directly through public fields.
 */
package com.dorletro.im.ui.chat.conv.holder;

import android.view.View;
import android.widget.TextView;

import com.dorletro.im.R;

public class SendMessageTextHolder extends ContentViewHolder {

    /**
     * 聊天内容
     */
    public TextView messageContent = null;
    public TextView userHeaderTv = null;

    public SendMessageTextHolder(View v) {
        super(v);

        this.messageContent = (TextView) v.findViewById(R.id.txt_content_tv);
        this.userHeaderTv = (TextView) v.findViewById(R.id.user_header_tv);
    }

}
