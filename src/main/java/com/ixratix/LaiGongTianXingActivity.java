/*
 * Shows a screen with a banner ad, two drop-down lists and four buttons, and holds a lookup table
 * that maps a pair of choices to a result string. onCreate fills the two spinner lists with Citem
 * entries, appends 48 rows to the shared static table, binds 24 text views and gives one click
 * listener per button a reference to this activity. findInterpretation is the static lookup over
 * that table, and it can only find rows after onCreate has run at least once, since nothing else
 * in this class fills the table. The spinners, text views and value fields have package
 * visibility, so code in com.ixratix that holds this activity can reach them.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import peldatro.Citem;
import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.List;

public class LaiGongTianXingActivity extends Activity {

	private BDBannerAd bannerAd;
	private RelativeLayout bannerContainer;
	
	/**
	 * Static, so it is shared by every instance and readable from the static findInterpretation;
	 * each row is {method, direction, result}, and rows are added only in onCreate.
	 */
	private static List<String[]> interpretations = new ArrayList<String[]>();

	private Button chaTianXingButton = null;
	private Button erSiShanButton = null;
	private Button jingYinYangButton = null;
	private Button renPanXiaoShaButton = null;
	
	private ArrayAdapter txfsAdapter;
	private ArrayAdapter txsxAdapter;  
	
	Spinner txfsSpinner;
	Spinner txsxSpinner;
	
	TextView guaLine1;
	TextView guaLine2;
	TextView guaLine3;
	TextView guaLine4;
	TextView guaLine5;
	TextView guaLine6;
	TextView guaLine7;
	TextView guaLine8;
	TextView guaLine9;
	TextView guaLine10;
	TextView guaLine11;
	TextView guaLine12;
	TextView guaLine13;
	TextView guaLine14;
	TextView guaLine15;
	TextView guaLine16;
	TextView guaLine17;
	TextView guaLine18;
	TextView guaLine19;
	TextView guaLine20;
	TextView guaLine21;
	TextView guaLine22;
	TextView guaLine23;
	TextView guaLine24;
	
	String txfsValue = null;
	String txsxValue = null; 
	String resultText = null; 
	/**
	 * Static, so a value stored here is shared across instances and outlives a recreated activity.
	 */
	static String lastResult = null;
	
	static String bannerAdTag = "AppX_BannerAd";
	
	private List txfsItems = new ArrayList();

	private List txsxItems = new ArrayList();
	
	/**
	 * Returns the result column of the last row whose method column contains txfs and whose
	 * direction column contains txsx. A null or blank argument is returned unchanged, with txfs
	 * checked first, so findInterpretation(null, x) gives null and findInterpretation("  ", x)
	 * gives "  ". When no row matches, the result is the empty string.
	 */
	public static String findInterpretation(String txfs, String txsx){
		String interpretation = null;
		
		if(null == txfs || "".equals(txfs.trim())){
			return txfs;
		}
		
		if(null == txsx || "".equals(txsx.trim())){
			return txsx;
		}
		
		// the last matching entry wins
		interpretation = "";
		// Matching is by substring from row to query, so a partial query can hit many rows: txfs
		// "九星水法" with txsx "山" matches all 24 rows of that method and returns the 亥山已向 row's
		// string. An exact pair such as 收山理气 with 子山午向 hits only its own row.
		for (int i = 0, j = interpretations.size(); i < j; i++) {
			interpretation = 
					interpretations.get(i)[0].contains(txfs) && interpretations.get(i)[1].contains(txsx)
					? interpretations.get(i)[2] : interpretation;
		}
		
		return interpretation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls below, which look up views in this layout and
		// would return null without it.
		setContentView(R.layout.activity_lai_gong_tian_xing);
		
		// 1. 创建广告
		bannerAd = new BDBannerAd(this, "YOUR_APPX_API_KEY", "YOUR_APPX_AD_ID");
		// 2. 设置广告尺寸
		bannerAd.setAdSize(1);
		// 3. 设置广告监听
		bannerAd.setAdListener(new BannerAdListener(LaiGongTianXingActivity.this));
		// 4. 将广告添加到布局
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		bannerContainer.addView(bannerAd);
		
		// For the two method items, both strings passed to Citem are the same text, which is also
		// the text in the method column of the table.
		Citem item1 = new Citem("收山理气","收山理气");
		txfsItems.add(item1);
		
		Citem item2 = new Citem("九星水法","九星水法");
		txfsItems.add(item2);
		
		// Direction items carry a running index 0 to 23 in front of the first string, and the
		// second string has no prefix. Passing the prefixed form such as "0壬山丙向" as txsx would
		// match no row, because a row's direction column must contain the whole query.
		Citem item3 = new Citem("0壬山丙向","壬山丙向");	
		txsxItems.add(item3);
		
		Citem item4 = new Citem("1子山午向","子山午向");
		txsxItems.add(item4);
		
		Citem item5 = new Citem("2癸山丁向","癸山丁向");		
		txsxItems.add(item5);
		
		Citem item6 = new Citem("3丑山未向","丑山未向");		
		txsxItems.add(item6);
		
		Citem item7 = new Citem("4艮山坤向","艮山坤向");	
		txsxItems.add(item7);
		
		Citem item8 = new Citem("5寅山申向","寅山申向");
		txsxItems.add(item8);
		
		Citem item9 = new Citem("6甲山庚向","甲山庚向");		
		txsxItems.add(item9);
		
		Citem item10 = new Citem("7卯山酉向","卯山酉向");	
		txsxItems.add(item10);
		
		Citem item11= new Citem("8乙山辛向","乙山辛向");
		txsxItems.add(item11);
		
		Citem item12= new Citem("9辰山戌向","辰山戌向");		
		txsxItems.add(item12);
		
		Citem item13 = new Citem("10巽山乾向","巽山乾向");	
		txsxItems.add(item13);
		
		Citem item14 = new Citem("11已山亥向","巳山亥向");
		txsxItems.add(item14);
		
		Citem item15 = new Citem("12丙山壬向","丙山壬向");	
		txsxItems.add(item15);
		
		Citem item16 = new Citem("13午山子向","午山子向");	
		txsxItems.add(item16);
		
		Citem item17 = new Citem("14丁山癸向","丁山癸向");
		txsxItems.add(item17);
		
		Citem item18 = new Citem("15未山丑向","未山丑向");	
		txsxItems.add(item18);
		
		Citem item19 = new Citem("16坤山艮向","坤山艮向");	
		txsxItems.add(item19);
		
		Citem item20 = new Citem("17申山寅向","申山寅向");
		txsxItems.add(item20);
		
		Citem item21= new Citem("18庚山甲向","庚山甲向");		
		txsxItems.add(item21);
		
		Citem item22 = new Citem("19酉山卯向","酉山卯向");	
		txsxItems.add(item22);
		
		Citem item23= new Citem("20辛山乙向","辛山乙向");
		txsxItems.add(item23);
		
		Citem item24= new Citem("21戌山辰山","戌山辰山");		
		txsxItems.add(item24);
		
		Citem item25 = new Citem("22乾山巽向","乾山巽向");	
		txsxItems.add(item25);
		
		Citem item26 = new Citem("23亥山已向","亥山已向");
		txsxItems.add(item26);
		
		// 24 rows for this method, in the same direction order as the spinner items. A result
		// string such as this first one is 24 characters long, the same count as the direction
		// items and the text views bound below.
		interpretations.add(new String[]{"收山理气","壬山丙向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
		interpretations.add(new String[]{"收山理气","子山午向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
		interpretations.add(new String[]{"收山理气","癸山丁向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
		interpretations.add(new String[]{"收山理气","丑山未向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
		interpretations.add(new String[]{"收山理气","艮山坤向","廉巨巨禄辅廉武文贪巨破禄辅廉禄文贪巨文禄破廉武文"});
		interpretations.add(new String[]{"收山理气","寅山申向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
		interpretations.add(new String[]{"收山理气","甲山庚向","破文文贪武破辅巨禄文廉贪武破贪巨禄文巨贪廉破辅巨"});
		interpretations.add(new String[]{"收山理气","卯山酉向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
		interpretations.add(new String[]{"收山理气","乙山辛向","文破破武贪文禄廉辅破巨武贪文武廉辅破廉武巨文禄廉"});
		interpretations.add(new String[]{"收山理气","辰山戌向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
		interpretations.add(new String[]{"收山理气","巽山乾向","武贪贪文破武廉禄巨贪辅文破武文禄巨贪禄文辅武廉禄"});
		interpretations.add(new String[]{"收山理气","巳山亥向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
		interpretations.add(new String[]{"收山理气","丙山壬向","廉巨巨禄辅廉武文贪巨破禄辅廉禄文贪巨文禄破廉武文"});
		interpretations.add(new String[]{"收山理气","午山子向","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
		interpretations.add(new String[]{"收山理气","丁山癸向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
		interpretations.add(new String[]{"收山理气","未山丑向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
		interpretations.add(new String[]{"收山理气","坤山艮向","文破破武贪文禄廉辅破巨武贪文武廉辅破廉武巨文禄廉"});
		interpretations.add(new String[]{"收山理气","申山寅向","禄辅辅廉巨禄文武破辅贪廉巨禄廉武破辅武廉贪禄文武"});
		interpretations.add(new String[]{"收山理气","庚山甲向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
		interpretations.add(new String[]{"收山理气","酉山卯向","巨廉廉辅禄巨贪破武廉文辅禄巨辅破武廉破辅文巨贪破"});
		interpretations.add(new String[]{"收山理气","辛山乙向","武贪贪文破武廉禄巨贪辅文破武文禄巨贪禄文辅武廉禄"});
		interpretations.add(new String[]{"收山理气","戌山辰山","辅禄禄巨廉辅破贪文禄武巨廉辅巨贪文禄贪巨武辅破贪"});
		interpretations.add(new String[]{"收山理气","乾山巽向","破文文贪武破辅巨禄文廉贪武破贪巨禄文巨贪廉破辅巨"});
		interpretations.add(new String[]{"收山理气","亥山已向","贪武武破文贪巨辅廉武禄破文贪破辅廉武辅破禄贪巨辅"});
		
		// Second method's block, with the same 24 directions in the same order; a lookup tells the
		// blocks apart only through the method column.
		interpretations.add(new String[]{"九星水法","壬山丙向","廉禄禄巨辅廉破贪文禄武巨辅廉巨贪文禄贪巨武廉破贪"});
		interpretations.add(new String[]{"九星水法","子山午向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
		interpretations.add(new String[]{"九星水法","癸山丁向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
		interpretations.add(new String[]{"九星水法","丑山未向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
		interpretations.add(new String[]{"九星水法","艮山坤向","贪武武破文贪巨廉辅武禄破文贪破廉辅武廉破禄贪巨廉"});
		interpretations.add(new String[]{"九星水法","寅山申向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
		interpretations.add(new String[]{"九星水法","甲山庚向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
		interpretations.add(new String[]{"九星水法","卯山酉向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
		interpretations.add(new String[]{"九星水法","乙山辛向","破文文贪武破廉巨禄文辅贪武破贪巨禄文巨贪辅破廉巨"});
		interpretations.add(new String[]{"九星水法","辰山戌向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
		interpretations.add(new String[]{"九星水法","巽山乾向","武贪贪文破武辅禄巨贪廉文破武文禄巨贪禄文廉武辅禄"});
		interpretations.add(new String[]{"九星水法","巳山亥向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
		interpretations.add(new String[]{"九星水法","丙山壬向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
		interpretations.add(new String[]{"九星水法","午山子向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
		interpretations.add(new String[]{"九星水法","丁山癸向","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
		interpretations.add(new String[]{"九星水法","未山丑向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
		interpretations.add(new String[]{"九星水法","坤山艮向","廉禄禄巨辅廉破贪文禄武巨辅廉巨贪文禄贪巨武廉破贪"});
		interpretations.add(new String[]{"九星水法","申山寅向","辅巨巨禄廉辅武文贪巨破禄廉辅禄文贪巨文禄破辅武文"});
		interpretations.add(new String[]{"九星水法","庚山甲向","武贪贪文破武辅禄巨贪廉文破武文禄巨贪禄文廉武辅禄"});
		interpretations.add(new String[]{"九星水法","酉山卯向","文破破武贪文禄辅廉破巨武贪文武辅廉破辅武巨文禄辅"});
		interpretations.add(new String[]{"九星水法","辛山乙向","贪武武破文贪巨廉辅武禄破文贪破廉辅武廉破禄贪巨廉"});
		interpretations.add(new String[]{"九星水法","戌山辰山","巨辅辅廉禄巨贪破武辅文廉禄巨廉破武辅破廉文巨贪破"});
		interpretations.add(new String[]{"九星水法","乾山巽向","破文文贪武破廉巨禄文辅贪武破贪巨禄文巨贪辅破廉巨"});
		interpretations.add(new String[]{"九星水法","亥山已向","禄廉廉辅巨禄文武破廉贪辅巨禄辅武破廉武辅贪禄文武"});
		
		// Binds shangua1 to shangua24 to guaLine1 to guaLine24 in order; an id missing from the
		// layout leaves its field null.
		guaLine1 = (TextView)findViewById(R.id.shangua1); 
		guaLine2 = (TextView)findViewById(R.id.shangua2); 
		guaLine3 = (TextView)findViewById(R.id.shangua3); 
		guaLine4 = (TextView)findViewById(R.id.shangua4); 
		guaLine5 = (TextView)findViewById(R.id.shangua5); 
		guaLine6 = (TextView)findViewById(R.id.shangua6); 
		guaLine7 = (TextView)findViewById(R.id.shangua7); 
		guaLine8 = (TextView)findViewById(R.id.shangua8); 
		guaLine9 = (TextView)findViewById(R.id.shangua9); 
		guaLine10 = (TextView)findViewById(R.id.shangua10); 
		guaLine11 = (TextView)findViewById(R.id.shangua11); 
		guaLine12 = (TextView)findViewById(R.id.shangua12); 
		guaLine13 = (TextView)findViewById(R.id.shangua13); 
		guaLine14 = (TextView)findViewById(R.id.shangua14); 
		guaLine15 = (TextView)findViewById(R.id.shangua15); 
		guaLine16 = (TextView)findViewById(R.id.shangua16); 
		guaLine17 = (TextView)findViewById(R.id.shangua17); 
		guaLine18 = (TextView)findViewById(R.id.shangua18); 
		guaLine19 = (TextView)findViewById(R.id.shangua19); 
		guaLine20 = (TextView)findViewById(R.id.shangua20); 
		guaLine21 = (TextView)findViewById(R.id.shangua21); 
		guaLine22 = (TextView)findViewById(R.id.shangua22); 
		guaLine23 = (TextView)findViewById(R.id.shangua23); 
		guaLine24 = (TextView)findViewById(R.id.shangua24); 
		
		txfsSpinner = (Spinner)findViewById(R.id.sp_txfs);
		txsxSpinner = (Spinner)findViewById(R.id.sp_txsx);

		chaTianXingButton = (Button)findViewById(R.id.sp_btn_chatianxing);
		erSiShanButton = (Button)findViewById(R.id.sp_btn_ersishan);
		jingYinYangButton = (Button)findViewById(R.id.sp_btn_jingyinyang);
		renPanXiaoShaButton = (Button)findViewById(R.id.sp_btn_renpanxiaosha);
		
		// ArrayAdapter keeps the list it is given, so the items added above are what the spinner
		// shows; items added later would need the adapter to be notified.
		txfsAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, txfsItems);  
		txfsAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		txfsSpinner.setAdapter(txfsAdapter);
		
		txsxAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, txsxItems);  
		txsxAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		txsxSpinner.setAdapter(txsxAdapter);
		
		// Each listener receives this activity rather than data. They are attached last, so the
		// spinners, adapters and text views are all bound before any click can reach them.
		chaTianXingButton.setOnClickListener(new ChaTianXingClickListener(this));
		erSiShanButton.setOnClickListener(new ErSiShanClickListener(this));
		jingYinYangButton.setOnClickListener(new JingYinYangClickListener(this));
		renPanXiaoShaButton.setOnClickListener(new RenPanXiaoShaClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lai_gong_tian_xing, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

}
