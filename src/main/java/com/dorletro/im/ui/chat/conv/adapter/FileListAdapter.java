/*
 * Binds TrFileContent entries to the item_file row layout. For each row it picks an icon from the
 * entry type (and, for type 2, from the file name's extension), shows or hides the size text, and
 * sets the name. The static GetFileSize helper turns a byte count held as a decimal string into a
 * short label with a B, K, M or G suffix, using powers of 1024.
 */
package com.dorletro.im.ui.chat.conv.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorletro.im.R;
import com.dorletro.im.common.event.TrFileContent;

import java.text.DecimalFormat;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<TrFileContent, BaseViewHolder> {
    public FileListAdapter( List<TrFileContent> data) {
        super(R.layout.item_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrFileContent item) {
        ImageView iconIv = helper.getView(R.id.file_icon);
        // Type 1 gets the folder icon and type 2 is matched by extension; any other type value
        // falls to the unknown icon.
        switch (item.type){
            case 1:
                iconIv.setImageResource(R.mipmap.dir);
                break;
            case 2:
                String name = item.getName();
                int index = name.lastIndexOf(".");
                // A name with no dot has no extension, so it gets the unknown icon.
                if (index == -1){
                    iconIv.setImageResource(R.mipmap.unknow);
                }else {
                    // The extension runs from the last dot, dot included, so "a.tar.gz" yields
                    // ".gz". The string switch is case-sensitive, so ".PDF" reaches the default
                    // branch.
                    String fileType = name.substring(index, name.length());
                    switch (fileType){
                        case ".apk":
                            iconIv.setImageResource(R.mipmap.apk);
                            break;
                        case ".doc":
                        case ".docx":
                            iconIv.setImageResource(R.mipmap.word);
                            break;
                        case ".xls":
                        case ".xlsx":
                            iconIv.setImageResource(R.mipmap.excel);
                            break;
                        case ".ppt":
                        case ".pptx":
                            iconIv.setImageResource(R.mipmap.ppt);
                            break;
                        case ".pdf":
                            iconIv.setImageResource(R.mipmap.pdf);
                            break;
                        case ".zip":
                        case ".rar":
                            iconIv.setImageResource(R.mipmap.zip);
                            break;
                        case ".mp3":
                        case ".amr":
                        case ".wav":
                            iconIv.setImageResource(R.mipmap.mp3_1);
                            break;
                        case ".jpeg":
                        case ".jpg":
                        case ".png":
                            iconIv.setImageResource(R.mipmap.pic);
                            break;
                        case ".txt":
                        case ".log":
                            iconIv.setImageResource(R.mipmap.txt);
                            break;
                        case ".rmvb":
                        case ".rm":
                        case ".mp4":
                        case ".avi":
                        case ".flv":
                        case ".swf":
                            iconIv.setImageResource(R.mipmap.video);
                            break;
                        default:
                            iconIv.setImageResource(R.mipmap.unknow);
                            break;
                    }
                }
                break;
            default:
                iconIv.setImageResource(R.mipmap.unknow);
        }
        // The size label is hidden for directories, but its text is still set below. A directory's
        // empty size string formats as "0B".
        if (item.type ==1){
            helper.setVisible(R.id.file_length_tv,false);
        }else {
            helper.setVisible(R.id.file_length_tv,true);
        }
        helper.setText(R.id.file_length_tv, GetFileSize(item.getSize()));
        helper.setText(R.id.file_name_tv, item.getName());
    }

    /**
     * Returns "0B" for a null or empty string. Otherwise the string must parse as a long, or
     * Long.parseLong throws NumberFormatException. The thresholds 1048576 and 1073741824 are 1024
     * squared and cubed.
     */
    public static String GetFileSize(String size_str) {
        String size = null;
        if(TextUtils.isEmpty(size_str)){
            return "0B";
        }
        long file_size = Long.parseLong(size_str);
        DecimalFormat format =
            new DecimalFormat("#.00");
        if (file_size < 1024) {

            // Zero is handled separately because "#.00" would format 0.0 as ".00".
            if(file_size==0){
                size = "0B";
            }else{
                size = format.format((double) file_size) + "B";
            }
        } else if (file_size < 1048576) {
            size = format.format((double) file_size / 1024) + "K";
        } else if (file_size < 1073741824) {
            size = format.format((double) file_size / 1048576) + "M";
        } else {
            size = format.format((double) file_size / 1073741824) + "G";
        }

        return size;
    }
}
