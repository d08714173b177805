/*
 * Shows the explanation for one compass ring. The ring name arrives as the "type" string extra of
 * the starting intent and is shown as the heading. It is then matched against a fixed set of ring
 * names to pick which content string resource fills the body. The toolbar's navigation button acts
 * like the back key. All state comes from the intent, and nothing is kept between launches.
 */
package com.ixratix.compass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.R;

public class LuoPanXiangJieDetailActivity extends AppCompatActivity {

    private TextView tv;
    /**
     * Heading and body views, looked up in onCreate once setContentView has inflated the layout
     * that holds them.
     */
    private TextView list_name, content;
    private LinearLayout ll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since the toolbar and both text views live in
        // this layout.
        setContentView(R.layout.activity_luo_pan_xiang_jie_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon calls onBackPressed, so tapping it behaves the same as pressing back
        // and leaves this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Precondition: the intent carries extras with a "type" string. Every check below calls
        // equals on it, so the extras and the string may not be null.
        Bundle data = getIntent().getExtras();
        list_name = (TextView) findViewById(R.id.luopanxiangjielist_name);
        content = (TextView) findViewById(R.id.luopanxiangjiecontent);
        // System.out output goes to logcat on Android, so each launch logs the requested ring name
        // there.
        System.out.println(data.getString("type"));
        String tab = data.getString("type");
        // The raw type string is shown unchanged as the heading, whether or not it matches one of
        // the ring names below.
        list_name.setText(tab);

        // The checks are separate ifs rather than else-ifs, but the names are all distinct, so at
        // most one matches. For example, "后天八卦" matches only the third check and loads content2.
        // Names must match exactly. A name outside the list leaves the body with whatever text the
        // layout gave it.
        if (data.getString("type").equals("天池")) {
            String contents = getString(R.string.content0);
            content.setText(contents);
        }

        if (data.getString("type").equals("先天八卦")) {
            String contents = getString(R.string.content1);
            content.setText(contents);
        }

        if (data.getString("type").equals("后天八卦")) {
            String contents = getString(R.string.content2);
            content.setText(contents);
        }

        if (data.getString("type").equals("先天十二支")) {
            String contents = getString(R.string.content3);
            content.setText(contents);
        }

        if (data.getString("type").equals("天干黄泉")) {
            String contents = getString(R.string.content4);
            content.setText(contents);
        }

        if (data.getString("type").equals("地支黄泉")) {
            String contents = getString(R.string.content5);
            content.setText(contents);
        }

        if (data.getString("type").equals("坐山八煞")) {
            String contents = getString(R.string.content6);
            content.setText(contents);
        }

        if (data.getString("type").equals("八路黄泉")) {
            String contents = getString(R.string.content7);
            content.setText(contents);
        }

        if (data.getString("type").equals("正针二十四山向")) {
            String contents = getString(R.string.content8);
            content.setText(contents);
        }

        if (data.getString("type").equals("阴阳龙")) {
            String contents = getString(R.string.content9);
            content.setText(contents);
        }

        if (data.getString("type").equals("正针二百四十分")) {
            String contents = getString(R.string.content10);
            content.setText(contents);
        }

        if (data.getString("type").equals("穿山七十二龙")) {
            String contents = getString(R.string.content11);
            content.setText(contents);
        }

        if (data.getString("type").equals("透地六十龙")) {
            String contents = getString(R.string.content12);
            content.setText(contents);
        }

        if (data.getString("type").equals("平分六十龙")) {
            String contents = getString(R.string.content13);
            content.setText(contents);
        }

        if (data.getString("type").equals("二十四节中气")) {
            String contents = getString(R.string.content14);
            content.setText(contents);
        }

        if (data.getString("type").equals("禄马贵人")) {
            String contents = getString(R.string.content15);
            content.setText(contents);
        }

        if (data.getString("type").equals("正针百二十分金")) {
            String contents = getString(R.string.content16);
            content.setText(contents);
        }

        if (data.getString("type").equals("中针二十四山向")) {
            String contents = getString(R.string.content17);
            content.setText(contents);
        }

        if (data.getString("type").equals("二十四天星")) {
            String contents = getString(R.string.content18);
            content.setText(contents);
        }

        if (data.getString("type").equals("二十八宿五行消峰")) {
            String contents = getString(R.string.content19);
            content.setText(contents);
        }

        if (data.getString("type").equals("缝针二十四山向")) {
            String contents = getString(R.string.content20);
            content.setText(contents);
        }

        // Last entry. Content indices run 0 through 21 in the same order as the checks, so adding
        // a ring takes both a new string resource and a new branch here.
        if (data.getString("type").equals("天盘百二十分金")) {
            String contents = getString(R.string.content21);
            content.setText(contents);
        }




    }


}
