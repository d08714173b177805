/*
 * Only inflates activity_user_xie_yi; the layout holds everything shown, and no input is handled.
 */
package com.ixratix.setting;

import android.app.Activity;
import android.os.Bundle;

import com.ixratix.R;

/**
 * 服务条款和隐私政策页面，只显示条款文字。
 */
public class UserXieYiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_xie_yi);
    }
}
