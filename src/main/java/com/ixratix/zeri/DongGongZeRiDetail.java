/*
 * Shows one bundled HTML page in a WebView with JavaScript enabled. The page is chosen by the
 * month name passed as the "type" extra. 正月 through 十二月 map in order to donggongzeri1.htm through
 * donggongzeri12.htm.
 */
package com.ixratix.zeri;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.R;

public class DongGongZeRiDetail extends AppCompatActivity {
    private LinearLayout ll;
    private TextView tv,list_name,content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dong_gong_ze_ri_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras returns null when the intent carries no extras, and getString returns null for
        // a missing "type"; either way the equals calls below throw, so callers must always pass
        // "type".
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        WebView myWebView = (WebView) findViewById(R.id.wvdonggong);

        WebSettings settings= myWebView.getSettings();
        // Enabled so that scripts in the asset pages run.
        settings.setJavaScriptEnabled(true);

        // These are separate ifs, not else-ifs, but the names differ, so at most one matches; "三月"
        // loads donggongzeri3.htm. Any other value loads nothing and leaves the WebView blank.
        if(bundle.getString("type").equals("正月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri1.htm");
        }

        if(bundle.getString("type").equals("二月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri2.htm");
        }

        if(bundle.getString("type").equals("三月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri3.htm");
        }

        if(bundle.getString("type").equals("四月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri4.htm");
        }

        if(bundle.getString("type").equals("五月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri5.htm");
        }
        if(bundle.getString("type").equals("六月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri6.htm");
        }
        if(bundle.getString("type").equals("七月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri7.htm");
        }
        if(bundle.getString("type").equals("八月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri8.htm");
        }
        if(bundle.getString("type").equals("九月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri9.htm");
        }
        if(bundle.getString("type").equals("十月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri10.htm");
        }
        if(bundle.getString("type").equals("十一月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri11.htm");
        }
        if(bundle.getString("type").equals("十二月")){
            myWebView.loadUrl("file:///android_asset/donggongzeri12.htm");
        }
    }
}
