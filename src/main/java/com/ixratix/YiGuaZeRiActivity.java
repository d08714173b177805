/*
 * Collects a date and hour through four spinners and hands the form to a click listener. onCreate
 * removes the title bar, inflates the layout and adds a banner ad. It then fills four lists with
 * Citem entries: years 1945 to 2018, twelve months, days 1 to 31 and hours 0 to 23. Each list is
 * bound to its spinner through an ArrayAdapter, and a default date is preselected. The spinner
 * fields are package-private, so other classes in com.ixratix can read the chosen entries from the
 * activity handed to the listener.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import peldatro.Citem;
import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Input form for the date and hour. Each spinner holds Citem entries whose codes are the
 * values offered, and the button listener is given this activity.
 */
public class YiGuaZeRiActivity extends Activity {

	/**
	 * Created in onCreate and placed into bannerContainer.
	 */
	private BDBannerAd bannerAd;
	static String bannerTag = "AppX_BannerAd";
	private RelativeLayout bannerContainer;

	private Button paiZeriButton;

	/**
	 * Each spinner's selected position indexes its list below, so the chosen item is the Citem at
	 * that index.
	 */
	Spinner yearSpinner;
	Spinner monthSpinner;
	Spinner daySpinner;
	Spinner timeSpinner;

	/**
	 * There is one adapter per spinner, each wrapping the list of the matching name; timeAdapter
	 * wraps hourList.
	 */
	private ArrayAdapter yearAdapter;
	private ArrayAdapter monthAdapter ;
	private ArrayAdapter dayAdapter;
	private ArrayAdapter timeAdapter;

	/**
	 * These lists are filled once in onCreate. The adapters hold them, so adding entries after
	 * setAdapter would need notifyDataSetChanged on the adapter before the spinner showed them.
	 */
	private List yearList = new ArrayList();
	private List monthList = new ArrayList();
	private List dayList = new ArrayList();
	private List hourList = new ArrayList();
	private ListView listView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android throws if a
		// window feature is requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainyigua);
		
		bannerAd = new BDBannerAd(this, "YOUR_BAIDU_APP_ID",
				"YOUR_BAIDU_AD_PLACE_ID");

		bannerAd.setAdSize(1);
		bannerAd.setAdListener(new BannerAdListener(this));

		// appx_banner_container must exist in R.layout.mainyigua, or findViewById returns null and
		// addView throws.
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		bannerContainer.addView(bannerAd);

		// Years run from 1945 at index 0 to 2018 at index 73, 74 entries in all, and each pairs
		// the plain year string with a label ending in 年. A year's index is the year minus 1945,
		// so 2010 sits at index 65.
		Citem item = new Citem("1945", "1945年");
		yearList.add(item);
		item = new Citem("1946", "1946年");
		yearList.add(item);
		item = new Citem("1947", "1947年");
		yearList.add(item);
		item = new Citem("1948", "1948年");
		yearList.add(item);
		item = new Citem("1949", "1949年");
		yearList.add(item);
		item = new Citem("1950", "1950年");
		yearList.add(item);
		item = new Citem("1951", "1951年");
		yearList.add(item);
		item = new Citem("1952", "1952年");
		yearList.add(item);
		item = new Citem("1953", "1953年");
		yearList.add(item);
		item = new Citem("1954", "1954年");
		yearList.add(item);
		item = new Citem("1955", "1955年");
		yearList.add(item);
		item = new Citem("1956", "1956年");
		yearList.add(item);
		item = new Citem("1957", "1957年");
		yearList.add(item);
		item = new Citem("1958", "1958年");
		yearList.add(item);
		item = new Citem("1959", "1959年");
		yearList.add(item);
		item = new Citem("1960", "1960年");
		yearList.add(item);
		item = new Citem("1961", "1961年");
		yearList.add(item);
		item = new Citem("1962", "1962年");
		yearList.add(item);
		item = new Citem("1963", "1963年");
		yearList.add(item);
		item = new Citem("1964", "1964年");
		yearList.add(item);
		item = new Citem("1965", "1965年");
		yearList.add(item);
		item = new Citem("1966", "1966年");
		yearList.add(item);
		item = new Citem("1967", "1967年");
		yearList.add(item);
		item = new Citem("1968", "1968年");
		yearList.add(item);
		item = new Citem("1969", "1969年");
		yearList.add(item);
		item = new Citem("1970", "1970年");
		yearList.add(item);
		item = new Citem("1971", "1971年");
		yearList.add(item);
		item = new Citem("1972", "1972年");
		yearList.add(item);
		item = new Citem("1973", "1973年");
		yearList.add(item);
		item = new Citem("1974", "1974年");
		yearList.add(item);
		item = new Citem("1975", "1975年");
		yearList.add(item);
		item = new Citem("1976", "1976年");
		yearList.add(item);
		item = new Citem("1977", "1977年");
		yearList.add(item);
		item = new Citem("1978", "1978年");
		yearList.add(item);
		item = new Citem("1979", "1979年");
		yearList.add(item);
		item = new Citem("1980", "1980年");
		yearList.add(item);
		item = new Citem("1981", "1981年");
		yearList.add(item);
		item = new Citem("1982", "1982年");
		yearList.add(item);
		item = new Citem("1983", "1983年");
		yearList.add(item);
		item = new Citem("1984", "1984年");
		yearList.add(item);
		item = new Citem("1985", "1985年");
		yearList.add(item);
		item = new Citem("1986", "1986年");
		yearList.add(item);
		item = new Citem("1987", "1987年");
		yearList.add(item);
		item = new Citem("1988", "1988年");
		yearList.add(item);
		item = new Citem("1989", "1989年");
		yearList.add(item);
		item = new Citem("1990", "1990年");
		yearList.add(item);
		item = new Citem("1991", "1991年");
		yearList.add(item);
		item = new Citem("1992", "1992年");
		yearList.add(item);
		item = new Citem("1993", "1993年");
		yearList.add(item);
		item = new Citem("1994", "1994年");
		yearList.add(item);
		item = new Citem("1995", "1995年");
		yearList.add(item);
		item = new Citem("1996", "1996年");
		yearList.add(item);
		item = new Citem("1997", "1997年");
		yearList.add(item);
		item = new Citem("1998", "1998年");
		yearList.add(item);
		item = new Citem("1999", "1999年");
		yearList.add(item);
		item = new Citem("2000", "2000年");
		yearList.add(item);
		item = new Citem("2001", "2001年");
		yearList.add(item);
		item = new Citem("2002", "2002年");
		yearList.add(item);
		item = new Citem("2003", "2003年");
		yearList.add(item);
		item = new Citem("2004", "2004年");
		yearList.add(item);
		item = new Citem("2005", "2005年");
		yearList.add(item);
		item = new Citem("2006", "2006年");
		yearList.add(item);
		item = new Citem("2007", "2007年");
		yearList.add(item);
		item = new Citem("2008", "2008年");
		yearList.add(item);
		item = new Citem("2009", "2009年");
		yearList.add(item);
		item = new Citem("2010", "2010年");
		yearList.add(item);
		item = new Citem("2011", "2011年");
		yearList.add(item);
		item = new Citem("2012", "2012年");
		yearList.add(item);
		item = new Citem("2013", "2013年");
		yearList.add(item);
		item = new Citem("2014", "2014年");
		yearList.add(item);
		item = new Citem("2015", "2015年");
		yearList.add(item);
		item = new Citem("2016", "2016年");
		yearList.add(item);
		item = new Citem("2017", "2017年");
		yearList.add(item);
		item = new Citem("2018", "2018年");
		// 2018 is the last entry. Appending later years leaves earlier indices unchanged, but
		// adding years before 1945 would shift every index and change which year the default
		// selection picks.
		yearList.add(item);
		

		// Month codes are the two-digit strings "01" to "12", each at index month minus one.
		Citem monthItem = new Citem("01", "一月");
		monthList.add(monthItem);
		monthItem = new Citem("02", "二月");
		monthList.add(monthItem);
		monthItem = new Citem("03", "三月");
		monthList.add(monthItem);
		monthItem = new Citem("04", "四月");
		monthList.add(monthItem);
		monthItem = new Citem("05", "五月");
		monthList.add(monthItem);
		monthItem = new Citem("06", "六月");
		monthList.add(monthItem);
		monthItem = new Citem("07", "七月");
		monthList.add(monthItem);
		monthItem = new Citem("08", "八月");
		monthList.add(monthItem);
		monthItem = new Citem("09", "九月");
		monthList.add(monthItem);
		monthItem = new Citem("10", "十月");
		monthList.add(monthItem);
		monthItem = new Citem("11", "十一月");
		monthList.add(monthItem);
		monthItem = new Citem("12", "十二月");
		monthList.add(monthItem);

		// Day codes are the two-digit strings "01" to "31", each at index day minus one, and the
		// same 31 entries are offered whatever month is chosen.
		Citem dayItem = new Citem("01", "一日");
		dayList.add(dayItem);
		dayItem = new Citem("02", "二日");
		dayList.add(dayItem);
		dayItem = new Citem("03", "三日");
		dayList.add(dayItem);
		dayItem = new Citem("04", "四日");
		dayList.add(dayItem);
		dayItem = new Citem("05", "五日");
		dayList.add(dayItem);
		dayItem = new Citem("06", "六日");
		dayList.add(dayItem);
		dayItem = new Citem("07", "七日");
		dayList.add(dayItem);
		dayItem = new Citem("08", "八日");
		dayList.add(dayItem);
		dayItem = new Citem("09", "九日");
		dayList.add(dayItem);
		dayItem = new Citem("10", "十日");
		dayList.add(dayItem);
		// From 11 on, the labels drop the 日 suffix and use a compact form, such as 二一 for 21; only
		// the label changes, and the code stays "21".
		dayItem = new Citem("11", "十一");
		dayList.add(dayItem);
		dayItem = new Citem("12", "十二");
		dayList.add(dayItem);
		dayItem = new Citem("13", "十三");
		dayList.add(dayItem);
		dayItem = new Citem("14", "十四");
		dayList.add(dayItem);
		dayItem = new Citem("15", "十五");
		dayList.add(dayItem);		
		dayItem = new Citem("16", "十六");
		dayList.add(dayItem);
		dayItem = new Citem("17", "十七");
		dayList.add(dayItem);
		dayItem = new Citem("18", "十八");
		dayList.add(dayItem);
		dayItem = new Citem("19", "十九");
		dayList.add(dayItem);
		dayItem = new Citem("20", "二十");
		dayList.add(dayItem);
		dayItem = new Citem("21", "二一");
		dayList.add(dayItem);
		dayItem = new Citem("22", "二二");
		dayList.add(dayItem);
		dayItem = new Citem("23", "二三");
		dayList.add(dayItem);
		dayItem = new Citem("24", "二四");
		dayList.add(dayItem);
		dayItem = new Citem("25", "二五");
		dayList.add(dayItem);
		dayItem = new Citem("26", "二六");
		dayList.add(dayItem);
		dayItem = new Citem("27", "二七");
		dayList.add(dayItem);
		dayItem = new Citem("28", "二八");
		dayList.add(dayItem);
		dayItem = new Citem("29", "二九");
		dayList.add(dayItem);
		dayItem = new Citem("30", "三十");
		dayList.add(dayItem);
		// The 31st label is spelled out as 三十一, unlike the two-character labels for 21 to 29.
		dayItem = new Citem("31", "三十一");
		dayList.add(dayItem);
		

		// Hour codes are unpadded, "0" to "23", unlike the two-digit month and day codes, and each
		// index equals its hour. Each label names a two-hour period that starts on an odd hour, so
		// 1 and 2 share 丑时, while 23 and 0 both read 子时.
		Citem hourItem = new Citem("0", "0 点 子时");
		hourList.add(hourItem);
		hourItem = new Citem("1", "1 点 丑时");
		hourList.add(hourItem);
		hourItem = new Citem("2", "2点 丑时");
		hourList.add(hourItem);
		hourItem = new Citem("3", "3点 寅时");
		hourList.add(hourItem);
		hourItem = new Citem("4", "4点 寅时");
		hourList.add(hourItem);
		hourItem = new Citem("5", "5点 卯时");
		hourList.add(hourItem);
		hourItem = new Citem("6", "6点 卯时");
		hourList.add(hourItem);
		hourItem = new Citem("7", "7点 辰时");
		hourList.add(hourItem);
		hourItem = new Citem("8", "8点 辰时");
		hourList.add(hourItem);
		hourItem = new Citem("9", "9点 巳时");
		hourList.add(hourItem);
		hourItem = new Citem("10", "10点 巳时");
		hourList.add(hourItem);
		hourItem = new Citem("11", "11点 午时");
		hourList.add(hourItem);
		hourItem = new Citem("12", "12点 午时");
		hourList.add(hourItem);
		hourItem = new Citem("13", "13点 未时");
		hourList.add(hourItem);
		hourItem = new Citem("14", "14点 未时");
		hourList.add(hourItem);
		hourItem = new Citem("15", "15点 申时");
		hourList.add(hourItem);
		hourItem = new Citem("16", "16点 申时");
		hourList.add(hourItem);
		hourItem = new Citem("17", "17点 酉时");
		hourList.add(hourItem);
		hourItem = new Citem("18", "18点 酉时");
		hourList.add(hourItem);
		hourItem = new Citem("19", "19点 戌时");
		hourList.add(hourItem);
		hourItem = new Citem("20", "20点 戌时");
		hourList.add(hourItem);
		hourItem = new Citem("21", "21点 亥时");
		hourList.add(hourItem);
		hourItem = new Citem("22", "22点 亥时");
		hourList.add(hourItem);
		hourItem = new Citem("23", "23点 子时");
		hourList.add(hourItem);

		// The button and the four spinners must exist in R.layout.mainyigua under these ids.
		paiZeriButton = (Button) findViewById(R.id.btn_paizeri);

		yearSpinner = (Spinner) findViewById(R.id.Spinner_Year);
		monthSpinner = (Spinner) findViewById(R.id.Spinner_Month);
		daySpinner = (Spinner) findViewById(R.id.Spinner_Day);
		timeSpinner = (Spinner) findViewById(R.id.Spinner_Time);

		// ArrayAdapter renders each item with its toString(), so Citem decides the text each
		// spinner shows.
		yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearList);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);

		monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, monthList);
		monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		dayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, dayList);
		dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		daySpinner.setAdapter(dayAdapter);

		timeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, hourList);
		timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeSpinner.setAdapter(timeAdapter);

		// Defaults are set after setAdapter because a position only refers to an item once an
		// adapter is attached. Index 65 is 1945 + 65 = 2010, and the true argument asks for the
		// change to be animated.
		yearSpinner.setSelection(65, true);
		// Index 6 is month code "07".
		monthSpinner.setSelection(6, true);
		// Index 15 is day code "16".
		daySpinner.setSelection(15, true);
		// Index 12 is hour code "12", labelled 12点 午时. Each index must stay below its list size:
		// 74, 12, 31 and 24.
		timeSpinner.setSelection(12, true);

		// Only the activity is passed, not the spinners or lists, so any reading of the selection
		// has to go through the activity's fields.
		paiZeriButton.setOnClickListener(new YiGuaPaiPanClickListener(this));

	}

	/**
	 * Only the superclass teardown runs here, and no field is cleared.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
