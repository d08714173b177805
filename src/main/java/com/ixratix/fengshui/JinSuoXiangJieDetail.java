/*
 * Shows one of five bundled HTML texts in a WebView. The asset page is chosen by the "type" string
 * that the starting intent carries in its extras, and the toolbar's navigation button acts as the
 * back key.
 */
package com.ixratix.fengshui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.R;

public class JinSuoXiangJieDetail extends AppCompatActivity {

    private TextView tv;
    private TextView content;
    private TextView list_name;
    private LinearLayout ll;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_suo_xiang_jie_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extras must hold a "type" entry, and its exact title string selects the page loaded
        // below.
        Bundle b=this.getIntent().getExtras();

        WebView wv=(WebView) this.findViewById(R.id.wv1);
        WebSettings ws=wv.getSettings();
        ws.setJavaScriptEnabled(true);

        // Each title is compared in its own check rather than in an else chain, so at most one of
        // them matches. A title outside these five loads nothing and leaves the WebView blank.
        if(b.getString("type").equals("金锁玉关原文(上)"))
        {
            wv.loadUrl("file:///android_asset/jinsuo1.htm");
        }
        if(b.getString("type").equals("金锁玉关原文(中)"))
        {
            wv.loadUrl("file:///android_asset/jinsuo2.htm");
        }
        if(b.getString("type").equals("金锁玉关原文(下)"))
        {
            wv.loadUrl("file:///android_asset/jinsuo3.htm");
        }
        if(b.getString("type").equals("金锁玉关论砂"))
        {
            wv.loadUrl("file:///android_asset/jinsuo4.htm");
        }
        if(b.getString("type").equals("金锁玉关论水"))
        {
            wv.loadUrl("file:///android_asset/jinsuo5.htm");
        }
    }
}
