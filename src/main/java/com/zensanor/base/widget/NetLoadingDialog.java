/*
 * Loading dialog whose message can be set before or after it is shown, because the text is kept in
 * a field and applied both when the layout is created and on each later setContent.
 */
package com.zensanor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zensanor.base.R;

/** The "loading" dialog: a spinner and a line of text. */
public class NetLoadingDialog extends Dialog {
    private String content;

    public NetLoadingDialog(Context context) {
        super(context, R.style.dialog_novel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_net_loading);
        ((TextView) findViewById(R.id.loading_content_tv)).setText(content);
    }

    public void setContent(String content) {
        this.content = content;
        // Until onCreate has set the layout this view is not found, so only the field changes and
        // onCreate applies it later.
        TextView textView = findViewById(R.id.loading_content_tv);
        if (textView != null) {
            textView.setText(content);
        }
    }
}
