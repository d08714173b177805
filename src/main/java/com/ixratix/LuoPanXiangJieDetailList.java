/*
 * Shows one compass-topic detail page. onCreate adds a banner ad view to the layout's container.
 * It then takes the topic label passed in the launching intent's extras under "type", shows it as
 * the title, and uses it to pick one of twenty-two string resources for the content text. Labels
 * are matched by exact string equality against fixed Chinese topic names, which map in order to
 * content0 through content21.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.appx.BDBannerAd;

public class LuoPanXiangJieDetailList extends Activity {
	private TextView titleView;
	private RelativeLayout bannerContainer;
	private TextView contentView;
	
	static String adTag = "AppX_BannerAd";
	/**
	 * Banner ad view created in onCreate and owned by this activity; it is placed into the
	 * layout's RelativeLayout container from code.
	 */
	private BDBannerAd bannerAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		   setContentView(R.layout.luopan_detaillist); 
      // 创建广告控件
		   bannerAd = new BDBannerAd(this, "YOUR_APP_KEY",
		           "YOUR_BANNER_AD_ID");

		   bannerAd.setAdSize(1);
		   // 设置监听器（可选）
		   bannerAd.setAdListener(new BannerAdListener(this));
		   // 添加到 RelativeLayout 中
		   bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		   // findViewById only works after setContentView, so the ad is attached after the layout
		   // is inflated; luopan_detaillist must contain appx_banner_container as a RelativeLayout
		   // for this cast and addView to succeed.
		   bannerContainer.addView(bannerAd);
		
		// The launching intent must supply extras with a "type" string, because every check below
		// calls getString("type") on this bundle.
		Bundle itemData =   this.getIntent().getExtras();
	    titleView = (TextView) findViewById(R.id.list_name);
	    contentView = (TextView) findViewById(R.id.content);

	    System.out.println(itemData.getString("type"));
	    
	    String t = itemData.getString("type");
	    // The raw label doubles as the screen title, so it is shown even when no branch below
	    // matches.
	    titleView.setText(t);
	    
	    // These are separate ifs, not else-if, so every comparison runs; since the labels are
	    // distinct, at most one matches. An unmatched label leaves contentView with whatever text
	    // the layout gives it. Example: "后天八卦" fails the first two tests, matches the third and
	    // shows content2.
	    if(itemData.getString("type").equals("天池")){
	    	String c = this.getString(R.string.content0);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("先天八卦")){
	    	String c = this.getString(R.string.content1);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("后天八卦")){
	    	String c = this.getString(R.string.content2);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("先天十二支")){
	    	String c = this.getString(R.string.content3);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("天干黄泉")){
	    	String c = this.getString(R.string.content4);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("地支黄泉")){
	    	String c = this.getString(R.string.content5);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("坐山八煞")){
	    	String c = this.getString(R.string.content6);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("八路黄泉")){
	    	String c = this.getString(R.string.content7);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("正针二十四山向")){
	    	String c = this.getString(R.string.content8);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("阴阳龙")){
	    	String c = this.getString(R.string.content9);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("正针二百四十分")){
	    	String c = this.getString(R.string.content10);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("穿山七十二龙")){
	    	String c = this.getString(R.string.content11);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("透地六十龙")){
	    	String c = this.getString(R.string.content12);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("平分六十龙")){
	    	String c = this.getString(R.string.content13);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("二十四节中气")){
	    	String c = this.getString(R.string.content14);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("禄马贵人")){
	    	String c = this.getString(R.string.content15);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("正针百二十分金")){
	    	String c = this.getString(R.string.content16);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("中针二十四山向")){
	    	String c = this.getString(R.string.content17);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("二十四天星")){
	    	String c = this.getString(R.string.content18);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("二十八宿五行消峰")){
	    	String c = this.getString(R.string.content19);
	    	contentView.setText(c);
	    }
	    if(itemData.getString("type").equals("缝针二十四山向")){
	    	String c = this.getString(R.string.content20);
	    	contentView.setText(c);
	    }
	    // Last mapping: the twenty-second label selects content21. Adding a topic takes a new
	    // label, a new string resource and a new branch here.
	    if(itemData.getString("type").equals("天盘百二十分金")){
	    	String c = this.getString(R.string.content21);
	    	contentView.setText(c);
	    } 

	}

}
