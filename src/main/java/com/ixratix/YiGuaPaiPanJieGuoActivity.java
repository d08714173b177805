/*
 * Displays the chart computed for a date and hour that arrive as the string extras "year",
 * "month", "day" and "time" on the launching Intent. onCreate puts up a banner ad, looks up every
 * result view, then calls the NaYin and YiGua set-up methods before any of their lookups run.
 * SiZhu turns the four strings into a lunar-date string and, through GetBaZiGanZhi, into static
 * SiZhu fields that the rows read afterwards. Each of the four columns builds one key from a pair
 * of those fields, and that key feeds the NaYin lookup and three YiGua lookups.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import peldatro.NaYin;
import peldatro.YiGua;
import peldatro.SiZhu;
import com.baidu.appx.BDBannerAd;

public class YiGuaPaiPanJieGuoActivity extends Activity {

	private BDBannerAd bannerAd;
	static String bannerTag = "AppX_BannerAd";
	private RelativeLayout bannerContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below, including appx_banner_container; a
		// missing id makes findViewById return null and the next call on that view fail.
		this.setContentView(R.layout.yiguapaipanjieguo);
		
		bannerAd = new BDBannerAd(this, "YOUR_BAIDU_APP_ID",
				"YOUR_BAIDU_AD_PLACE_ID");

		bannerAd.setAdSize(1);
		bannerAd.setAdListener(new BannerAdListener(this));
		
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		bannerContainer.addView(bannerAd);
		
		TextView list_paipantitle = (TextView) findViewById(R.id.list_paipantitle);
		TextView bzgongli = (TextView) findViewById(R.id.bzgongli);
		TextView bznongli = (TextView) findViewById(R.id.bznongli);
		
		TextView bztg1 = (TextView) findViewById(R.id.bztg1);
		TextView bztg2 = (TextView) findViewById(R.id.bztg2);
		TextView bztg3 = (TextView) findViewById(R.id.bztg3);
		TextView bztg4 = (TextView) findViewById(R.id.bztg4);
		
		TextView bzdz1 = (TextView) findViewById(R.id.bzdz1);
		TextView bzdz2 = (TextView) findViewById(R.id.bzdz2);
		TextView bzdz3 = (TextView) findViewById(R.id.bzdz3);
		TextView bzdz4 = (TextView) findViewById(R.id.bzdz4);
		
		TextView bzcg1 = (TextView) findViewById(R.id.bzcg1);
		TextView bzcg2 = (TextView) findViewById(R.id.bzcg2);
		TextView bzcg3 = (TextView) findViewById(R.id.bzcg3);
		TextView bzcg4 = (TextView) findViewById(R.id.bzcg4);
		
		TextView bzny1 = (TextView) findViewById(R.id.bzny1);
		TextView bzny2 = (TextView) findViewById(R.id.bzny2);
		TextView bzny3 = (TextView) findViewById(R.id.bzny3);
		TextView bzny4 = (TextView) findViewById(R.id.bzny4);
		
		TextView gy1 = (TextView) findViewById(R.id.gy1);
		TextView gy2 = (TextView) findViewById(R.id.gy2);
		TextView gy3 = (TextView) findViewById(R.id.gy3);
		TextView gy4 = (TextView) findViewById(R.id.gy4);
		
		TextView wx1 = (TextView) findViewById(R.id.wx1);
		TextView wx2 = (TextView) findViewById(R.id.wx2);
		TextView wx3 = (TextView) findViewById(R.id.wx3);
		TextView wx4 = (TextView) findViewById(R.id.wx4);
		
		TextView gua1 = (TextView) findViewById(R.id.gua1);
		TextView gua2 = (TextView) findViewById(R.id.gua2);
		TextView gua3 = (TextView) findViewById(R.id.gua3);
		TextView gua4 = (TextView) findViewById(R.id.gua4);
		
		//第一步，初始化配置接口
		NaYin.putNianMingFeiXing();
		YiGua.putXuanKongYiGua();
		
		// 第二步，获得输入数据
		String year;
		String month;
		String day;
		String hour;
		// getExtras returns null when the Intent carries no extras, and getString returns null for
		// an absent key, so the sender has to put all four strings.
		Bundle bundle = getIntent().getExtras();
		year =  bundle.getString("year");
		month =  bundle.getString("month");
		day =  bundle.getString("day");
		hour = bundle.getString("time");
		
		// The date is shown as entered: year "1990", month "07", day "16" and hour "12" give
		// "1990年07月16日12时".
		String gongli = year + "年" + month + "月" + day + "日" + hour + "时";
		String nongli;
		
		//第三步，计算八字，并显示到盘中
		
		nongli = SiZhu.GetLunarCalendar(year, month, day, hour);
		
		// The return value is discarded, and the rows below read static SiZhu fields instead, so
		// this call must stay ahead of the try block. Those fields are static and therefore shared
		// across the whole process.
		SiZhu.GetBaZiGanZhi(year, month, day, hour);
		
		// Only the view updates are guarded. Exceptions from GetLunarCalendar or GetBaZiGanZhi above leave
		// onCreate uncaught.
		try {
			list_paipantitle.setText("排盘结果");
			bzgongli.setText(gongli);
			// The lunar string gets SiZhu.tz1 and 时 appended, the same field that is also shown in
			// bzdz4.
			bznongli.setText(nongli + SiZhu.tz1 + "时");
			
			bztg1.setText(SiZhu.yg1);
			bztg2.setText(SiZhu.mg1);
			bztg3.setText(SiZhu.dg1);
			bztg4.setText(SiZhu.tg1);
			
			bzdz1.setText(SiZhu.yz1);
			bzdz2.setText(SiZhu.mz1);
			bzdz3.setText(SiZhu.dz1);
			bzdz4.setText(SiZhu.tz1);
			
			// Each bzcg cell takes the single SiZhu field of its column, while every row from bzny
			// onward takes the two-field concatenation.
			bzcg1.setText(SiZhu.GetDzCgQuan(SiZhu.yz1));
			bzcg2.setText(SiZhu.GetDzCgQuan(SiZhu.mz1));
			bzcg3.setText(SiZhu.GetDzCgQuan(SiZhu.dz1));
			bzcg4.setText(SiZhu.GetDzCgQuan(SiZhu.tz1));
			
			// Column n uses the same concatenated key in the NaYin, Yun, WuXing and Gua rows, so
			// changing a key means changing it in all four rows.
			bzny1.setText(NaYin.getNaYin(SiZhu.yg1 + SiZhu.yz1));
			bzny2.setText(NaYin.getNaYin(SiZhu.mg1 + SiZhu.mz1));
			bzny3.setText(NaYin.getNaYin(SiZhu.dg1 + SiZhu.dz1));
			bzny4.setText(NaYin.getNaYin(SiZhu.tg1 + SiZhu.tz1));
			
			gy1.setText(YiGua.getYiGuaYun(SiZhu.yg1 + SiZhu.yz1));
			gy2.setText(YiGua.getYiGuaYun(SiZhu.mg1 + SiZhu.mz1));
			gy3.setText(YiGua.getYiGuaYun(SiZhu.dg1 + SiZhu.dz1));
			gy4.setText(YiGua.getYiGuaYun(SiZhu.tg1 + SiZhu.tz1));
			
			wx1.setText(YiGua.getYiGuaWuXing(SiZhu.yg1 + SiZhu.yz1));
			wx2.setText(YiGua.getYiGuaWuXing(SiZhu.mg1 + SiZhu.mz1));
			wx3.setText(YiGua.getYiGuaWuXing(SiZhu.dg1 + SiZhu.dz1));
			wx4.setText(YiGua.getYiGuaWuXing(SiZhu.tg1 + SiZhu.tz1));
			
			gua1.setText(YiGua.getYiGua(SiZhu.yg1 + SiZhu.yz1));
			gua2.setText(YiGua.getYiGua(SiZhu.mg1 + SiZhu.mz1));
			gua3.setText(YiGua.getYiGua(SiZhu.dg1 + SiZhu.dz1));
			gua4.setText(YiGua.getYiGua(SiZhu.tg1 + SiZhu.tz1));
			
			
			
		} catch (Exception err) {
			// The exception's message is shown as a long toast, and the activity stays open with
			// whichever cells were set before the failure.
			Toast.makeText(YiGuaPaiPanJieGuoActivity.this,err.getMessage(), Toast.LENGTH_LONG ).show();
		}
	}

	int[] pairBuffer = new int[2];
	int clickCount = 0;

}
