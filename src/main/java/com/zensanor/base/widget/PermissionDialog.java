/*
 * Shows a permission prompt that the user must answer with a button, because back and touches
 * outside the dialog cannot cancel it. Each button runs its optional listener and then dismisses
 * the dialog. Text and the hidden-cancel flag can be set before or after the dialog is created:
 * each setter stores the value and updates the view if it already exists, and onCreate applies
 * whatever was stored.
 */
package com.zensanor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zensanor.base.R;

/**
 * common_dialog
 */
public class PermissionDialog extends Dialog {

    private TextView warnintTV;
    private TextView dialogContent;
    private String contentText;
    private String contentTitleText;
    private boolean cancelHidden;
    View.OnClickListener cancelOnClick = null;
    View.OnClickListener confirmlOnClick;

    public PermissionDialog(Context context) {
        super(context, R.style.dialog_novel);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        // Replaces the theme's window background with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        dialogContent = findViewById(R.id.dialog_content_tv);
        // Null means no text was set before creation, so the layout's default text stays.
        if (contentText != null) {
            dialogContent.setText(contentText);
        }

        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the dialog is still showing when it runs;
                // with a null listener the button just closes the dialog.
                if (cancelOnClick != null) {
                    cancelOnClick.onClick(view);
                }
                dismiss();
            }
        });
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmlOnClick != null) {
                    confirmlOnClick.onClick(view);
                }
                dismiss();
            }
        });
        warnintTV = findViewById(R.id.warning_text_tv);
        if (contentTitleText != null) {
            warnintTV.setText(contentTitleText);
        }
        if (cancelHidden) {
            hideCancel();
        }
    }

    /**
     * Before onCreate, dialogContent is null, so the value is only stored for onCreate to apply.
     */
    public void setContent(String value) {
        contentText = value;
        if (dialogContent != null) {
            dialogContent.setText(value);
        }
    }

    public void setContentTitle(String value){
        contentTitleText = value;
        if(warnintTV != null){
            warnintTV.setText(value);
        }
    }

    public void setCancelOnClick(View.OnClickListener onClick) {
        this.cancelOnClick = onClick;
    }

    public void setConfirmlOnClick(View.OnClickListener onClick) {
        this.confirmlOnClick = onClick;
    }

    /**
     * The line3 divider goes with the cancel button; both views exist only after onCreate, so an
     * earlier call is applied there.
     */
    public void hideCancel(){
        cancelHidden = true;
        // Any exception from these lookups is printed and swallowed, and the flag stays set for
        // onCreate.
        try {
            findViewById(R.id.cancel_tv).setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
