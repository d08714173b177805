/*
 * Gates app start on a one-time privacy consent. If any value is stored under "clickxy" in the
 * "fsluopanconfig" preferences, it goes straight to SplashActivity. Otherwise it shows a
 * non-cancelable PrivacyDialog: agreeing stores the flag and continues, and declining only closes
 * the app screen. The linked terms text in the dialog opens UserXieYiActivity.
 */
package com.ixratix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixratix.setting.UserXieYiActivity;

public class WelcomeActivity extends Activity {

    /**
     * Raw consent value from the last GetSettingPreference call; null while the user has not
     * agreed.
     */
    String is_clickxieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        if (GetSettingPreference()) {
            Intent intent = new Intent(WelcomeActivity.this,
                    SplashActivity.class);
            WelcomeActivity.this.startActivity(intent);
            // Finishing removes the welcome screen, so Back from the splash does not land here
            // again.
            finish();
        }else {
            showPrivacyDialog(this);
        }
    }

    /**
     * Returns true when any string is stored under "clickxy", whatever its value; doCofirm is what
     * writes "yes" there.
     */
    public boolean GetSettingPreference(){

        boolean returnvalue = false;

        SharedPreferences sp = getSharedPreferences("fsluopanconfig", MODE_PRIVATE);
        is_clickxieyi = sp.getString("clickxy",null);

        if(!(is_clickxieyi == null)){

            returnvalue = true;

        }

        return returnvalue ;

    }


    @SuppressLint("ResourceAsColor")
    private void showPrivacyDialog(Context context) {
        String content = "在使用风水罗盘指南针的服务过程中，我们访问您的各项权限是为了向您提供服务以及保障您的安全,请认真阅读并了解《服务条款和隐私政策》,点击同意表示你已同意全部条款。";
        // The span below covers 11 characters from this index, which is exactly 《服务条款和隐私政策》
        // counting both book-title marks.
        int index1 = content.indexOf("《"); //第一个出现的索引位置

        SpannableStringBuilder style1 = new SpannableStringBuilder(content);
        style1.setSpan(new ForegroundColorSpan(Color.parseColor("#3F51B5")), index1, index1 + 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The same range gets a clickable span, so tapping the title opens the agreement screen.
        style1.setSpan(new WelcomeActivity.textClick(), index1, index1 + 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        SpannableStringBuilder style2 = new SpannableStringBuilder("不同意并退出APP>>" );
        // The range 0 to 11 covers the whole 11-character label: 6 Chinese characters, "APP" and
        // ">>".
        style2.setSpan(new ForegroundColorSpan(Color.parseColor("#3F51B5")), 0,11,Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final PrivacyDialog privacyDialog = new PrivacyDialog(context,"温馨提示", style1, "同意", style2);
        privacyDialog.show();
        // Without this, Back or an outside touch could close the dialog and skip both choices.
        privacyDialog.setCancelable(false);

        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {

            @Override
            public void doCofirm() {

                SharedPreferences sp = getSharedPreferences("fsluopanconfig", MODE_PRIVATE);
                SharedPreferences.Editor ed = sp.edit();
                String yes = "yes";
                ed.putString("clickxy", yes);
                // commit writes synchronously, so the flag is on disk before the splash screen
                // starts.
                ed.commit();

                privacyDialog.dismiss();

                Intent intent = new Intent(WelcomeActivity.this, SplashActivity.class);
                WelcomeActivity.this.startActivity(intent);
                WelcomeActivity.this.finish();

            }

            @Override
            public void doCancel() {
                privacyDialog.dismiss();
                // Declining stores nothing, so the dialog appears again on the next launch.
                WelcomeActivity.this.finish();
            }

        });

    }

    /**
     * Link style for the terms title: it drops the underline, sets its own color and opens the
     * agreement screen on tap.
     */
    private class textClick extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); //去掉下划线
            ds.setColor(Color.parseColor("#62839A"));
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent1 = new Intent(WelcomeActivity.this, UserXieYiActivity.class);
            intent1.putExtra("yinsi", 3);
            WelcomeActivity.this.startActivity(intent1);

        }
    }


}
