/*
 * Fills a list with VideoChannel items using the quick-adapter library. Each row is inflated from
 * item_channel and shows only the channel name.
 */
package com.cymeto.data_lib.widget.funcation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.bean.VideoChannel;

import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<VideoChannel, BaseViewHolder> {
    public ChannelAdapter(List<VideoChannel> data) {
        super(R.layout.item_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoChannel item) {
        helper.setText(R.id.channel_tv, item.getChannelName());
    }
}
