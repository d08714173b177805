package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.data.OptionItem;
import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with five spinners (mountain, year, month, day, hour) and a button. The lists are fixed
 * when the screen is created, and each spinner starts on a preset position.
 */
public class DouShouZeRiActivity extends Activity
{

	/**
	 * This field is static, so every instance of this activity shares it, and it is replaced on
	 * each onCreate.
	 */
	private static BDBannerAd bannerAd; //广告条对象
	static String TAG = "AppX_BannerAd";
	
	Spinner yearSpinner = null;
	Spinner monthSpinner = null;
	Spinner daySpinner = null;
	Spinner timeSpinner = null;
	Spinner erSiShanSpinner = null;
	private ArrayAdapter yearAdapter = null;
	private ArrayAdapter monthAdapter = null;
	private ArrayAdapter dayAdapter = null;
	private ArrayAdapter timeAdapter = null;
	private ArrayAdapter erSiShanAdapter = null;
	private RelativeLayout bannerContainer;
	/**
	 * These are raw lists. The year, month, day and time lists hold OptionItem objects, while
	 * erSiShanList holds Strings.
	 */
	private List yearList = new ArrayList();
	private List monthList = new ArrayList();
	private List dayList = new ArrayList();
	private List timeList = new ArrayList();
	private ListView listView = null;
	private List erSiShanList = new ArrayList();
	private Button paizeriButton;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must run before any findViewById call below. The ad container, the spinners and the
		// button are all looked up in this layout and would be null without it.
		setContentView(R.layout.maindoushou);
		
		// 1、创建Banner广告
        bannerAd = new BDBannerAd(this,
                "YOUR_API_KEY", //ak
                "YOUR_AD_PLACE_ID");
        bannerAd.setAdSize(1);
        
    	// 2、设置广告状态监听器
        bannerAd.setAdListener(new BannerAdListener(this));
        
        // 3、将广告添加到布局容器
        bannerContainer = (RelativeLayout)findViewById(R.id.appx_banner_container);
        bannerContainer.addView(bannerAd);

		// There are 24 entries in a fixed order. This spinner holds plain Strings while the other
		// four hold OptionItem objects, so code reading the selections gets a different item type
		// from this spinner.
		erSiShanList.add("壬山");
		erSiShanList.add("子山");
		erSiShanList.add("癸山");
		erSiShanList.add("丑山");
		erSiShanList.add("艮山");
		erSiShanList.add("寅山");
		erSiShanList.add("甲山");
		erSiShanList.add("卯山");
		erSiShanList.add("乙山");
		erSiShanList.add("辰山");
		erSiShanList.add("巽山");
		erSiShanList.add("巳山");
		erSiShanList.add("丙山");
		erSiShanList.add("午山");
		erSiShanList.add("丁山");
		erSiShanList.add("未山");
		erSiShanList.add("坤山");
		erSiShanList.add("申山");
		erSiShanList.add("庚山");
		erSiShanList.add("酉山");
		erSiShanList.add("辛山");
		erSiShanList.add("戌山");
		erSiShanList.add("乾山");
		erSiShanList.add("亥山");

		// These are 74 consecutive years from 1945 to 2018, each keyed by its four-digit year. The
		// position of a year is year − 1945, which the default selection below relies on.
		OptionItem ni1 = new OptionItem("1945", "1945年");
		yearList.add(ni1);
		OptionItem ni2 = new OptionItem("1946", "1946年");
		yearList.add(ni2);
		OptionItem ni3 = new OptionItem("1947", "1947年");
		yearList.add(ni3);
		OptionItem ni4 = new OptionItem("1948", "1948年");
		yearList.add(ni4);
		OptionItem ni5 = new OptionItem("1949", "1949年");
		yearList.add(ni5);
		OptionItem ni6 = new OptionItem("1950", "1950年");
		yearList.add(ni6);
		OptionItem ni7 = new OptionItem("1951", "1951年");
		yearList.add(ni7);
		OptionItem ni8 = new OptionItem("1952", "1952年");
		yearList.add(ni8);
		OptionItem ni9 = new OptionItem("1953", "1953年");
		yearList.add(ni9);
		OptionItem ni10 = new OptionItem("1954", "1954年");
		yearList.add(ni10);
		OptionItem ni11 = new OptionItem("1955", "1955年");
		yearList.add(ni11);
		OptionItem ni12 = new OptionItem("1956", "1956年");
		yearList.add(ni12);
		OptionItem ni13 = new OptionItem("1957", "1957年");
		yearList.add(ni13);
		OptionItem ni14 = new OptionItem("1958", "1958年");
		yearList.add(ni14);
		OptionItem ni15 = new OptionItem("1959", "1959年");
		yearList.add(ni15);
		OptionItem ni16 = new OptionItem("1960", "1960年");
		yearList.add(ni16);
		OptionItem ni17 = new OptionItem("1961", "1961年");
		yearList.add(ni17);
		OptionItem ni18 = new OptionItem("1962", "1962年");
		yearList.add(ni18);
		OptionItem ni19 = new OptionItem("1963", "1963年");
		yearList.add(ni19);
		OptionItem ni20 = new OptionItem("1964", "1964年");
		yearList.add(ni20);
		OptionItem ni21 = new OptionItem("1965", "1965年");
		yearList.add(ni21);
		OptionItem ni22 = new OptionItem("1966", "1966年");
		yearList.add(ni22);
		OptionItem ni23 = new OptionItem("1967", "1967年");
		yearList.add(ni23);
		OptionItem ni24 = new OptionItem("1968", "1968年");
		yearList.add(ni24);
		OptionItem ni25 = new OptionItem("1969", "1969年");
		yearList.add(ni25);
		OptionItem ni26 = new OptionItem("1970", "1970年");
		yearList.add(ni26);
		OptionItem ni27 = new OptionItem("1971", "1971年");
		yearList.add(ni27);
		OptionItem ni28 = new OptionItem("1972", "1972年");
		yearList.add(ni28);
		OptionItem ni29 = new OptionItem("1973", "1973年");
		yearList.add(ni29);
		OptionItem ni30 = new OptionItem("1974", "1974年");
		yearList.add(ni30);
		OptionItem ni31 = new OptionItem("1975", "1975年");
		yearList.add(ni31);
		OptionItem ni32 = new OptionItem("1976", "1976年");
		yearList.add(ni32);
		OptionItem ni33 = new OptionItem("1977", "1977年");
		yearList.add(ni33);
		OptionItem ni34 = new OptionItem("1978", "1978年");
		yearList.add(ni34);
		OptionItem ni35 = new OptionItem("1979", "1979年");
		yearList.add(ni35);
		OptionItem ni36 = new OptionItem("1980", "1980年");
		yearList.add(ni36);
		OptionItem ni37 = new OptionItem("1981", "1981年");
		yearList.add(ni37);
		OptionItem ni38 = new OptionItem("1982", "1982年");
		yearList.add(ni38);
		OptionItem ni39 = new OptionItem("1983", "1983年");
		yearList.add(ni39);
		OptionItem ni40 = new OptionItem("1984", "1984年");
		yearList.add(ni40);
		OptionItem ni41 = new OptionItem("1985", "1985年");
		yearList.add(ni41);
		OptionItem ni42 = new OptionItem("1986", "1986年");
		yearList.add(ni42);
		OptionItem ni43 = new OptionItem("1987", "1987年");
		yearList.add(ni43);
		OptionItem ni44 = new OptionItem("1988", "1988年");
		yearList.add(ni44);
		OptionItem ni45 = new OptionItem("1989", "1989年");
		yearList.add(ni45);
		OptionItem ni46 = new OptionItem("1990", "1990年");
		yearList.add(ni46);
		OptionItem ni47 = new OptionItem("1991", "1991年");
		yearList.add(ni47);
		OptionItem ni48 = new OptionItem("1992", "1992年");
		yearList.add(ni48);
		OptionItem ni49 = new OptionItem("1993", "1993年");
		yearList.add(ni49);
		OptionItem ni50 = new OptionItem("1994", "1994年");
		yearList.add(ni50);
		OptionItem ni51 = new OptionItem("1995", "1995年");
		yearList.add(ni51);
		OptionItem ni52 = new OptionItem("1996", "1996年");
		yearList.add(ni52);
		OptionItem ni53 = new OptionItem("1997", "1997年");
		yearList.add(ni53);
		OptionItem ni54 = new OptionItem("1998", "1998年");
		yearList.add(ni54);
		OptionItem ni55 = new OptionItem("1999", "1999年");
		yearList.add(ni55);
		OptionItem ni56 = new OptionItem("2000", "2000年");
		yearList.add(ni56);
		OptionItem ni57 = new OptionItem("2001", "2001年");
		yearList.add(ni57);
		OptionItem ni58 = new OptionItem("2002", "2002年");
		yearList.add(ni58);
		OptionItem ni59 = new OptionItem("2003", "2003年");
		yearList.add(ni59);
		OptionItem ni60 = new OptionItem("2004", "2004年");
		yearList.add(ni60);
		OptionItem ni61 = new OptionItem("2005", "2005年");
		yearList.add(ni61);
		OptionItem ni62 = new OptionItem("2006", "2006年");
		yearList.add(ni62);
		OptionItem ni63 = new OptionItem("2007", "2007年");
		yearList.add(ni63);
		OptionItem ni64 = new OptionItem("2008", "2008年");
		yearList.add(ni64);
		OptionItem ni65 = new OptionItem("2009", "2009年");
		yearList.add(ni65);
		OptionItem ni66 = new OptionItem("2010", "2010年");
		yearList.add(ni66);
		OptionItem ni67 = new OptionItem("2011", "2011年");
		yearList.add(ni67);
		OptionItem ni68 = new OptionItem("2012", "2012年");
		yearList.add(ni68);
		OptionItem ni69 = new OptionItem("2013", "2013年");
		yearList.add(ni69);
		OptionItem ni70 = new OptionItem("2014", "2014年");
		yearList.add(ni70);
		OptionItem ni71 = new OptionItem("2015", "2015年");
		yearList.add(ni71);
		OptionItem ni72 = new OptionItem("2016", "2016年");
		yearList.add(ni72);
		OptionItem ni73 = new OptionItem("2017", "2017年");
		yearList.add(ni73);
		OptionItem ni74 = new OptionItem("2018", "2018年");
		yearList.add(ni74);

		// Keys are two-digit, "01" to "12", and the display text is the Chinese month name.
		OptionItem yue1 = new OptionItem("01", "一月");
		monthList.add(yue1);
		OptionItem yue2 = new OptionItem("02", "二月");
		monthList.add(yue2);
		OptionItem yue3 = new OptionItem("03", "三月");
		monthList.add(yue3);
		OptionItem yue4 = new OptionItem("04", "四月");
		monthList.add(yue4);
		OptionItem yue5 = new OptionItem("05", "五月");
		monthList.add(yue5);
		OptionItem yue6 = new OptionItem("06", "六月");
		monthList.add(yue6);
		OptionItem yue7 = new OptionItem("07", "七月");
		monthList.add(yue7);
		OptionItem yue8 = new OptionItem("08", "八月");
		monthList.add(yue8);
		OptionItem yue9 = new OptionItem("09", "九月");
		monthList.add(yue9);
		OptionItem yue10 = new OptionItem("10", "十月");
		monthList.add(yue10);
		OptionItem yue11 = new OptionItem("11", "十一月");
		monthList.add(yue11);
		OptionItem yue12 = new OptionItem("12", "十二月");
		monthList.add(yue12);

		// There are always 31 entries, keyed "01" to "31", whatever month or year is chosen. This
		// list therefore lets dates like the 31st of a 30-day month be selected.
		OptionItem tian1 = new OptionItem("01", "一日");
		dayList.add(tian1);
		OptionItem tian2 = new OptionItem("02", "二日");
		dayList.add(tian2);
		OptionItem tian3 = new OptionItem("03", "三日");
		dayList.add(tian3);
		OptionItem tian4 = new OptionItem("04", "四日");
		dayList.add(tian4);
		OptionItem tian5 = new OptionItem("05", "五日");
		dayList.add(tian5);
		OptionItem tian6 = new OptionItem("06", "六日");
		dayList.add(tian6);
		OptionItem tian7 = new OptionItem("07", "七日");
		dayList.add(tian7);
		OptionItem tian8 = new OptionItem("08", "八日");
		dayList.add(tian8);
		OptionItem tian9 = new OptionItem("09", "九日");
		dayList.add(tian9);
		OptionItem tian10 = new OptionItem("10", "十日");
		dayList.add(tian10);
		OptionItem tian11 = new OptionItem("11", "十一");
		dayList.add(tian11);
		OptionItem tian12 = new OptionItem("12", "十二");
		dayList.add(tian12);
		OptionItem tian13 = new OptionItem("13", "十三");
		dayList.add(tian13);
		OptionItem tian14 = new OptionItem("14", "十四");
		dayList.add(tian14);
		OptionItem tian15 = new OptionItem("15", "十五");
		dayList.add(tian15);
		OptionItem tian16 = new OptionItem("16", "十六");
		dayList.add(tian16);
		OptionItem tian17 = new OptionItem("17", "十七");
		dayList.add(tian17);
		OptionItem tian18 = new OptionItem("18", "十八");
		dayList.add(tian18);
		OptionItem tian19 = new OptionItem("19", "十九");
		dayList.add(tian19);
		OptionItem tian20 = new OptionItem("20", "二十");
		dayList.add(tian20);
		OptionItem tian21 = new OptionItem("21", "二一");
		dayList.add(tian21);
		OptionItem tian22 = new OptionItem("22", "二二");
		dayList.add(tian22);
		OptionItem tian23 = new OptionItem("23", "二三");
		dayList.add(tian23);
		OptionItem tian24 = new OptionItem("24", "二四");
		dayList.add(tian24);
		OptionItem tian25 = new OptionItem("25", "二五");
		dayList.add(tian25);
		OptionItem tian26 = new OptionItem("26", "二六");
		dayList.add(tian26);
		OptionItem tian27 = new OptionItem("27", "二七");
		dayList.add(tian27);
		OptionItem tian28 = new OptionItem("28", "二八");
		dayList.add(tian28);
		OptionItem tian29 = new OptionItem("29", "二九");
		dayList.add(tian29);
		OptionItem tian30 = new OptionItem("30", "三十");
		dayList.add(tian30);
		OptionItem tian31 = new OptionItem("31", "三十一");
		dayList.add(tian31);

		// There are 24 hourly entries keyed "0" to "23" with no zero padding, unlike the two-digit
		// month and day keys. Each branch label covers two consecutive entries, except 子时, which
		// appears at both ends (0 and 23). The label alone therefore does not identify one hour.
		OptionItem shi1 = new OptionItem("0", "0 点 子时");
		timeList.add(shi1);
		OptionItem shi2 = new OptionItem("1", "1 点 丑时");
		timeList.add(shi2);
		OptionItem shi3 = new OptionItem("2", "2点 丑时");
		timeList.add(shi3);
		OptionItem shi4 = new OptionItem("3", "3点 寅时");
		timeList.add(shi4);
		OptionItem shi5 = new OptionItem("4", "4点 寅时");
		timeList.add(shi5);
		OptionItem shi6 = new OptionItem("5", "5点 卯时");
		timeList.add(shi6);
		OptionItem shi7 = new OptionItem("6", "6点 卯时");
		timeList.add(shi7);
		OptionItem shi8 = new OptionItem("7", "7点 辰时");
		timeList.add(shi8);
		OptionItem shi9 = new OptionItem("8", "8点 辰时");
		timeList.add(shi9);
		OptionItem shi10 = new OptionItem("9", "9点 巳时");
		timeList.add(shi10);
		OptionItem shi11 = new OptionItem("10", "10点 巳时");
		timeList.add(shi11);
		OptionItem shi12 = new OptionItem("11", "11点 午时");
		timeList.add(shi12);
		OptionItem shi13 = new OptionItem("12", "12点 午时");
		timeList.add(shi13);
		OptionItem shi14 = new OptionItem("13", "13点 未时");
		timeList.add(shi14);
		OptionItem shi15 = new OptionItem("14", "14点 未时");
		timeList.add(shi15);
		OptionItem shi16 = new OptionItem("15", "15点 申时");
		timeList.add(shi16);
		OptionItem shi17 = new OptionItem("16", "16点 申时");
		timeList.add(shi17);
		OptionItem shi18 = new OptionItem("17", "17点 酉时");
		timeList.add(shi18);
		OptionItem shi19 = new OptionItem("18", "18点 酉时");
		timeList.add(shi19);
		OptionItem shi20 = new OptionItem("19", "19点 戌时");
		timeList.add(shi20);
		OptionItem shi21 = new OptionItem("20", "20点 戌时");
		timeList.add(shi21);
		OptionItem shi22 = new OptionItem("21", "21点 亥时");
		timeList.add(shi22);
		OptionItem shi23 = new OptionItem("22", "22点 亥时");
		timeList.add(shi23);
		OptionItem shi24 = new OptionItem("23", "23点 子时");
		timeList.add(shi24);

		paizeriButton = (Button) findViewById(R.id.btn_paizeri);

		erSiShanSpinner = (Spinner) findViewById(R.id.Spinner_ErSiShan);

		yearSpinner = (Spinner) findViewById(R.id.Spinner_Year);
		monthSpinner = (Spinner) findViewById(R.id.Spinner_Month);
		daySpinner = (Spinner) findViewById(R.id.Spinner_Day);
		timeSpinner = (Spinner) findViewById(R.id.Spinner_Time);

		// ArrayAdapter renders each item with toString(). Strings show as they are, and OptionItem
		// entries show whatever their toString() returns.
		erSiShanAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, erSiShanList);
		erSiShanAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		erSiShanSpinner.setAdapter(erSiShanAdapter);

		yearAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, yearList);
		yearAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);

		monthAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, monthList);
		monthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		dayAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, dayList);
		dayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		daySpinner.setAdapter(dayAdapter);

		timeAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, timeList);
		timeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeSpinner.setAdapter(timeAdapter);

		// These defaults are positions, not values. Year index 65 is 1945 + 65 = 2010, month index
		// 6 is "07", day index 15 is "16", and hour index 12 is "12" (午时). Inserting, removing or
		// reordering list entries moves these defaults. Each index must stay below its list size
		// (74, 12, 31 and 24).
		yearSpinner.setSelection(65, true);
		monthSpinner.setSelection(6, true);
		daySpinner.setSelection(15, true);
		timeSpinner.setSelection(12, true);

		// The listener is attached last, after every spinner has its adapter and default
		// selection. It receives this activity rather than the individual spinners.
		paizeriButton.setOnClickListener(new PaiZeRiClickListener(this));
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	}
