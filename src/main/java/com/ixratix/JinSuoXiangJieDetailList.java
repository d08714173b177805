/*
 * Shows one Jin Suo article in a WebView. It uses the same banner ad setup as the list screen,
 * then reads the "type" string from the launching Intent's extras. It loads the bundled HTML asset
 * whose title matches, so the five titles map to jinsuo1.htm through jinsuo5.htm in list order.
 */
package com.ixratix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.baidu.appx.BDBannerAd;

/**
 * 金锁玉关详情页面
 */
public class JinSuoXiangJieDetailList extends Activity {
    
    private BDBannerAd bannerAd;
    static String adTag = "AppX_BannerAd"; 
    private RelativeLayout bannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinsuo_detaillist);
        bannerAd = new BDBannerAd(this, "YOUR_APP_KEY", "YOUR_AD_PLACE_ID");
        bannerAd.setAdSize(1);
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerContainer = (RelativeLayout) this.findViewById(R.id.appx_banner_container);
        bannerContainer.addView(bannerAd);
        Intent intent = getIntent();  // 拿到Intent
        Bundle extras = intent.getExtras();  // 拿到集合
        
        WebView wv1;
        // wv1 comes from R.layout.jinsuo_detaillist, so this lookup must follow setContentView.
        wv1 = (WebView)findViewById(R.id.wv1);
        wv1.getSettings().setJavaScriptEnabled(true);
        // These are separate ifs, not else-if. Because the titles differ, at most one of them
        // loads a page, and a type that matches none leaves the WebView blank.
        if (extras.getString("type").equals("金锁玉关(一)")) {
            wv1.loadUrl("file:///android_asset/jinsuo1.htm");
        }
        if (extras.getString("type").equals("金锁玉关(二)")) {
            wv1.loadUrl("file:///android_asset/jinsuo2.htm");
        }
        if (extras.getString("type").equals("金锁玉关(三)")) {
            wv1.loadUrl("file:///android_asset/jinsuo3.htm");
        }
        if (extras.getString("type").equals("金锁玉关论砂")) {
            wv1.loadUrl("file:///android_asset/jinsuo4.htm");
        }
        if (extras.getString("type").equals("金锁玉关论水")) {
            wv1.loadUrl("file:///android_asset/jinsuo5.htm");
        }
        
        
    }

}
