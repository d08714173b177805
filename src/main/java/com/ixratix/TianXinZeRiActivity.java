/*
 * Builds a date-picking screen for one of 24 mountains and shows an ad banner above it. onCreate
 * does all the work in a fixed order. It sets the layout, adds the banner to its container and
 * fills five in-memory lists: 24 mountain names, the years 1945 to 2018, 12 months, 31 days and 24
 * hours. It then binds each list to a spinner through an ArrayAdapter, picks default positions and
 * attaches the click listener. The layout must exist before any findViewById, every list is filled
 * before its adapter is built, and every adapter is bound before its default selection is set. The
 * chosen values live only in the spinners, and the click listener is handed this activity.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.baidu.appx.BDBannerAd;
import peldatro.Citem;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen where the user picks one of the 24 mountains plus a year, month, day and hour from
 * spinners, then presses the button handled by TianXinPaiPanClickListener.
 */
public class TianXinZeRiActivity extends Activity
{
    /**
     * Banner view built in onCreate. Its size and listener are set before it is added to
     * bannerContainer, so it is fully set up when it first joins the layout.
     */
    private BDBannerAd bannerAd; 
    static String bannerTag = "AppX_BannerAd";

    /**
     * Stays null until onCreate looks it up from R.id.btn_paizeri; nothing else assigns it.
     */
    private Button paizeriButton;
    
    /**
     * The spinners are package-private while the other fields are private, so any class in
     * com.ixratix that holds this activity can reach their current selections.
     */
    Spinner yearSpinner,monthSpinner,daySpinner,timeSpinner,mountainSpinner;
    /**
     * Raw ArrayAdapter types, one per spinner. Each uses simple_spinner_item for the closed view
     * and simple_spinner_dropdown_item for the open list, and shows each element's toString()
     * text.
     */
    private ArrayAdapter yearAdapter,monthAdapter,dayAdapter,timeAdapter,mountainAdapter;
    /**
     * Raw lists filled once in onCreate. years, months, days and hours hold Citem objects while
     * mountains holds plain strings, so code that reads a selected item must cast to the type that
     * matches its spinner.
     */
    private List years=new ArrayList();
    private List months=new ArrayList();
    private List days=new ArrayList();
    private List hours=new ArrayList();
    private ListView listView=null;
    /**
     * A spinner position maps straight to an index in this list of 24 plain String names.
     */
    private List mountains=new ArrayList();
    
    
    private RelativeLayout bannerContainer;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The superclass call must come first in onCreate, before the layout is set or any view is
        // touched.
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below. Without it the lookups return null, and the
        // later addView and setAdapter calls throw NullPointerException.
        setContentView(R.layout.maintianxin);
        // 在需要展示的页面添加代码
        // 设置AppKey以及AppSID
        bannerAd = new BDBannerAd(this, "YOUR_APP_KEY", "YOUR_APP_SID");
        // The size code goes straight to the ad SDK. It is set, like the listener below, before
        // the banner is attached to its container.
        bannerAd.setAdSize(1);

        /*
         * 设置广告监听者
         */
        bannerAd.setAdListener(new BannerAdListener(this));
        /*
         * 获取要嵌入广告条的布局
         */
        bannerContainer = (RelativeLayout) this.findViewById(R.id.appx_banner_container);
        /*
         * 将广告条加入到布局中
         */
        bannerContainer.addView(bannerAd);
        // Fixed order from 壬山 at index 0 to 亥山 at index 23. The mountain spinner gets no
        // setSelection call, so it opens on index 0.
        mountains.add("壬山");
        mountains.add("子山");
        mountains.add("癸山");
        mountains.add("丑山");
        mountains.add("艮山");
        mountains.add("寅山");
        mountains.add("甲山");
        mountains.add("卯山");
        mountains.add("乙山");
        mountains.add("辰山");
        mountains.add("巽山");
        mountains.add("巳山");
        mountains.add("丙山");
        mountains.add("午山");
        mountains.add("丁山");
        mountains.add("未山");
        mountains.add("坤山");
        mountains.add("申山");
        mountains.add("庚山");
        mountains.add("酉山");
        mountains.add("辛山");
        mountains.add("戌山");
        mountains.add("乾山");
        mountains.add("亥山");
        //年份
        Citem ni1 = new Citem("1945","1945年");   
        // Each year Citem pairs the bare four-digit year with a label ending in 年. Positions run
        // from 0 for 1945 upward, so position p stands for year 1945 + p; for example, position 65
        // is 2010.
        years.add(ni1);
        Citem ni2 = new Citem("1946","1946年");   
        years.add(ni2);
        Citem ni3 = new Citem("1947","1947年");   
        years.add(ni3);
        Citem ni4 = new Citem("1948","1948年");   
        years.add(ni4);
        Citem ni5 = new Citem("1949","1949年");   
        years.add(ni5);
        Citem ni6 = new Citem("1950","1950年");   
        years.add(ni6);
        Citem ni7 = new Citem("1951","1951年");   
        years.add(ni7);
        Citem ni8 = new Citem("1952","1952年");   
        years.add(ni8);
        Citem ni9 = new Citem("1953","1953年");   
        years.add(ni9);
        Citem ni10 = new Citem("1954","1954年");   
        years.add(ni10);
        Citem ni11 = new Citem("1955","1955年");   
        years.add(ni11);
        Citem ni12 = new Citem("1956","1956年");   
        years.add(ni12);
        Citem ni13 = new Citem("1957","1957年");   
        years.add(ni13);
        Citem ni14 = new Citem("1958","1958年");   
        years.add(ni14); 
        Citem ni15 = new Citem("1959","1959年"); 
        years.add(ni15);      
        Citem ni16 = new Citem("1960","1960年");   
        years.add(ni16);  
        Citem ni17 = new Citem("1961","1961年");   
        years.add(ni17);  
        Citem ni18 = new Citem("1962","1962年");   
        years.add(ni18);  
        Citem ni19 = new Citem("1963","1963年");   
        years.add(ni19);  
        Citem ni20 = new Citem("1964","1964年");   
        years.add(ni20);  
        Citem ni21 = new Citem("1965","1965年");   
        years.add(ni21);  
        Citem ni22 = new Citem("1966","1966年");   
        years.add(ni22);  
        Citem ni23 = new Citem("1967","1967年");   
        years.add(ni23);  
        Citem ni24 = new Citem("1968","1968年");   
        years.add(ni24);  
        Citem ni25 = new Citem("1969","1969年");   
        years.add(ni25);  
        Citem ni26 = new Citem("1970","1970年");   
        years.add(ni26);  
        Citem ni27 = new Citem("1971","1971年");   
        years.add(ni27);  
        Citem ni28 = new Citem("1972","1972年");   
        years.add(ni28);  
        Citem ni29 = new Citem("1973","1973年");   
        years.add(ni29);  
        Citem ni30 = new Citem("1974","1974年");   
        years.add(ni30);  
        Citem ni31 = new Citem("1975","1975年");   
        years.add(ni31);  
        Citem ni32 = new Citem("1976","1976年");   
        years.add(ni32);  
        Citem ni33 = new Citem("1977","1977年");   
        years.add(ni33);  
        Citem ni34 = new Citem("1978","1978年");   
        years.add(ni34);  
        Citem ni35 = new Citem("1979","1979年");   
        years.add(ni35);  
        Citem ni36 = new Citem("1980","1980年");
        years.add(ni36);
        Citem ni37 = new Citem("1981","1981年");   
        years.add(ni37);
        Citem ni38 = new Citem("1982","1982年");   
        years.add(ni38);
        Citem ni39 = new Citem("1983","1983年");   
        years.add(ni39);
        Citem ni40 = new Citem("1984","1984年");   
        years.add(ni40);
        Citem ni41 = new Citem("1985","1985年");   
        years.add(ni41);
        Citem ni42 = new Citem("1986","1986年");   
        years.add(ni42);
        Citem ni43 = new Citem("1987","1987年");   
        years.add(ni43);
        Citem ni44 = new Citem("1988","1988年");   
        years.add(ni44);
        Citem ni45 = new Citem("1989","1989年");   
        years.add(ni45);
        Citem ni46 = new Citem("1990","1990年");   
        years.add(ni46);
        Citem ni47= new Citem("1991","1991年");   
        years.add(ni47);
        Citem ni48 = new Citem("1992","1992年");   
        years.add(ni48);
        Citem ni49 = new Citem("1993","1993年");   
        years.add(ni49);
        Citem ni50 = new Citem("1994","1994年");   
        years.add(ni50);
        Citem ni51 = new Citem("1995","1995年");   
        years.add(ni51);
        Citem ni52 = new Citem("1996","1996年");   
        years.add(ni52);
        Citem ni53 = new Citem("1997","1997年");   
        years.add(ni53);
        Citem ni54 = new Citem("1998","1998年");   
        years.add(ni54);
        Citem ni55 = new Citem("1999","1999年");   
        years.add(ni55);
        Citem ni56 = new Citem("2000","2000年");   
        years.add(ni56);
        Citem ni57 = new Citem("2001","2001年");   
        years.add(ni57);
        Citem ni58 = new Citem("2002","2002年");   
        years.add(ni58);
        Citem ni59 = new Citem("2003","2003年");   
        years.add(ni59);
        Citem ni60 = new Citem("2004","2004年");   
        years.add(ni60);
        Citem ni61 = new Citem("2005","2005年");   
        years.add(ni61);
        Citem ni62= new Citem("2006","2006年");   
        years.add(ni62);
        Citem ni63 = new Citem("2007","2007年");   
        years.add(ni63);
        Citem ni64 = new Citem("2008","2008年");   
        years.add(ni64);
        Citem ni65 = new Citem("2009","2009年");   
        years.add(ni65);
        Citem ni66 = new Citem("2010","2010年");   
        years.add(ni66);
        Citem ni67 = new Citem("2011","2011年");   
        years.add(ni67);
        Citem ni68 = new Citem("2012","2012年");   
        years.add(ni68);
        Citem ni69 = new Citem("2013","2013年");   
        years.add(ni69);
        Citem ni70 = new Citem("2014","2014年");   
        years.add(ni70);
        Citem ni71 = new Citem("2015","2015年");   
        years.add(ni71); 
        Citem ni72 = new Citem("2016","2016年");   
        years.add(ni72); 
        Citem ni73 = new Citem("2017","2017年");   
        years.add(ni73); 
        Citem ni74 = new Citem("2018","2018年");   
        // Last year entry, index 73, making 74 years in total. Adding years means appending here
        // and checking that the default year position still lands on the intended year.
        years.add(ni74);
        //月份
        Citem yue1 = new Citem("01","一月");   
        // Month codes are zero-padded strings from "01" to "12", so position p is month p + 1.
        // Position 6, used as the default below, is therefore "07" 七月.
        months.add(yue1);
        Citem yue2= new Citem("02","二月");   
        months.add(yue2);
        Citem yue3= new Citem("03","三月");   
        months.add(yue3);
        Citem yue4= new Citem("04","四月");   
        months.add(yue4);
        Citem yue5 = new Citem("05","五月");   
        months.add(yue5);
        Citem yue6= new Citem("06","六月");   
        months.add(yue6);
        Citem yue7 = new Citem("07","七月");   
        months.add(yue7);
        Citem yue8 = new Citem("08","八月");   
        months.add(yue8);
        Citem yue9 = new Citem("09","九月");   
        months.add(yue9);
        Citem yue10= new Citem("10","十月");   
        months.add(yue10);
        Citem yue11= new Citem("11","十一月");   
        months.add(yue11);
        Citem yue12= new Citem("12","十二月");   
        months.add(yue12);
       //日
        Citem ri1= new Citem("01","一日");   
        // Day codes run from "01" to "31" at positions 0 to 30, so position p is day p + 1. The
        // list holds the same 31 entries whatever month is chosen, because nothing in this class
        // rebuilds it when the month spinner changes.
        days.add(ri1);
        Citem ri2 = new Citem("02","二日");   
        days.add(ri2);
        Citem ri3 = new Citem("03","三日");   
        days.add(ri3);
        Citem ri4 = new Citem("04","四日");   
        days.add(ri4);
        Citem ri5 = new Citem("05","五日");   
        days.add(ri5);
        Citem ri6 = new Citem("06","六日");   
        days.add(ri6);
        Citem ri7 = new Citem("07","七日");   
        days.add(ri7);
        Citem ri8 = new Citem("08","八日");   
        days.add(ri8);
        Citem ri9 = new Citem("09","九日");   
        days.add(ri9);
        Citem ri10 = new Citem("10","十日");   
        days.add(ri10);
        // From the eleventh on, labels drop the 日 suffix and use the bare two-character numeral
        // form; only the first ten carry 日.
        Citem ri11 = new Citem("11","十一");   
        days.add(ri11);
        Citem ri12 = new Citem("12","十二");   
        days.add(ri12);
        Citem ri13 = new Citem("13","十三");   
        days.add(ri13);
        Citem ri14 = new Citem("14","十四");   
        days.add(ri14);
        Citem ri15 = new Citem("15","十五");   
        days.add(ri15);
        Citem ri16 = new Citem("16","十六");   
        days.add(ri16);
        Citem ri17 = new Citem("17","十七");   
        days.add(ri17);
        Citem ri18 = new Citem("18","十八");   
        days.add(ri18);
        Citem ri19 = new Citem("19","十九");   
        days.add(ri19);
        Citem ri20 = new Citem("20","二十");   
        days.add(ri20);
        Citem ri21 = new Citem("21","二一");   
        days.add(ri21);
        Citem ri22 = new Citem("22","二二");   
        days.add(ri22);
        Citem ri23 = new Citem("23","二三");   
        days.add(ri23);
        Citem ri24 = new Citem("24","二四");   
        days.add(ri24);
        Citem ri25 = new Citem("25","二五");   
        days.add(ri25);
        Citem ri26 = new Citem("26","二六");   
        days.add(ri26);
        Citem ri27 = new Citem("27","二七");   
        days.add(ri27);
        Citem ri28 = new Citem("28","二八");   
        days.add(ri28);
        Citem ri29 = new Citem("29","二九");   
        days.add(ri29);
        Citem ri30 = new Citem("30","三十");   
        days.add(ri30);
        Citem ri31 = new Citem("31","三十一");   
        days.add(ri31);
        // 时辰
        Citem shi1 = new Citem("0","0 点 子时");   
        // Hour codes are unpadded, from "0" to "23", unlike the padded month and day codes, so
        // position p equals hour p. Each label pairs the clock hour with its two-hour period name,
        // and both 23 and 0 fall under 子时.
        hours.add(shi1);
        Citem shi2 = new Citem("1","1 点 丑时");   
        hours.add(shi2);
        Citem shi3 = new Citem("2","2点 丑时"); 
        hours.add(shi3);
        Citem shi4 = new Citem("3","3点 寅时");   
        hours.add(shi4);
        Citem shi5 = new Citem("4","4点 寅时");   
        hours.add(shi5);
        Citem shi6 = new Citem("5","5点 卯时");   
        hours.add(shi6);
        Citem shi7 = new Citem("6","6点 卯时"); 
        hours.add(shi7);
        Citem shi8 = new Citem("7","7点 辰时");   
        hours.add(shi8);
        Citem shi9 = new Citem("8","8点 辰时");   
        hours.add(shi9);
        Citem shi10 = new Citem("9","9点 巳时");   
        hours.add(shi10);
        Citem shi11 = new Citem("10","10点 巳时"); 
        hours.add(shi11);
        Citem shi12 = new Citem("11","11点 午时");   
        hours.add(shi12);
        Citem shi13 = new Citem("12","12点 午时");   
        hours.add(shi13);
        Citem shi14 = new Citem("13","13点 未时");   
        hours.add(shi14);
        Citem shi15 = new Citem("14","14点 未时"); 
        hours.add(shi15);
        Citem shi16 = new Citem("15","15点 申时");   
        hours.add(shi16);
        Citem shi17 = new Citem("16","16点 申时"); 
        hours.add(shi17);
        Citem shi18 = new Citem("17","17点 酉时");   
        hours.add(shi18);
        Citem shi19 = new Citem("18","18点 酉时"); 
        hours.add(shi19);
        Citem shi20 = new Citem("19","19点 戌时");   
        hours.add(shi20);
        Citem shi21 = new Citem("20","20点 戌时"); 
        hours.add(shi21);
        Citem shi22 = new Citem("21","21点 亥时");   
        hours.add(shi22);
        Citem shi23 = new Citem("22","22点 亥时"); 
        hours.add(shi23);
        Citem shi24 = new Citem("23","23点 子时");  
        hours.add(shi24);
        
        // These lookups depend on setContentView having run. They are assigned without casts
        // because findViewById is generic here, unlike the explicit cast used for bannerContainer
        // above.
        paizeriButton = findViewById(R.id.btn_paizeri);
        mountainSpinner= findViewById(R.id.Spinner_ErSiShan);
        yearSpinner = findViewById(R.id.Spinner_Year);
        monthSpinner = findViewById(R.id.Spinner_Month);
        daySpinner = findViewById(R.id.Spinner_Day);
        timeSpinner = findViewById(R.id.Spinner_Time); 
        
        //绑定 Adapter到控件 
        mountainAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item , mountains); 
        //第二步：设置下拉列表下拉时的菜单样式 
        mountainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第三步：将适配器添加到下拉列表上 
        mountainSpinner.setAdapter(mountainAdapter);
        //绑定 Adapter到控件
        yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item , years); 
        //第二步：设置下拉列表下拉时的菜单样式 
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第三步：将适配器添加到下拉列表上 
        yearSpinner.setAdapter(yearAdapter);
        //绑定 Adapter到控件
        monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item , months); 
        //第二步：设置下拉列表下拉时的菜单样式 
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第三步：将适配器添加到下拉列表上 
        monthSpinner.setAdapter(monthAdapter);
        //绑定 Adapter到控件
        dayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item , days); 
        //第二步：设置下拉列表下拉时的菜单样式 
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第三步：将适配器添加到下拉列表上 
        daySpinner.setAdapter(dayAdapter);
        //绑定 Adapter到控件
        timeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item , hours); 
        //第二步：设置下拉列表下拉时的菜单样式 
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第三步：将适配器添加到下拉列表上 
        timeSpinner.setAdapter(timeAdapter);
        //默认值
        yearSpinner.setSelection(65, true); 
        // The year spinner was just set to position 65 (1945 + 65 = 2010). Here the month goes to
        // position 6 ("07"), the day to 15 ("16") and the hour to 12 ("12", 午时), so the default is
        // 2010-07-16 at 12:00. These calls must follow setAdapter because the positions index into
        // the adapters' lists, and the true flag asks each spinner to animate the change.
        monthSpinner.setSelection(6, true); 
        daySpinner.setSelection(15, true); 
        timeSpinner.setSelection(12, true);
        
        // Attached last, once every spinner has its adapter and default. The listener gets this
        // activity rather than any selected values, so whatever it uses is read from the activity
        // when the button is clicked, not fixed at this point.
        paizeriButton.setOnClickListener(new TianXinPaiPanClickListener(this));
    }
    
    @Override
    protected void onDestroy() 
    {
        // Adds no behaviour beyond the superclass call.
        super.onDestroy();
    }
}
