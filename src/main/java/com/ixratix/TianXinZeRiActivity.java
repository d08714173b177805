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
    private BDBannerAd bannerAd; 
    static String bannerTag = "AppX_BannerAd";

    private Button paizeriButton;
    
    Spinner yearSpinner,monthSpinner,daySpinner,timeSpinner,mountainSpinner;
    private ArrayAdapter yearAdapter,monthAdapter,dayAdapter,timeAdapter,mountainAdapter;
    private List years=new ArrayList();
    private List months=new ArrayList();
    private List days=new ArrayList();
    private List hours=new ArrayList();
    private ListView listView=null;
    private List mountains=new ArrayList();
    
    
    private RelativeLayout bannerContainer;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, since those ids are looked up in this
        // layout.
        setContentView(R.layout.maintianxin);
        // 在需要展示的页面添加代码
        // 设置AppKey以及AppSID
        bannerAd = new BDBannerAd(this, "YOUR_APP_KEY", "YOUR_APP_SID");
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
        // Plain strings, so the spinner shows them as they are. There are 24 entries in this fixed
        // order. No default selection is set, so index 0 (壬山) is shown first.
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
        Citem novice1 = new Citem("1945","1945年");   
        // Years 1945 to 2018 inclusive, which makes 74 entries at indices 0 to 73. The key is the
        // four-digit year and the label appends 年. Index = year - 1945, so 2010 is at index 65.
        years.add(novice1);
        Citem novice2 = new Citem("1946","1946年");   
        years.add(novice2);
        Citem novice3 = new Citem("1947","1947年");   
        years.add(novice3);
        Citem novice4 = new Citem("1948","1948年");   
        years.add(novice4);
        Citem novice5 = new Citem("1949","1949年");   
        years.add(novice5);
        Citem novice6 = new Citem("1950","1950年");   
        years.add(novice6);
        Citem novice7 = new Citem("1951","1951年");   
        years.add(novice7);
        Citem novice8 = new Citem("1952","1952年");   
        years.add(novice8);
        Citem novice9 = new Citem("1953","1953年");   
        years.add(novice9);
        Citem novice10 = new Citem("1954","1954年");   
        years.add(novice10);
        Citem novice11 = new Citem("1955","1955年");   
        years.add(novice11);
        Citem novice12 = new Citem("1956","1956年");   
        years.add(novice12);
        Citem novice13 = new Citem("1957","1957年");   
        years.add(novice13);
        Citem novice14 = new Citem("1958","1958年");   
        years.add(novice14); 
        Citem novice15 = new Citem("1959","1959年"); 
        years.add(novice15);      
        Citem novice16 = new Citem("1960","1960年");   
        years.add(novice16);  
        Citem novice17 = new Citem("1961","1961年");   
        years.add(novice17);  
        Citem novice18 = new Citem("1962","1962年");   
        years.add(novice18);  
        Citem novice19 = new Citem("1963","1963年");   
        years.add(novice19);  
        Citem novice20 = new Citem("1964","1964年");   
        years.add(novice20);  
        Citem novice21 = new Citem("1965","1965年");   
        years.add(novice21);  
        Citem novice22 = new Citem("1966","1966年");   
        years.add(novice22);  
        Citem novice23 = new Citem("1967","1967年");   
        years.add(novice23);  
        Citem novice24 = new Citem("1968","1968年");   
        years.add(novice24);  
        Citem novice25 = new Citem("1969","1969年");   
        years.add(novice25);  
        Citem novice26 = new Citem("1970","1970年");   
        years.add(novice26);  
        Citem novice27 = new Citem("1971","1971年");   
        years.add(novice27);  
        Citem novice28 = new Citem("1972","1972年");   
        years.add(novice28);  
        Citem novice29 = new Citem("1973","1973年");   
        years.add(novice29);  
        Citem novice30 = new Citem("1974","1974年");   
        years.add(novice30);  
        Citem novice31 = new Citem("1975","1975年");   
        years.add(novice31);  
        Citem novice32 = new Citem("1976","1976年");   
        years.add(novice32);  
        Citem novice33 = new Citem("1977","1977年");   
        years.add(novice33);  
        Citem novice34 = new Citem("1978","1978年");   
        years.add(novice34);  
        Citem novice35 = new Citem("1979","1979年");   
        years.add(novice35);  
        Citem novice36 = new Citem("1980","1980年");
        years.add(novice36);
        Citem novice37 = new Citem("1981","1981年");   
        years.add(novice37);
        Citem novice38 = new Citem("1982","1982年");   
        years.add(novice38);
        Citem novice39 = new Citem("1983","1983年");   
        years.add(novice39);
        Citem novice40 = new Citem("1984","1984年");   
        years.add(novice40);
        Citem novice41 = new Citem("1985","1985年");   
        years.add(novice41);
        Citem novice42 = new Citem("1986","1986年");   
        years.add(novice42);
        Citem novice43 = new Citem("1987","1987年");   
        years.add(novice43);
        Citem novice44 = new Citem("1988","1988年");   
        years.add(novice44);
        Citem novice45 = new Citem("1989","1989年");   
        years.add(novice45);
        Citem novice46 = new Citem("1990","1990年");   
        years.add(novice46);
        Citem novice47= new Citem("1991","1991年");   
        years.add(novice47);
        Citem novice48 = new Citem("1992","1992年");   
        years.add(novice48);
        Citem novice49 = new Citem("1993","1993年");   
        years.add(novice49);
        Citem novice50 = new Citem("1994","1994年");   
        years.add(novice50);
        Citem novice51 = new Citem("1995","1995年");   
        years.add(novice51);
        Citem novice52 = new Citem("1996","1996年");   
        years.add(novice52);
        Citem novice53 = new Citem("1997","1997年");   
        years.add(novice53);
        Citem novice54 = new Citem("1998","1998年");   
        years.add(novice54);
        Citem novice55 = new Citem("1999","1999年");   
        years.add(novice55);
        Citem novice56 = new Citem("2000","2000年");   
        years.add(novice56);
        Citem novice57 = new Citem("2001","2001年");   
        years.add(novice57);
        Citem novice58 = new Citem("2002","2002年");   
        years.add(novice58);
        Citem novice59 = new Citem("2003","2003年");   
        years.add(novice59);
        Citem novice60 = new Citem("2004","2004年");   
        years.add(novice60);
        Citem novice61 = new Citem("2005","2005年");   
        years.add(novice61);
        Citem novice62= new Citem("2006","2006年");   
        years.add(novice62);
        Citem novice63 = new Citem("2007","2007年");   
        years.add(novice63);
        Citem novice64 = new Citem("2008","2008年");   
        years.add(novice64);
        Citem novice65 = new Citem("2009","2009年");   
        years.add(novice65);
        Citem novice66 = new Citem("2010","2010年");   
        years.add(novice66);
        Citem novice67 = new Citem("2011","2011年");   
        years.add(novice67);
        Citem novice68 = new Citem("2012","2012年");   
        years.add(novice68);
        Citem novice69 = new Citem("2013","2013年");   
        years.add(novice69);
        Citem novice70 = new Citem("2014","2014年");   
        years.add(novice70);
        Citem novice71 = new Citem("2015","2015年");   
        years.add(novice71); 
        Citem novice72 = new Citem("2016","2016年");   
        years.add(novice72); 
        Citem novice73 = new Citem("2017","2017年");   
        years.add(novice73); 
        Citem novice74 = new Citem("2018","2018年");   
        years.add(novice74);
        //月份
        Citem novice75 = new Citem("01","一月");   
        // Month keys are zero-padded two-digit strings "01" to "12". Index = month - 1.
        months.add(novice75);
        Citem novice76= new Citem("02","二月");   
        months.add(novice76);
        Citem novice77= new Citem("03","三月");   
        months.add(novice77);
        Citem novice78= new Citem("04","四月");   
        months.add(novice78);
        Citem novice79 = new Citem("05","五月");   
        months.add(novice79);
        Citem novice80= new Citem("06","六月");   
        months.add(novice80);
        Citem novice81 = new Citem("07","七月");   
        months.add(novice81);
        Citem novice82 = new Citem("08","八月");   
        months.add(novice82);
        Citem novice83 = new Citem("09","九月");   
        months.add(novice83);
        Citem novice84= new Citem("10","十月");   
        months.add(novice84);
        Citem novice85= new Citem("11","十一月");   
        months.add(novice85);
        Citem novice86= new Citem("12","十二月");   
        months.add(novice86);
       //日
        Citem novice87= new Citem("01","一日");   
        // Day keys are zero-padded "01" to "31". All 31 entries are offered whatever month is
        // selected, because this list is built once and never changes with the month spinner.
        // Index = day - 1.
        days.add(novice87);
        Citem novice88 = new Citem("02","二日");   
        days.add(novice88);
        Citem novice89 = new Citem("03","三日");   
        days.add(novice89);
        Citem novice90 = new Citem("04","四日");   
        days.add(novice90);
        Citem novice91 = new Citem("05","五日");   
        days.add(novice91);
        Citem novice92 = new Citem("06","六日");   
        days.add(novice92);
        Citem novice93 = new Citem("07","七日");   
        days.add(novice93);
        Citem novice94 = new Citem("08","八日");   
        days.add(novice94);
        Citem novice95 = new Citem("09","九日");   
        days.add(novice95);
        Citem novice96 = new Citem("10","十日");   
        days.add(novice96);
        Citem novice97 = new Citem("11","十一");   
        days.add(novice97);
        Citem novice98 = new Citem("12","十二");   
        days.add(novice98);
        Citem novice99 = new Citem("13","十三");   
        days.add(novice99);
        Citem novice100 = new Citem("14","十四");   
        days.add(novice100);
        Citem novice101 = new Citem("15","十五");   
        days.add(novice101);
        Citem novice102 = new Citem("16","十六");   
        days.add(novice102);
        Citem novice103 = new Citem("17","十七");   
        days.add(novice103);
        Citem novice104 = new Citem("18","十八");   
        days.add(novice104);
        Citem novice105 = new Citem("19","十九");   
        days.add(novice105);
        Citem novice106 = new Citem("20","二十");   
        days.add(novice106);
        Citem novice107 = new Citem("21","二一");   
        days.add(novice107);
        Citem novice108 = new Citem("22","二二");   
        days.add(novice108);
        Citem novice109 = new Citem("23","二三");   
        days.add(novice109);
        Citem novice110 = new Citem("24","二四");   
        days.add(novice110);
        Citem novice111 = new Citem("25","二五");   
        days.add(novice111);
        Citem novice112 = new Citem("26","二六");   
        days.add(novice112);
        Citem novice113 = new Citem("27","二七");   
        days.add(novice113);
        Citem novice114 = new Citem("28","二八");   
        days.add(novice114);
        Citem novice115 = new Citem("29","二九");   
        days.add(novice115);
        Citem novice116 = new Citem("30","三十");   
        days.add(novice116);
        Citem novice117 = new Citem("31","三十一");   
        days.add(novice117);
        // 时辰
        Citem novice118 = new Citem("0","0 点 子时");   
        // Hour keys are not zero-padded ("0" to "23"), unlike month and day keys. Index equals the
        // hour, and 子时 appears at both 0 and 23.
        hours.add(novice118);
        Citem novice119 = new Citem("1","1 点 丑时");   
        hours.add(novice119);
        Citem novice120 = new Citem("2","2点 丑时"); 
        hours.add(novice120);
        Citem novice121 = new Citem("3","3点 寅时");   
        hours.add(novice121);
        Citem novice122 = new Citem("4","4点 寅时");   
        hours.add(novice122);
        Citem novice123 = new Citem("5","5点 卯时");   
        hours.add(novice123);
        Citem novice124 = new Citem("6","6点 卯时"); 
        hours.add(novice124);
        Citem novice125 = new Citem("7","7点 辰时");   
        hours.add(novice125);
        Citem novice126 = new Citem("8","8点 辰时");   
        hours.add(novice126);
        Citem novice127 = new Citem("9","9点 巳时");   
        hours.add(novice127);
        Citem novice128 = new Citem("10","10点 巳时"); 
        hours.add(novice128);
        Citem novice129 = new Citem("11","11点 午时");   
        hours.add(novice129);
        Citem novice130 = new Citem("12","12点 午时");   
        hours.add(novice130);
        Citem novice131 = new Citem("13","13点 未时");   
        hours.add(novice131);
        Citem novice132 = new Citem("14","14点 未时"); 
        hours.add(novice132);
        Citem novice133 = new Citem("15","15点 申时");   
        hours.add(novice133);
        Citem novice134 = new Citem("16","16点 申时"); 
        hours.add(novice134);
        Citem novice135 = new Citem("17","17点 酉时");   
        hours.add(novice135);
        Citem novice136 = new Citem("18","18点 酉时"); 
        hours.add(novice136);
        Citem novice137 = new Citem("19","19点 戌时");   
        hours.add(novice137);
        Citem novice138 = new Citem("20","20点 戌时"); 
        hours.add(novice138);
        Citem novice139 = new Citem("21","21点 亥时");   
        hours.add(novice139);
        Citem novice140 = new Citem("22","22点 亥时"); 
        hours.add(novice140);
        Citem novice141 = new Citem("23","23点 子时");  
        hours.add(novice141);
        
        // These ids belong to R.layout.maintianxin set above; each lookup returns null if the
        // layout lacks the id.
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
        // These positions index into the lists exactly as built above, so inserting or removing an
        // earlier entry shifts the default. For example, adding 1944 at the front would make index
        // 65 select 2009 instead of 2010.
        monthSpinner.setSelection(6, true); 
        // Index 15 is key "16" (十六), and together with month index 6 (key "07") the default date
        // is 2010-07-16.
        daySpinner.setSelection(15, true); 
        // Index 12 is hour "12" (12点 午时), because hour index equals the hour.
        timeSpinner.setSelection(12, true);
        
        // Registered last, after every spinner has its adapter and default selection; the listener
        // receives this activity.
        paizeriButton.setOnClickListener(new TianXinPaiPanClickListener(this));
    }
    
    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
    }
}
