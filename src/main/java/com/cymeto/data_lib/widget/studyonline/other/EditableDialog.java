package com.cymeto.data_lib.widget.studyonline.other;

import android.app.Dialog;
import android.content.Context;

import com.cymeto.data_lib.R;

/**
 * 可编辑对话框 (layout editdialog: title, message, positive and negative buttons).
 */
public class EditableDialog extends Dialog {

    public EditableDialog(Context context) {
        super(context, R.style.dialog_novel);
        setContentView(R.layout.editdialog);
    }

    public static class Builder {
        public Builder() {
        }
    }
}
