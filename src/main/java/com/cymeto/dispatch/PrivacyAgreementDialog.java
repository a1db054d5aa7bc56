/*
 * Shows a modal consent dialog whose text carries the two bracketed agreement titles in color,
 * each opening a web page when tapped. All setup happens in onCreate. Refusing dismisses the
 * dialog and ends the process. Agreeing stores the agreement flag and posts a SaveDataEvent before
 * closing. Neither the back key nor an outside touch closes the dialog, so the user has to press
 * one of the two buttons.
 */
package com.cymeto.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.SaveDataEvent;
import com.cymeto.data_lib.config.HttpConfig;

import org.greenrobot.eventbus.EventBus;

public class PrivacyAgreementDialog extends Dialog {
    Context mContext;
    View.OnClickListener onClickListener;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.dialog_novel);
        mContext = context;
    }

    public PrivacyAgreementDialog(Context context, int themeResId) {
        super(context, R.style.dialog_novel);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_server_privacy_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mContext.getSharedPreferences(mContext.getString(R.string.constant_database), Context.MODE_PRIVATE);

        findViewById(R.id.refuse_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyAgreementDialog.this.dismiss();
                System.exit(0);
                System.exit(1);
            }
        });

        findViewById(R.id.agree_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written under the key is_agree_agreement before the event goes out
                // on the default EventBus, and the dialog is dismissed last.
                SPUtils.put(getContext(), "is_agree_agreement", true);
                EventBus.getDefault().post(new SaveDataEvent());
                PrivacyAgreementDialog.this.dismiss();
            }
        });

        TextView textView = findViewById(R.id.agreement_dialog_content);
        String content = new String("请您务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供查询、分享等服务，我们需要收集您的设备信息、位置等个人信息。您可以在“设置”中查看、变更、删除详细信息并管理您的授权。\n" +
                "您可以阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务");

        // Each title occurs once in the fixed text, so indexOf finds its opening bracket. A title
        // is six characters, four of them between the two brackets. For a title starting at index
        // 100, the range start+1 to start+5 covers 101 to 104, which leaves both brackets plain.
        int start1 = content.indexOf("《用户协议》");
        int start2 = content.indexOf("《隐私政策》");
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#2A8FFF")), start1 + 1, start1 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#2A8FFF")), start2 + 1, start2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字颜色
        // The span puts the page address, after HttpConfig.server, in a Bundle under WEBVIEW_URL
        // and routes to /menu/MenuActivity with that Bundle under the key bundle; the second span
        // differs only in its page path.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("WEBVIEW_URL", HttpConfig.server("http://203.0.113.10:7013/#/user-yh-text"));
                ARouter.getInstance().build("/menu/MenuActivity").withBundle("bundle", bundle1).navigation();
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("WEBVIEW_URL", HttpConfig.server("http://203.0.113.10:7013/#/use-xy-test"));
                ARouter.getInstance().build("/menu/MenuActivity").withBundle("bundle", bundle2).navigation();
            }
        };

        // These click spans use the same ranges as the color spans, so exactly the colored
        // characters react to a tap.
        style.setSpan(clickableSpan1, start1 + 1, start1 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文字点击事件
        style.setSpan(clickableSpan2, start2 + 1, start2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文字点击事件
        textView.setMovementMethod(LinkMovementMethod.getInstance());//此句一定要有，否则点击无反应
        textView.setText(style);
    }

    public void setAgreeClick(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
