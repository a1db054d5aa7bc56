/*
 * Shows a modal two-button confirmation dialog built from the dialog_confirm layout. Setters store
 * their values in fields and also write to the views once those exist, so values set before the
 * first show are applied in onCreate. Each button runs its optional listener and then dismisses.
 */
package com.cymeto.data_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cymeto.data_lib.R;

public class ConfirmDialog extends Dialog {
    /**
     * 显示信息
     */
    private TextView dialogContent;

    private String contentText;

    private String contentTitle;

    /**
     * Remembers a hideCancel call made before the views exist, so onCreate can repeat it.
     */
    private boolean cancelHidden;

    /**
     * 取消点击
     */
    View.OnClickListener cancelOnClick = null;

    /**
     * 信息提示文字
     */
    private TextView warnintTV;

    /**
     * 确定点击
     */
    View.OnClickListener confirmlOnClick;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog_novel);

    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither an outside touch nor back cancels it; only the buttons or a dismiss call close
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialogContent = findViewById(R.id.dialog_content_tv);
        // Applies text that setContent stored before this view existed.
        if (contentText != null) {
            dialogContent.setText(contentText);
        }
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the dialog is shown;
                // dismiss follows in every case.
                if (cancelOnClick != null) {
                    cancelOnClick.onClick(v);
                }
                dismiss();
            }
        });
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmlOnClick != null) {
                    confirmlOnClick.onClick(v);
                }

                dismiss();
            }
        });
        warnintTV =  findViewById(R.id.warning_text_tv);
        if (contentTitle != null) {
            warnintTV.setText(contentTitle);
        }
        if (cancelHidden) {
            hideCancel();
        }
    }

    /**
     * Stores the text for onCreate and updates the view right away if it already exists.
     */
    public void setContent(String text) {
        contentText = text;
        if (dialogContent != null) {
            dialogContent.setText(text);
        }
    }
    /*
    * @Param
    * 设置标题
    *
    * @return 无返回值
    */
    public void setContentTitle(String title) {
        contentTitle = title;
        if (warnintTV != null) {
            warnintTV.setText(title);
        }
    }
    public void setCancelOnClick(View.OnClickListener cancel) {
        this.cancelOnClick = cancel;
    }

    public void setConfirmlOnClick(View.OnClickListener confirm) {
        this.confirmlOnClick = confirm;
    }

    /**
     * Before onCreate the view lookup can fail; the exception is caught and printed, and the flag
     * makes onCreate hide the button and the line3 view later.
     */
    public void hideCancel() {
        cancelHidden = true;
        try {
            findViewById(R.id.cancel_tv).setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
