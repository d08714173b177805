/*
 * Shows a screen with a spinner of 32 entries and keeps a table that maps each entry to a
 * 24-character string. onCreate works in a fixed order. It sets the layout, fills the spinner
 * entries and the static lookupTable, and adds a banner ad. It then binds 24 text views, the
 * spinner and four buttons, and sets click listeners on two of the buttons. The static findMatch
 * reads lookupTable, so for non-blank inputs it returns an empty string until an instance's
 * onCreate has run.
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

import com.baidu.appx.BDBannerAd;
import peldatro.Citem;

import java.util.ArrayList;
import java.util.List;

public class XuanKongAiXingActivity extends Activity {


	/**
	 * Shared by every instance and by static callers of findMatch. Each onCreate appends all 32
	 * rows again, so after two creations the table holds 64 rows. The repeated rows equal the
	 * earlier ones and findMatch keeps the last match, so lookups still return the same text.
	 */
	private static List<String[]> lookupTable = new ArrayList<String[]>();
	/**
	 * Package-visible, like the shanguaText views. It stays null until onCreate assigns it.
	 */
	Spinner txsxSpinner;

	// 插天星，二四山
	private Button chaTianXingButton = null;
	private Button erSiShanButton = null;

	private Button jingYinYangButton = null;
	private Button renPanXiaoShaButton = null;

	/**
	 * Looks up the third column of the lookupTable row whose first column contains txfs and whose
	 * second column contains txsx. Returns an empty string when no row matches. The table only has
	 * rows once onCreate has filled it.
	 */
	public static String findMatch(String txfs, String txsx)
	{
		String result;
		// Blank or null inputs come back unchanged instead of as an empty string: findMatch(null,
		// "子山午向") returns null, and findMatch("  ", "子山午向") returns "  ". txfs is tested before
		// txsx, so when both are blank the txfs value is returned.
		if (txfs == null || "".equals(txfs.trim()))
			return txfs;
		if (txsx == null || "".equals(txsx.trim()))
			return txsx;
		// Starting from an empty string is what makes a miss return "". For example, txfs = "收山"
		// occurs in every first column, so txsx alone decides. txsx = "子山午向" occurs only in the
		// second row's key, so the result is that row's third column.
		result = "";
		// the last matching row wins
		for (int i = 0, j = lookupTable.size(); i < j; i++) {
			// This is a substring match, not equality. For example, txsx = "癸山丁向" matches both
			// "癸山丁向兼子午" and "癸山丁向兼丑未", and the later row, "兼丑未", wins. Every row's first column is
			// "收山理气", so txfs must be a part of that text.
			result = lookupTable.get(i)[0].contains(txfs) && lookupTable.get(i)[1].contains(txsx) ? lookupTable.get(i)[2] : result;
		}
		return result;
	}

	String mountainName = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those calls find no views.
		setContentView(R.layout.activity_xuan_kong_ai_xing);

		// Each Citem's second argument equals the key in the second column of the lookupTable row
		// added at the same position, 32 in all. Passing one of these strings to findMatch as txsx
		// selects exactly its own row, because none of the 32 keys occurs inside another.
		Citem optionitem1 = new Citem("0壬山丙向", "壬山丙向");
		entryList.add(optionitem1);
		Citem optionitem2 = new Citem("1子山午向", "子山午向");
		entryList.add(optionitem2);
		Citem optionitem3 = new Citem("2癸山丁向兼子午", "癸山丁向兼子午");
		entryList.add(optionitem3);
		Citem optionitem4 = new Citem("211癸山丁向兼丑未", "癸山丁向兼丑未");
		entryList.add(optionitem4);
		Citem optionitem5 = new Citem("3丑山未向", "丑山未向");
		entryList.add(optionitem5);
		Citem optionitem6 = new Citem("4艮山坤向", "艮山坤向");
		entryList.add(optionitem6);
		Citem optionitem7 = new Citem("5寅山申向兼艮坤", "寅山申向兼艮坤");
		entryList.add(optionitem7);
		Citem optionitem8 = new Citem("51寅山申向兼甲庚", "寅山申向兼甲庚");
		entryList.add(optionitem8);
		Citem optionitem9 = new Citem("6甲山庚向", "甲山庚向");
		entryList.add(optionitem9);
		Citem optionitem10 = new Citem("7卯山酉向", "卯山酉向");
		entryList.add(optionitem10);
		Citem optionitem11 = new Citem("8乙山辛向兼卯酉", "乙山辛向兼卯酉");
		entryList.add(optionitem11);
		Citem optionitem12 = new Citem("81乙山辛向兼辰戌", "乙山辛向兼辰戌");
		entryList.add(optionitem12);
		Citem optionitem13 = new Citem("9辰山戌向", "辰山戌向");
		entryList.add(optionitem13);
		Citem optionitem14 = new Citem("10巽山乾向", "巽山乾向");
		entryList.add(optionitem14);
		Citem optionitem15 = new Citem("11巳山亥向兼巽乾", "巳山亥向兼巽乾");
		entryList.add(optionitem15);
		Citem optionitem16 = new Citem("111已山亥向", "巳山亥向兼丙壬");
		entryList.add(optionitem16);
		Citem optionitem17 = new Citem("12丙山壬向", "丙山壬向");
		entryList.add(optionitem17);
		Citem optionitem18 = new Citem("13午山子向", "午山子向");
		entryList.add(optionitem18);
		Citem optionitem19 = new Citem("14丁山癸向兼午子", "丁山癸向兼午子");
		entryList.add(optionitem19);
		Citem optionitem20 = new Citem("141丁山癸向兼未丑", "丁山癸向兼未丑");
		entryList.add(optionitem20);
		Citem optionitem21 = new Citem("15未山丑向", "未山丑向");
		entryList.add(optionitem21);
		Citem optionitem22 = new Citem("16坤山艮向", "坤山艮向");
		entryList.add(optionitem22);
		Citem optionitem23 = new Citem("17申山寅向兼坤艮", "申山寅向兼坤艮");
		entryList.add(optionitem23);
		Citem optionitem24 = new Citem("171申山寅向兼庚甲", "申山寅向兼庚甲");
		entryList.add(optionitem24);
		Citem optionitem25 = new Citem("18庚山甲向", "庚山甲向");
		entryList.add(optionitem25);
		Citem optionitem26 = new Citem("19酉山卯向", "酉山卯向");
		entryList.add(optionitem26);
		Citem optionitem27 = new Citem("20辛山乙向兼酉卯", "辛山乙向兼酉卯");
		entryList.add(optionitem27);
		Citem optionitem28 = new Citem("201辛山乙向兼戌辰", "辛山乙向兼戌辰");
		entryList.add(optionitem28);
		Citem optionitem29 = new Citem("21戌山辰山", "戌山辰山");
		entryList.add(optionitem29);
		Citem optionitem30 = new Citem("22乾山巽向", "乾山巽向");
		entryList.add(optionitem30);
		Citem optionitem31 = new Citem("23亥山已向兼乾巽", "亥山已向兼乾巽");
		entryList.add(optionitem31);
		Citem optionitem32 = new Citem("231亥山已向兼壬丙", "亥山已向兼壬丙");
		entryList.add(optionitem32);
		// Each third column holds 24 characters. Several keys share the same string, for example
		// 子山午向 and 癸山丁向兼子午.
		lookupTable.add(new String[]{
				"收山理气", "壬山丙向", "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨"
		});
		lookupTable.add(new String[]{
				"收山理气", "子山午向", "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪"
		});
		lookupTable.add(new String[]{
				"收山理气", "癸山丁向兼子午", "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪"
		});
		lookupTable.add(new String[]{
				"收山理气", "癸山丁向兼丑未", "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅"
		});
		lookupTable.add(new String[]{
				"收山理气", "丑山未向", "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅"
		});
		lookupTable.add(new String[]{
				"收山理气", "艮山坤向", "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄"
		});
		lookupTable.add(new String[]{
				"收山理气", "寅山申向兼艮坤", "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄"
		});
		lookupTable.add(new String[]{
				"收山理气", "寅山申向兼甲庚", "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼"
		});
		lookupTable.add(new String[]{
				"收山理气", "甲山庚向", "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼"
		});
		lookupTable.add(new String[]{
				"收山理气", "卯山酉向", "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅"
		});
		lookupTable.add(new String[]{
				"收山理气", "乙山辛向兼卯酉", "弼辅文贪武贪破贪武廉巨破文破巨巨弼廉辅廉弼武文辅"
		});
		lookupTable.add(new String[]{
				"收山理气", "乙山辛向兼辰戌", "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破"
		});
		lookupTable.add(new String[]{
				"收山理气", "辰山戌向", "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破"
		});
		lookupTable.add(new String[]{
				"收山理气", "巽山乾向", "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文"
		});
		lookupTable.add(new String[]{
				"收山理气", "巳山亥向兼巽乾", "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文"
		});
		lookupTable.add(new String[]{
				"收山理气", "巳山亥向兼丙壬", "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉"
		});
		lookupTable.add(new String[]{
				"收山理气", "丙山壬向", "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉"
		});
		lookupTable.add(new String[]{
				"收山理气", "午山子向", "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼"
		});
		lookupTable.add(new String[]{
				"收山理气", "丁山癸向兼午子", "辅弼文破巨破贪破巨禄武贪文贪武武辅禄弼禄辅巨文弼"
		});
		lookupTable.add(new String[]{
				"收山理气", "丁山癸向兼未丑", "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文"
		});
		lookupTable.add(new String[]{
				"收山理气", "未山丑向", "禄文辅巨武巨廉巨武破贪廉辅廉贪贪禄破文破禄武辅文"
		});
		lookupTable.add(new String[]{
				"收山理气", "坤山艮向", "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨"
		});
		lookupTable.add(new String[]{
				"收山理气", "申山寅向兼坤艮", "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨"
		});
		lookupTable.add(new String[]{
				"收山理气", "申山寅向兼庚甲", "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪"
		});
		lookupTable.add(new String[]{
				"收山理气", "庚山甲向", "巨贪武禄辅禄弼禄辅破文弼武弼文文巨破贪破巨辅武贪"
		});
		lookupTable.add(new String[]{
				"收山理气", "酉山卯向", "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破"
		});
		lookupTable.add(new String[]{
				"收山理气", "辛山乙向兼酉卯", "武破巨廉弼廉辅廉弼贪文辅巨辅文文武贪破贪武弼巨破"
		});
		lookupTable.add(new String[]{
				"收山理气", "辛山乙向兼戌辰", "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄"
		});
		lookupTable.add(new String[]{
				"收山理气", "戌山辰山", "文禄辅廉贪廉巨廉贪弼武巨辅巨武武文弼禄弼文贪辅禄"
		});
		lookupTable.add(new String[]{
				"收山理气", "乾山巽向", "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉"
		});
		lookupTable.add(new String[]{
				"收山理气", "亥山已向兼乾巽", "武廉贪破禄破文破禄巨辅文贪文辅辅武巨廉巨武禄贪廉"
		});
		lookupTable.add(new String[]{
				"收山理气", "亥山已向兼壬丙", "贪巨武弼文弼禄弼文廉辅禄武禄辅辅贪廉巨廉贪文武巨"
		});

		// 初始化广告条
		// 创建一个广告条
		bannerAd = new BDBannerAd(this,
				"YOUR_BAIDU_API_KEY", "YOUR_BAIDU_AD_ID");
		bannerAd.setAdSize(1);
		// 添加广告条事件监听
		bannerAd.setAdListener(new BannerAdListener(this));
		// The container only exists once setContentView has inflated the layout, so the banner is
		// attached after that call. BannerAdListener receives this activity.
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		bannerContainer.addView(bannerAd);

		// Twenty-four views, the same count as the characters in each table row's third column.
		shanguaText1 = (TextView) findViewById(R.id.shangua1);
		shanguaText2 = (TextView) findViewById(R.id.shangua2);
		shanguaText3 = (TextView) findViewById(R.id.shangua3);
		shanguaText4 = (TextView) findViewById(R.id.shangua4);
		shanguaText5 = (TextView) findViewById(R.id.shangua5);
		shanguaText6 = (TextView) findViewById(R.id.shangua6);
		shanguaText7 = (TextView) findViewById(R.id.shangua7);
		shanguaText8 = (TextView) findViewById(R.id.shangua8);
		shanguaText9 = (TextView) findViewById(R.id.shangua9);
		shanguaText10 = (TextView) findViewById(R.id.shangua10);
		shanguaText11 = (TextView) findViewById(R.id.shangua11);
		shanguaText12 = (TextView) findViewById(R.id.shangua12);
		shanguaText13 = (TextView) findViewById(R.id.shangua13);
		shanguaText14 = (TextView) findViewById(R.id.shangua14);
		shanguaText15 = (TextView) findViewById(R.id.shangua15);
		shanguaText16 = (TextView) findViewById(R.id.shangua16);
		shanguaText17 = (TextView) findViewById(R.id.shangua17);
		shanguaText18 = (TextView) findViewById(R.id.shangua18);
		shanguaText19 = (TextView) findViewById(R.id.shangua19);
		shanguaText20 = (TextView) findViewById(R.id.shangua20);
		shanguaText21 = (TextView) findViewById(R.id.shangua21);
		shanguaText22 = (TextView) findViewById(R.id.shangua22);
		shanguaText23 = (TextView) findViewById(R.id.shangua23);
		shanguaText24 = (TextView) findViewById(R.id.shangua24);

		txsxSpinner = (Spinner) findViewById(R.id.sp_txsx);
		// 插天星，二四山
		chaTianXingButton = (Button) findViewById(R.id.sp_btn_chatianxing);

		erSiShanButton = (Button) findViewById(R.id.sp_btn_ersishan);

		jingYinYangButton = (Button) findViewById(R.id.sp_btn_jingyinyang);
		renPanXiaoShaButton = (Button) findViewById(R.id.sp_btn_renpanxiaosha);

		// ArrayAdapter keeps a reference to entryList, which is already filled above. The spinner
		// shows each Citem's toString() text, using the platform's stock item and drop-down
		// layouts.
		spinnerAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, entryList);
		spinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Once the adapter is set, the spinner lists all 32 entries with the first one selected.
		// Further down, only chaTianXingButton and erSiShanButton get click listeners, and each
		// listener is given this activity instance.
		txsxSpinner.setAdapter(spinnerAdapter);

		// 插天星
		chaTianXingButton.setOnClickListener(new ChaTianXingClickListener(
				XuanKongAiXingActivity.this));

		// 二四山
		erSiShanButton.setOnClickListener(new ErSiShanClickListener(
				XuanKongAiXingActivity.this));
	}

	// 广告条控件
	private BDBannerAd bannerAd;
	private RelativeLayout bannerContainer;
	private ArrayAdapter spinnerAdapter;
	String directionName = null;
	static String selectedName = null;
	static String bannerLogTag = "AppX_BannerAd";

	TextView shanguaText1;
	TextView shanguaText2;
	TextView shanguaText3;
	TextView shanguaText4;
	TextView shanguaText5;
	TextView shanguaText6;
	TextView shanguaText7;
	TextView shanguaText8;
	TextView shanguaText9;
	TextView shanguaText10;
	TextView shanguaText11;
	TextView shanguaText12;
	TextView shanguaText13;
	TextView shanguaText14;
	TextView shanguaText15;
	TextView shanguaText16;
	TextView shanguaText17;
	TextView shanguaText18;
	TextView shanguaText19;
	TextView shanguaText20;
	TextView shanguaText21;
	TextView shanguaText22;
	TextView shanguaText23;
	TextView shanguaText24;

	/**
	 * A new list for each activity instance, unlike the static lookupTable, so recreating the
	 * activity does not duplicate the spinner entries.
	 */
	private List entryList = new ArrayList();
	/**
	 * Inflates the items of R.menu.lai_gong_tian_xing into the options menu. Returning true lets
	 * the platform show that menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lai_gong_tian_xing, menu);
		return true;
	}

}
