/*
 * Confirmation dialog with a message, a cancel button and a confirm button. The text may be set
 * before or after the layout exists, and confirm calls the registered listener.
 */
package com.dorletro.im.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorletro.im.R;

/**
 * 确认对话框：提示内容、取消、删除
 */
public class CommonSelectDialog extends Dialog {
    /**
     * Kept so that text set before onCreate is applied when the layout is built.
     */
    private String content;
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDelete();
    }

    public CommonSelectDialog(Context context) {
        super(context, R.style.dialog_novel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_select);
        ((TextView) findViewById(R.id.dialog_content_tv)).setText(content);
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            // Dismisses before calling the listener. Without a listener, confirm only closes the
            // dialog.
            dismiss();
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete();
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
        // Null until onCreate has set the layout; until then only the field is updated.
        TextView textView = findViewById(R.id.dialog_content_tv);
        if (textView != null) {
            textView.setText(content);
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
