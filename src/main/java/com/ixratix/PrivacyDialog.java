/*
 * A Dialog built from dialog_privacy whose title, body, confirm and cancel texts come from the
 * constructor and are put into the views in onCreate. Both the confirm button and the cancel text
 * route to this object's onClick, which tells them apart by view id and calls the ClickInterface
 * set through setClickListener.
 */
package com.ixratix;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 隐私提示对话框：标题、正文（其中的链接可点击）、同意按钮和不同意文字。
 * 点击结果交给 ClickInterface。
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private String title;
    private CharSequence content;
    private String confirmText;
    /**
     * A CharSequence like content, so styled text or spans can be passed as well as plain strings.
     */
    private CharSequence cancelText;
    /**
     * Must be set through setClickListener before the user taps, since onClick calls it without a
     * null check.
     */
    private ClickInterface clickInterface;

    public interface ClickInterface {
        void doCofirm();

        void doCancel();
    }

    public PrivacyDialog(Context context, String title, CharSequence content, String confirmText, CharSequence cancelText) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);

        ((TextView) findViewById(R.id.privacy_title)).setText(title);
        TextView contentView = (TextView) findViewById(R.id.privacy_content);
        contentView.setText(content);
        // 让正文中的 ClickableSpan 响应点击
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        Button confirm = (Button) findViewById(R.id.privacy_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(this);
        TextView cancel = (TextView) findViewById(R.id.privacy_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(this);
    }

    public void setClickListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public void onClick(View v) {
        // Any view other than privacy_confirm counts as cancel; the cancel text view is the only
        // other view wired to this listener.
        if (v.getId() == R.id.privacy_confirm) {
            clickInterface.doCofirm();
        } else {
            clickInterface.doCancel();
        }
    }
}
