/*
 * Builds an input screen with a banner ad, five spinners (a direction, year, month, day and hour)
 * and a button. onCreate inflates the layout and attaches the banner to its container. It then
 * fills five lists and binds each one to its spinner through an ArrayAdapter. Next it presets four
 * of the selections and finally registers DouShouPaiPanClickListener on the button. The spinners
 * are package-visible fields, and the listener is built with this activity as its only argument.
 * All of this happens once in onCreate, and onDestroy adds nothing of its own.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import peldatro.Citem;
import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.List;

public class DouShouZeRiActivity extends Activity
{

	private BDBannerAd bannerAd; //广告条对象
	static String TAG = "AppX_BannerAd";
	
	/**
	 * Each spinner stays null until onCreate assigns it through findViewById, so anything that
	 * reads these fields before onCreate has run gets null.
	 */
	Spinner yearSpinner = null;
	Spinner monthSpinner = null;
	Spinner daySpinner = null;
	Spinner timeSpinner = null;
	Spinner erSiShanSpinner = null;
	/**
	 * These are raw ArrayAdapter types, which is why one adapter can wrap String items and the
	 * others Citem items without casts. Each adapter is bound to the list of the same name in
	 * onCreate.
	 */
	private ArrayAdapter yearAdapter = null;
	private ArrayAdapter monthAdapter = null;
	private ArrayAdapter dayAdapter = null;
	private ArrayAdapter timeAdapter = null;
	private ArrayAdapter erSiShanAdapter = null;
	private RelativeLayout bannerContainer;
	/**
	 * These are raw lists. The year, month, day and time lists hold Citem objects, while
	 * erSiShanList holds Strings.
	 */
	private List yearList = new ArrayList();
	private List monthList = new ArrayList();
	private List dayList = new ArrayList();
	private List timeList = new ArrayList();
	private ListView listView = null;
	private List erSiShanList = new ArrayList();
	/**
	 * This field receives the only click listener registered in this activity.
	 */
	private Button paizeriButton;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before every findViewById call below. Without the inflated layout those
		// lookups return null, and the cast view calls such as addView or setAdapter would throw.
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
        // This relies on the maindoushou layout holding a RelativeLayout with the
        // appx_banner_container id. If it does not, findViewById returns null and this line throws
        // before any spinner is set up.
        bannerContainer.addView(bannerAd);

		// There are 24 entries in a fixed order. This spinner holds plain Strings while the other
		// four hold Citem objects, so code reading the selections gets a different item type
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

		// There are 74 year entries covering 1945 to 2018 in rising order. The first argument is
		// the bare four-digit year and the second adds the 年 suffix for display. A position maps
		// to a year as 1945 plus the index, so index 65 gives 2010.
		Citem ni1 = new Citem("1945", "1945年");
		yearList.add(ni1);
		Citem ni2 = new Citem("1946", "1946年");
		yearList.add(ni2);
		Citem ni3 = new Citem("1947", "1947年");
		yearList.add(ni3);
		Citem ni4 = new Citem("1948", "1948年");
		yearList.add(ni4);
		Citem ni5 = new Citem("1949", "1949年");
		yearList.add(ni5);
		Citem ni6 = new Citem("1950", "1950年");
		yearList.add(ni6);
		Citem ni7 = new Citem("1951", "1951年");
		yearList.add(ni7);
		Citem ni8 = new Citem("1952", "1952年");
		yearList.add(ni8);
		Citem ni9 = new Citem("1953", "1953年");
		yearList.add(ni9);
		Citem ni10 = new Citem("1954", "1954年");
		yearList.add(ni10);
		Citem ni11 = new Citem("1955", "1955年");
		yearList.add(ni11);
		Citem ni12 = new Citem("1956", "1956年");
		yearList.add(ni12);
		Citem ni13 = new Citem("1957", "1957年");
		yearList.add(ni13);
		Citem ni14 = new Citem("1958", "1958年");
		yearList.add(ni14);
		Citem ni15 = new Citem("1959", "1959年");
		yearList.add(ni15);
		Citem ni16 = new Citem("1960", "1960年");
		yearList.add(ni16);
		Citem ni17 = new Citem("1961", "1961年");
		yearList.add(ni17);
		Citem ni18 = new Citem("1962", "1962年");
		yearList.add(ni18);
		Citem ni19 = new Citem("1963", "1963年");
		yearList.add(ni19);
		Citem ni20 = new Citem("1964", "1964年");
		yearList.add(ni20);
		Citem ni21 = new Citem("1965", "1965年");
		yearList.add(ni21);
		Citem ni22 = new Citem("1966", "1966年");
		yearList.add(ni22);
		Citem ni23 = new Citem("1967", "1967年");
		yearList.add(ni23);
		Citem ni24 = new Citem("1968", "1968年");
		yearList.add(ni24);
		Citem ni25 = new Citem("1969", "1969年");
		yearList.add(ni25);
		Citem ni26 = new Citem("1970", "1970年");
		yearList.add(ni26);
		Citem ni27 = new Citem("1971", "1971年");
		yearList.add(ni27);
		Citem ni28 = new Citem("1972", "1972年");
		yearList.add(ni28);
		Citem ni29 = new Citem("1973", "1973年");
		yearList.add(ni29);
		Citem ni30 = new Citem("1974", "1974年");
		yearList.add(ni30);
		Citem ni31 = new Citem("1975", "1975年");
		yearList.add(ni31);
		Citem ni32 = new Citem("1976", "1976年");
		yearList.add(ni32);
		Citem ni33 = new Citem("1977", "1977年");
		yearList.add(ni33);
		Citem ni34 = new Citem("1978", "1978年");
		yearList.add(ni34);
		Citem ni35 = new Citem("1979", "1979年");
		yearList.add(ni35);
		Citem ni36 = new Citem("1980", "1980年");
		yearList.add(ni36);
		Citem ni37 = new Citem("1981", "1981年");
		yearList.add(ni37);
		Citem ni38 = new Citem("1982", "1982年");
		yearList.add(ni38);
		Citem ni39 = new Citem("1983", "1983年");
		yearList.add(ni39);
		Citem ni40 = new Citem("1984", "1984年");
		yearList.add(ni40);
		Citem ni41 = new Citem("1985", "1985年");
		yearList.add(ni41);
		Citem ni42 = new Citem("1986", "1986年");
		yearList.add(ni42);
		Citem ni43 = new Citem("1987", "1987年");
		yearList.add(ni43);
		Citem ni44 = new Citem("1988", "1988年");
		yearList.add(ni44);
		Citem ni45 = new Citem("1989", "1989年");
		yearList.add(ni45);
		Citem ni46 = new Citem("1990", "1990年");
		yearList.add(ni46);
		Citem ni47 = new Citem("1991", "1991年");
		yearList.add(ni47);
		Citem ni48 = new Citem("1992", "1992年");
		yearList.add(ni48);
		Citem ni49 = new Citem("1993", "1993年");
		yearList.add(ni49);
		Citem ni50 = new Citem("1994", "1994年");
		yearList.add(ni50);
		Citem ni51 = new Citem("1995", "1995年");
		yearList.add(ni51);
		Citem ni52 = new Citem("1996", "1996年");
		yearList.add(ni52);
		Citem ni53 = new Citem("1997", "1997年");
		yearList.add(ni53);
		Citem ni54 = new Citem("1998", "1998年");
		yearList.add(ni54);
		Citem ni55 = new Citem("1999", "1999年");
		yearList.add(ni55);
		Citem ni56 = new Citem("2000", "2000年");
		yearList.add(ni56);
		Citem ni57 = new Citem("2001", "2001年");
		yearList.add(ni57);
		Citem ni58 = new Citem("2002", "2002年");
		yearList.add(ni58);
		Citem ni59 = new Citem("2003", "2003年");
		yearList.add(ni59);
		Citem ni60 = new Citem("2004", "2004年");
		yearList.add(ni60);
		Citem ni61 = new Citem("2005", "2005年");
		yearList.add(ni61);
		Citem ni62 = new Citem("2006", "2006年");
		yearList.add(ni62);
		Citem ni63 = new Citem("2007", "2007年");
		yearList.add(ni63);
		Citem ni64 = new Citem("2008", "2008年");
		yearList.add(ni64);
		Citem ni65 = new Citem("2009", "2009年");
		yearList.add(ni65);
		Citem ni66 = new Citem("2010", "2010年");
		yearList.add(ni66);
		Citem ni67 = new Citem("2011", "2011年");
		yearList.add(ni67);
		Citem ni68 = new Citem("2012", "2012年");
		yearList.add(ni68);
		Citem ni69 = new Citem("2013", "2013年");
		yearList.add(ni69);
		Citem ni70 = new Citem("2014", "2014年");
		yearList.add(ni70);
		Citem ni71 = new Citem("2015", "2015年");
		yearList.add(ni71);
		Citem ni72 = new Citem("2016", "2016年");
		yearList.add(ni72);
		Citem ni73 = new Citem("2017", "2017年");
		yearList.add(ni73);
		Citem ni74 = new Citem("2018", "2018年");
		yearList.add(ni74);

		// There are 12 month entries with zero-padded two-digit codes "01" to "12" and Chinese
		// labels. The index is the month minus one, so index 6 is "07".
		Citem yue1 = new Citem("01", "一月");
		monthList.add(yue1);
		Citem yue2 = new Citem("02", "二月");
		monthList.add(yue2);
		Citem yue3 = new Citem("03", "三月");
		monthList.add(yue3);
		Citem yue4 = new Citem("04", "四月");
		monthList.add(yue4);
		Citem yue5 = new Citem("05", "五月");
		monthList.add(yue5);
		Citem yue6 = new Citem("06", "六月");
		monthList.add(yue6);
		Citem yue7 = new Citem("07", "七月");
		monthList.add(yue7);
		Citem yue8 = new Citem("08", "八月");
		monthList.add(yue8);
		Citem yue9 = new Citem("09", "九月");
		monthList.add(yue9);
		Citem yue10 = new Citem("10", "十月");
		monthList.add(yue10);
		Citem yue11 = new Citem("11", "十一月");
		monthList.add(yue11);
		Citem yue12 = new Citem("12", "十二月");
		monthList.add(yue12);

		// There are 31 day entries with zero-padded codes "01" to "31". The same list is offered
		// whatever month or year is selected, because nothing in this class links the spinners to
		// each other. From the eleventh day on, the labels switch to short forms such as 十一 and
		// 二一. The index is the day minus one, so index 15 is "16".
		Citem tian1 = new Citem("01", "一日");
		dayList.add(tian1);
		Citem tian2 = new Citem("02", "二日");
		dayList.add(tian2);
		Citem tian3 = new Citem("03", "三日");
		dayList.add(tian3);
		Citem tian4 = new Citem("04", "四日");
		dayList.add(tian4);
		Citem tian5 = new Citem("05", "五日");
		dayList.add(tian5);
		Citem tian6 = new Citem("06", "六日");
		dayList.add(tian6);
		Citem tian7 = new Citem("07", "七日");
		dayList.add(tian7);
		Citem tian8 = new Citem("08", "八日");
		dayList.add(tian8);
		Citem tian9 = new Citem("09", "九日");
		dayList.add(tian9);
		Citem tian10 = new Citem("10", "十日");
		dayList.add(tian10);
		Citem tian11 = new Citem("11", "十一");
		dayList.add(tian11);
		Citem tian12 = new Citem("12", "十二");
		dayList.add(tian12);
		Citem tian13 = new Citem("13", "十三");
		dayList.add(tian13);
		Citem tian14 = new Citem("14", "十四");
		dayList.add(tian14);
		Citem tian15 = new Citem("15", "十五");
		dayList.add(tian15);
		Citem tian16 = new Citem("16", "十六");
		dayList.add(tian16);
		Citem tian17 = new Citem("17", "十七");
		dayList.add(tian17);
		Citem tian18 = new Citem("18", "十八");
		dayList.add(tian18);
		Citem tian19 = new Citem("19", "十九");
		dayList.add(tian19);
		Citem tian20 = new Citem("20", "二十");
		dayList.add(tian20);
		Citem tian21 = new Citem("21", "二一");
		dayList.add(tian21);
		Citem tian22 = new Citem("22", "二二");
		dayList.add(tian22);
		Citem tian23 = new Citem("23", "二三");
		dayList.add(tian23);
		Citem tian24 = new Citem("24", "二四");
		dayList.add(tian24);
		Citem tian25 = new Citem("25", "二五");
		dayList.add(tian25);
		Citem tian26 = new Citem("26", "二六");
		dayList.add(tian26);
		Citem tian27 = new Citem("27", "二七");
		dayList.add(tian27);
		Citem tian28 = new Citem("28", "二八");
		dayList.add(tian28);
		Citem tian29 = new Citem("29", "二九");
		dayList.add(tian29);
		Citem tian30 = new Citem("30", "三十");
		dayList.add(tian30);
		Citem tian31 = new Citem("31", "三十一");
		dayList.add(tian31);

		// There are 24 hour entries. Unlike the month and day codes, these are not zero-padded:
		// they run "0" to "23", so the index equals the hour. Each label pairs the hour with a
		// branch name, and most branches span two consecutive hours, for example 1 and 2 are both
		// 丑时. Hours 0 and 23 both carry 子时, so that name is split across midnight in this list.
		Citem shi1 = new Citem("0", "0 点 子时");
		timeList.add(shi1);
		Citem shi2 = new Citem("1", "1 点 丑时");
		timeList.add(shi2);
		Citem shi3 = new Citem("2", "2点 丑时");
		timeList.add(shi3);
		Citem shi4 = new Citem("3", "3点 寅时");
		timeList.add(shi4);
		Citem shi5 = new Citem("4", "4点 寅时");
		timeList.add(shi5);
		Citem shi6 = new Citem("5", "5点 卯时");
		timeList.add(shi6);
		Citem shi7 = new Citem("6", "6点 卯时");
		timeList.add(shi7);
		Citem shi8 = new Citem("7", "7点 辰时");
		timeList.add(shi8);
		Citem shi9 = new Citem("8", "8点 辰时");
		timeList.add(shi9);
		Citem shi10 = new Citem("9", "9点 巳时");
		timeList.add(shi10);
		Citem shi11 = new Citem("10", "10点 巳时");
		timeList.add(shi11);
		Citem shi12 = new Citem("11", "11点 午时");
		timeList.add(shi12);
		Citem shi13 = new Citem("12", "12点 午时");
		timeList.add(shi13);
		Citem shi14 = new Citem("13", "13点 未时");
		timeList.add(shi14);
		Citem shi15 = new Citem("14", "14点 未时");
		timeList.add(shi15);
		Citem shi16 = new Citem("15", "15点 申时");
		timeList.add(shi16);
		Citem shi17 = new Citem("16", "16点 申时");
		timeList.add(shi17);
		Citem shi18 = new Citem("17", "17点 酉时");
		timeList.add(shi18);
		Citem shi19 = new Citem("18", "18点 酉时");
		timeList.add(shi19);
		Citem shi20 = new Citem("19", "19点 戌时");
		timeList.add(shi20);
		Citem shi21 = new Citem("20", "20点 戌时");
		timeList.add(shi21);
		Citem shi22 = new Citem("21", "21点 亥时");
		timeList.add(shi22);
		Citem shi23 = new Citem("22", "22点 亥时");
		timeList.add(shi23);
		Citem shi24 = new Citem("23", "23点 子时");
		timeList.add(shi24);

		// The button and the five spinners are looked up in the layout inflated above. A missing
		// id there would leave a null field and make the matching setAdapter or setOnClickListener
		// call throw.
		paizeriButton = (Button) findViewById(R.id.btn_paizeri);

		erSiShanSpinner = (Spinner) findViewById(R.id.Spinner_ErSiShan);

		yearSpinner = (Spinner) findViewById(R.id.Spinner_Year);
		monthSpinner = (Spinner) findViewById(R.id.Spinner_Month);
		daySpinner = (Spinner) findViewById(R.id.Spinner_Day);
		timeSpinner = (Spinner) findViewById(R.id.Spinner_Time);

		// ArrayAdapter renders each item with toString(). Strings show as they are, and Citem
		// entries show whatever their toString() returns.
		erSiShanAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, erSiShanList);
		// The closed spinner uses simple_spinner_item, while this sets the row layout for the
		// opened drop-down list. Every adapter below repeats the same two-layout pattern.
		erSiShanAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		erSiShanSpinner.setAdapter(erSiShanAdapter);

		// The year adapter wraps the 74 Citem entries, so each row displays that Citem's toString
		// result.
		yearAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, yearList);
		yearAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);

		// The month adapter wraps the 12 month entries in calendar order.
		monthAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, monthList);
		monthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		// The day adapter wraps all 31 day entries.
		dayAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, dayList);
		dayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		daySpinner.setAdapter(dayAdapter);

		// The hour adapter wraps the 24 hour entries, where the position equals the hour.
		timeAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, timeList);
		timeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeSpinner.setAdapter(timeAdapter);

		// These default positions must be set after setAdapter, because they index into the
		// adapters' lists. Traced through the lists above, they select 2010, "07", "16" and hour
		// "12". The direction spinner gets no call here, so it starts on its first item, 壬山. The
		// true argument asks the spinner to animate the change.
		yearSpinner.setSelection(65, true);
		monthSpinner.setSelection(6, true);
		daySpinner.setSelection(15, true);
		timeSpinner.setSelection(12, true);

		// The listener is registered only after every spinner has its adapter and default
		// selection. Its constructor receives this activity.
		paizeriButton.setOnClickListener(new DouShouPaiPanClickListener(this));
	}

	/**
	 * This does nothing beyond the superclass call, so the banner and the lists get no teardown of
	 * their own here.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	}
