package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.baidu.appx.BDBannerAd;
import com.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen where the user picks one of the 24 mountains plus a year, month, day and hour from
 * spinners, then presses the button handled by PaizeriClickListener.
 */
public class TianXinZeRiActivity extends Activity
{
    /**
     * Static, so it is shared by every instance of this activity and replaced on each onCreate; it
     * holds the banner of the most recently created instance.
     */
    private static BDBannerAd bannerAd; 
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
        OptionItem novice1 = new OptionItem("1945","1945年");   
        // Years 1945 to 2018 inclusive, which makes 74 entries at indices 0 to 73. The key is the
        // four-digit year and the label appends 年. Index = year - 1945, so 2010 is at index 65.
        years.add(novice1);
        OptionItem novice2 = new OptionItem("1946","1946年");   
        years.add(novice2);
        OptionItem novice3 = new OptionItem("1947","1947年");   
        years.add(novice3);
        OptionItem novice4 = new OptionItem("1948","1948年");   
        years.add(novice4);
        OptionItem novice5 = new OptionItem("1949","1949年");   
        years.add(novice5);
        OptionItem novice6 = new OptionItem("1950","1950年");   
        years.add(novice6);
        OptionItem novice7 = new OptionItem("1951","1951年");   
        years.add(novice7);
        OptionItem novice8 = new OptionItem("1952","1952年");   
        years.add(novice8);
        OptionItem novice9 = new OptionItem("1953","1953年");   
        years.add(novice9);
        OptionItem novice10 = new OptionItem("1954","1954年");   
        years.add(novice10);
        OptionItem novice11 = new OptionItem("1955","1955年");   
        years.add(novice11);
        OptionItem novice12 = new OptionItem("1956","1956年");   
        years.add(novice12);
        OptionItem novice13 = new OptionItem("1957","1957年");   
        years.add(novice13);
        OptionItem novice14 = new OptionItem("1958","1958年");   
        years.add(novice14); 
        OptionItem novice15 = new OptionItem("1959","1959年"); 
        years.add(novice15);      
        OptionItem novice16 = new OptionItem("1960","1960年");   
        years.add(novice16);  
        OptionItem novice17 = new OptionItem("1961","1961年");   
        years.add(novice17);  
        OptionItem novice18 = new OptionItem("1962","1962年");   
        years.add(novice18);  
        OptionItem novice19 = new OptionItem("1963","1963年");   
        years.add(novice19);  
        OptionItem novice20 = new OptionItem("1964","1964年");   
        years.add(novice20);  
        OptionItem novice21 = new OptionItem("1965","1965年");   
        years.add(novice21);  
        OptionItem novice22 = new OptionItem("1966","1966年");   
        years.add(novice22);  
        OptionItem novice23 = new OptionItem("1967","1967年");   
        years.add(novice23);  
        OptionItem novice24 = new OptionItem("1968","1968年");   
        years.add(novice24);  
        OptionItem novice25 = new OptionItem("1969","1969年");   
        years.add(novice25);  
        OptionItem novice26 = new OptionItem("1970","1970年");   
        years.add(novice26);  
        OptionItem novice27 = new OptionItem("1971","1971年");   
        years.add(novice27);  
        OptionItem novice28 = new OptionItem("1972","1972年");   
        years.add(novice28);  
        OptionItem novice29 = new OptionItem("1973","1973年");   
        years.add(novice29);  
        OptionItem novice30 = new OptionItem("1974","1974年");   
        years.add(novice30);  
        OptionItem novice31 = new OptionItem("1975","1975年");   
        years.add(novice31);  
        OptionItem novice32 = new OptionItem("1976","1976年");   
        years.add(novice32);  
        OptionItem novice33 = new OptionItem("1977","1977年");   
        years.add(novice33);  
        OptionItem novice34 = new OptionItem("1978","1978年");   
        years.add(novice34);  
        OptionItem novice35 = new OptionItem("1979","1979年");   
        years.add(novice35);  
        OptionItem novice36 = new OptionItem("1980","1980年");
        years.add(novice36);
        OptionItem novice37 = new OptionItem("1981","1981年");   
        years.add(novice37);
        OptionItem novice38 = new OptionItem("1982","1982年");   
        years.add(novice38);
        OptionItem novice39 = new OptionItem("1983","1983年");   
        years.add(novice39);
        OptionItem novice40 = new OptionItem("1984","1984年");   
        years.add(novice40);
        OptionItem novice41 = new OptionItem("1985","1985年");   
        years.add(novice41);
        OptionItem novice42 = new OptionItem("1986","1986年");   
        years.add(novice42);
        OptionItem novice43 = new OptionItem("1987","1987年");   
        years.add(novice43);
        OptionItem novice44 = new OptionItem("1988","1988年");   
        years.add(novice44);
        OptionItem novice45 = new OptionItem("1989","1989年");   
        years.add(novice45);
        OptionItem novice46 = new OptionItem("1990","1990年");   
        years.add(novice46);
        OptionItem novice47= new OptionItem("1991","1991年");   
        years.add(novice47);
        OptionItem novice48 = new OptionItem("1992","1992年");   
        years.add(novice48);
        OptionItem novice49 = new OptionItem("1993","1993年");   
        years.add(novice49);
        OptionItem novice50 = new OptionItem("1994","1994年");   
        years.add(novice50);
        OptionItem novice51 = new OptionItem("1995","1995年");   
        years.add(novice51);
        OptionItem novice52 = new OptionItem("1996","1996年");   
        years.add(novice52);
        OptionItem novice53 = new OptionItem("1997","1997年");   
        years.add(novice53);
        OptionItem novice54 = new OptionItem("1998","1998年");   
        years.add(novice54);
        OptionItem novice55 = new OptionItem("1999","1999年");   
        years.add(novice55);
        OptionItem novice56 = new OptionItem("2000","2000年");   
        years.add(novice56);
        OptionItem novice57 = new OptionItem("2001","2001年");   
        years.add(novice57);
        OptionItem novice58 = new OptionItem("2002","2002年");   
        years.add(novice58);
        OptionItem novice59 = new OptionItem("2003","2003年");   
        years.add(novice59);
        OptionItem novice60 = new OptionItem("2004","2004年");   
        years.add(novice60);
        OptionItem novice61 = new OptionItem("2005","2005年");   
        years.add(novice61);
        OptionItem novice62= new OptionItem("2006","2006年");   
        years.add(novice62);
        OptionItem novice63 = new OptionItem("2007","2007年");   
        years.add(novice63);
        OptionItem novice64 = new OptionItem("2008","2008年");   
        years.add(novice64);
        OptionItem novice65 = new OptionItem("2009","2009年");   
        years.add(novice65);
        OptionItem novice66 = new OptionItem("2010","2010年");   
        years.add(novice66);
        OptionItem novice67 = new OptionItem("2011","2011年");   
        years.add(novice67);
        OptionItem novice68 = new OptionItem("2012","2012年");   
        years.add(novice68);
        OptionItem novice69 = new OptionItem("2013","2013年");   
        years.add(novice69);
        OptionItem novice70 = new OptionItem("2014","2014年");   
        years.add(novice70);
        OptionItem novice71 = new OptionItem("2015","2015年");   
        years.add(novice71); 
        OptionItem novice72 = new OptionItem("2016","2016年");   
        years.add(novice72); 
        OptionItem novice73 = new OptionItem("2017","2017年");   
        years.add(novice73); 
        OptionItem novice74 = new OptionItem("2018","2018年");   
        years.add(novice74);
        //月份
        OptionItem novice75 = new OptionItem("01","一月");   
        // Month keys are zero-padded two-digit strings "01" to "12". Index = month - 1.
        months.add(novice75);
        OptionItem novice76= new OptionItem("02","二月");   
        months.add(novice76);
        OptionItem novice77= new OptionItem("03","三月");   
        months.add(novice77);
        OptionItem novice78= new OptionItem("04","四月");   
        months.add(novice78);
        OptionItem novice79 = new OptionItem("05","五月");   
        months.add(novice79);
        OptionItem novice80= new OptionItem("06","六月");   
        months.add(novice80);
        OptionItem novice81 = new OptionItem("07","七月");   
        months.add(novice81);
        OptionItem novice82 = new OptionItem("08","八月");   
        months.add(novice82);
        OptionItem novice83 = new OptionItem("09","九月");   
        months.add(novice83);
        OptionItem novice84= new OptionItem("10","十月");   
        months.add(novice84);
        OptionItem novice85= new OptionItem("11","十一月");   
        months.add(novice85);
        OptionItem novice86= new OptionItem("12","十二月");   
        months.add(novice86);
       //日
        OptionItem novice87= new OptionItem("01","一日");   
        // Day keys are zero-padded "01" to "31". All 31 entries are offered whatever month is
        // selected, because this list is built once and never changes with the month spinner.
        // Index = day - 1.
        days.add(novice87);
        OptionItem novice88 = new OptionItem("02","二日");   
        days.add(novice88);
        OptionItem novice89 = new OptionItem("03","三日");   
        days.add(novice89);
        OptionItem novice90 = new OptionItem("04","四日");   
        days.add(novice90);
        OptionItem novice91 = new OptionItem("05","五日");   
        days.add(novice91);
        OptionItem novice92 = new OptionItem("06","六日");   
        days.add(novice92);
        OptionItem novice93 = new OptionItem("07","七日");   
        days.add(novice93);
        OptionItem novice94 = new OptionItem("08","八日");   
        days.add(novice94);
        OptionItem novice95 = new OptionItem("09","九日");   
        days.add(novice95);
        OptionItem novice96 = new OptionItem("10","十日");   
        days.add(novice96);
        OptionItem novice97 = new OptionItem("11","十一");   
        days.add(novice97);
        OptionItem novice98 = new OptionItem("12","十二");   
        days.add(novice98);
        OptionItem novice99 = new OptionItem("13","十三");   
        days.add(novice99);
        OptionItem novice100 = new OptionItem("14","十四");   
        days.add(novice100);
        OptionItem novice101 = new OptionItem("15","十五");   
        days.add(novice101);
        OptionItem novice102 = new OptionItem("16","十六");   
        days.add(novice102);
        OptionItem novice103 = new OptionItem("17","十七");   
        days.add(novice103);
        OptionItem novice104 = new OptionItem("18","十八");   
        days.add(novice104);
        OptionItem novice105 = new OptionItem("19","十九");   
        days.add(novice105);
        OptionItem novice106 = new OptionItem("20","二十");   
        days.add(novice106);
        OptionItem novice107 = new OptionItem("21","二一");   
        days.add(novice107);
        OptionItem novice108 = new OptionItem("22","二二");   
        days.add(novice108);
        OptionItem novice109 = new OptionItem("23","二三");   
        days.add(novice109);
        OptionItem novice110 = new OptionItem("24","二四");   
        days.add(novice110);
        OptionItem novice111 = new OptionItem("25","二五");   
        days.add(novice111);
        OptionItem novice112 = new OptionItem("26","二六");   
        days.add(novice112);
        OptionItem novice113 = new OptionItem("27","二七");   
        days.add(novice113);
        OptionItem novice114 = new OptionItem("28","二八");   
        days.add(novice114);
        OptionItem novice115 = new OptionItem("29","二九");   
        days.add(novice115);
        OptionItem novice116 = new OptionItem("30","三十");   
        days.add(novice116);
        OptionItem novice117 = new OptionItem("31","三十一");   
        days.add(novice117);
        // 时辰
        OptionItem novice118 = new OptionItem("0","0 点 子时");   
        // Hour keys are not zero-padded ("0" to "23"), unlike month and day keys. Index equals the
        // hour, and 子时 appears at both 0 and 23.
        hours.add(novice118);
        OptionItem novice119 = new OptionItem("1","1 点 丑时");   
        hours.add(novice119);
        OptionItem novice120 = new OptionItem("2","2点 丑时"); 
        hours.add(novice120);
        OptionItem novice121 = new OptionItem("3","3点 寅时");   
        hours.add(novice121);
        OptionItem novice122 = new OptionItem("4","4点 寅时");   
        hours.add(novice122);
        OptionItem novice123 = new OptionItem("5","5点 卯时");   
        hours.add(novice123);
        OptionItem novice124 = new OptionItem("6","6点 卯时"); 
        hours.add(novice124);
        OptionItem novice125 = new OptionItem("7","7点 辰时");   
        hours.add(novice125);
        OptionItem novice126 = new OptionItem("8","8点 辰时");   
        hours.add(novice126);
        OptionItem novice127 = new OptionItem("9","9点 巳时");   
        hours.add(novice127);
        OptionItem novice128 = new OptionItem("10","10点 巳时"); 
        hours.add(novice128);
        OptionItem novice129 = new OptionItem("11","11点 午时");   
        hours.add(novice129);
        OptionItem novice130 = new OptionItem("12","12点 午时");   
        hours.add(novice130);
        OptionItem novice131 = new OptionItem("13","13点 未时");   
        hours.add(novice131);
        OptionItem novice132 = new OptionItem("14","14点 未时"); 
        hours.add(novice132);
        OptionItem novice133 = new OptionItem("15","15点 申时");   
        hours.add(novice133);
        OptionItem novice134 = new OptionItem("16","16点 申时"); 
        hours.add(novice134);
        OptionItem novice135 = new OptionItem("17","17点 酉时");   
        hours.add(novice135);
        OptionItem novice136 = new OptionItem("18","18点 酉时"); 
        hours.add(novice136);
        OptionItem novice137 = new OptionItem("19","19点 戌时");   
        hours.add(novice137);
        OptionItem novice138 = new OptionItem("20","20点 戌时"); 
        hours.add(novice138);
        OptionItem novice139 = new OptionItem("21","21点 亥时");   
        hours.add(novice139);
        OptionItem novice140 = new OptionItem("22","22点 亥时"); 
        hours.add(novice140);
        OptionItem novice141 = new OptionItem("23","23点 子时");  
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
        paizeriButton.setOnClickListener(new PaizeriClickListener(this));
    }
    
    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
    }
}
