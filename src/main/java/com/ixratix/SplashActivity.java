/*
 * Shows activity_splash, then after 1500 ms starts LayerOneActivity.
 */
package com.ixratix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * 启动页：显示片刻后进入首页 LayerOneActivity。
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler is created on the main thread in onCreate, so the runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LayerOneActivity.class));
                // Finishing removes the splash from the back stack, so Back from the home page
                // does not return to it.
                SplashActivity.this.finish();
            }
        }, 1500);
    }
}
