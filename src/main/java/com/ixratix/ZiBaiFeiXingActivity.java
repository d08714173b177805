/*
 * Shows a screen for looking up yearly and monthly flying-star codes: the user picks a yuan, a
 * year of the sixty-name cycle and a month from three spinners, then presses a button whose
 * listener receives this activity. onCreate binds the layout, a banner ad, the spinners, nine text
 * views and the button, and fills two static lookup tables. lookupYuanCode and lookupMonthCode are
 * static and scan those tables. Each returns a nine-digit code or an empty string, so the tables
 * must be filled by onCreate before either lookup is used.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.appx.BDBannerAd;

import java.util.ArrayList;
import java.util.List;

import peldatro.Citem;

public class ZiBaiFeiXingActivity extends Activity{
	/**
	 * Holds three Citem entries in the order 上元, 中元, 下元, so spinner positions 0 to 2 map to them
	 * in that order.
	 */
	private List yuanNames=new ArrayList();
	private List yearList=new ArrayList();//年份列表
	private String selectedText=null;//下拉列表所选内容
	private List ganZhiNames=new ArrayList();//干支名称列表
	Spinner yuanSpinner;//元的下拉列表选项
	Spinner ganZhiSpinner;//干支选项
	private static final String[] monthNames={"正月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};//月份名称
	private ArrayAdapter yuanAdapter;//适配器
	private ArrayAdapter ganZhiAdapter;//干支的适配器
	Spinner monthSpinner;//定义下拉列表选项
	private ArrayAdapter monthAdapter;//适配器

	/**定义9个文本输出控制指针**/
	TextView textView11,textView21,textView31,textView41,textView51
			,textView61,textView71,textView81,textView91;

	private Button viewMonthButton;//查看流月按钮


	private RelativeLayout bannerContainer;
	private BDBannerAd bannerAd;

	/**
	 * Being static, these values are shared by every instance of the activity and stay set after
	 * the activity that wrote them is gone.
	 */
	static String yearSelection=null;//年的选项
	static String monthSelection=null;//月的选项
	static String yuanSelection=null;//选值，是上元、中元还是下元

	static String BANNER_TAG = "AppX_BannerAd";

	/**静态查询表，飞星和流年对应**/
	private static List<String[]> yuanRecords=new ArrayList<String[]>();//查询表，上元、中元、下元对应
	/**
	 * Each row is {four earthly branches, one or two month names run together, nine-digit code}.
	 */
	private static List<String[]> monthRecords =new ArrayList<String[]>();//查询表，月选项

	/**
	 * Finds the year code by scanning every row of yuanRecords. For example, ("中元","丁卯") matches
	 * the row {"中元","丁卯丙子…","123456789"} and returns "123456789".
	 */
	public static String lookupYuanCode(String yuanString, String yearString)
	{
		String resultString="";
		int length=yuanRecords.size();
		int i;
		for(i=0;i<length;i++){
			// Plain substring tests. Each joined run is stem-branch pairs, and a pair formed
			// across a boundary is branch-stem, so a full two-character year name can only match
			// one of the names listed in that row.
			if(yuanRecords.get(i)[0].contains(yuanString)&&
					yuanRecords.get(i)[1].contains(yearString))
			{
				// The loop has no break, so the last matching row wins. A full year name occurs in
				// just one row per yuan, but an empty yearString is contained in every row and
				// yields that yuan's last code.
				resultString=yuanRecords.get(i)[2];
			}
		}
		// Stays empty when no row has both the yuan and the year.
		return resultString;
	}
	/*lookupMonthCode查询这月飞星
	* ganZhiString  参数是年轴星翻译的干支
	* monthString参数是月份名称
	* */
	public static String lookupMonthCode(String ganZhiString, String monthString)
	{
		String resultString="";
		int length=monthRecords.size();
		int i;
		for(i=0;i<length;i++){
			// substring(1) keeps only the branch, the second character of the year name, so
			// ganZhiString needs at least one character. For example, "甲子" becomes "子", which
			// selects the 子午卯酉 group; with "二月" the first hit in that group is {"二月十一月"}, giving
			// "789123456".
			if(monthRecords.get(i)[0].contains(ganZhiString.substring(1))&&
					monthRecords.get(i)[1].contains(monthString))
			{
				// The first matching row decides the result: 二月 is also contained in 三月十二月, a
				// later row.
				resultString=monthRecords.get(i)[2];
				break;
			}
		}
		// Empty when no row matches the branch and month.
		return resultString;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById call below looks views up in
        // it.
        setContentView(R.layout.nianyuefeixing);
        //加载banner广告
		// 构造广告条
		bannerAd = new BDBannerAd(this, "YOUR_BAIDU_APP_KEY","YOUR_BAIDU_AD_PLACE_ID");
		bannerAd.setAdSize(1);
        // 设置广告条的行为监听器
		bannerAd.setAdListener(new BannerAdListener(this));
		// 获取要显示广告条的容器
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		// 将广告条加入到容器中
		bannerContainer.addView(bannerAd);
        //初始化上中下三元列表
        Citem op1=new Citem("上元","上元");
		yuanNames.add(op1);
		Citem op2=new Citem("中元","中元");
		yuanNames.add(op2);
		Citem op3=new Citem("下元","下元");
		yuanNames.add(op3);
		//初始化干支列表，这里只用添加干支名称即可。
		ganZhiNames.add("甲子");ganZhiNames.add("乙丑");ganZhiNames.add("丙寅");
		// The sixty names are added in cycle order from 甲子, so spinner position n is the year n
		// steps after 甲子.
		ganZhiNames.add("丁卯");ganZhiNames.add("戊辰");ganZhiNames.add("己巳");
		ganZhiNames.add("庚午");ganZhiNames.add("辛未");ganZhiNames.add("壬申");
		ganZhiNames.add("癸酉");ganZhiNames.add("甲戌");ganZhiNames.add("乙亥");
		ganZhiNames.add("丙子");ganZhiNames.add("丁丑");ganZhiNames.add("戊寅");
		ganZhiNames.add("己卯");ganZhiNames.add("庚辰");ganZhiNames.add("辛巳");
		ganZhiNames.add("壬午");ganZhiNames.add("癸未");ganZhiNames.add("甲申");
		ganZhiNames.add("乙酉");ganZhiNames.add("丙戌");ganZhiNames.add("丁亥");
		ganZhiNames.add("戊子");ganZhiNames.add("己丑");ganZhiNames.add("庚寅");
		ganZhiNames.add("辛卯");ganZhiNames.add("壬辰");ganZhiNames.add("癸巳");
		ganZhiNames.add("甲午");ganZhiNames.add("乙未");ganZhiNames.add("丙申");
		ganZhiNames.add("丁酉");ganZhiNames.add("戊戌");ganZhiNames.add("己亥");
		ganZhiNames.add("庚子");ganZhiNames.add("辛丑");ganZhiNames.add("壬寅");
		ganZhiNames.add("癸卯");ganZhiNames.add("甲辰");ganZhiNames.add("乙巳");
		ganZhiNames.add("丙午");ganZhiNames.add("丁未");ganZhiNames.add("戊申");
		ganZhiNames.add("己酉");ganZhiNames.add("庚戌");ganZhiNames.add("辛亥");
		ganZhiNames.add("壬子");ganZhiNames.add("癸丑");ganZhiNames.add("甲寅");
		ganZhiNames.add("乙卯");ganZhiNames.add("丙辰");ganZhiNames.add("丁巳");
		ganZhiNames.add("戊午");ganZhiNames.add("己未");ganZhiNames.add("庚申");
		ganZhiNames.add("辛酉");ganZhiNames.add("壬戌");ganZhiNames.add("癸亥");
		//初始化查询表，列表的内容为字符串
		yuanRecords.add(new String[]{"上元","甲子癸酉壬午辛卯庚子己酉戊午","123456789"});
		// Within one yuan, each row lists years nine places apart in the cycle (甲子 at 0, 癸酉 at 9,
		// 壬午 at 18 and so on). Six rows hold seven years and three hold six, so all sixty names
		// appear exactly once per yuan. Each code is a rotation of 123456789 that moves one step
		// back per row.
		yuanRecords.add(new String[]{"上元","乙丑甲戌癸未壬辰辛丑庚戌己未","912345678"});
		yuanRecords.add(new String[]{"上元","丙寅乙亥甲申癸巳壬寅辛亥庚申","891234567"});
		yuanRecords.add(new String[]{"上元","丁卯丙子乙酉甲午癸卯壬子辛酉","789123456"});
		yuanRecords.add(new String[]{"上元","戊辰丁丑丙戌乙未甲辰癸丑壬戌","678912345"});
		yuanRecords.add(new String[]{"上元","己巳戊寅丁亥丙申乙巳甲寅癸亥","567891234"});
		yuanRecords.add(new String[]{"上元","庚午己卯戊子丁酉丙午乙卯","456789123"});
		yuanRecords.add(new String[]{"上元","辛未庚辰己丑戊戌丁未丙辰","345678912"});
		yuanRecords.add(new String[]{"上元","壬申辛巳庚寅己亥戊申丁巳","234567891"});

		// 中元 reuses the 上元 year groups, with each code rotated three places left: 123456789
		// becomes 456789123.
		yuanRecords.add(new String[]{"中元","甲子癸酉壬午辛卯庚子己酉戊午","456789123"});
		yuanRecords.add(new String[]{"中元","乙丑甲戌癸未壬辰辛丑庚戌己未","345678912"});
		yuanRecords.add(new String[]{"中元","丙寅乙亥甲申癸巳壬寅辛亥庚申","234567891"});
		yuanRecords.add(new String[]{"中元","丁卯丙子乙酉甲午癸卯壬子辛酉","123456789"});
		yuanRecords.add(new String[]{"中元","戊辰丁丑丙戌乙未甲辰癸丑壬戌","912345678"});
		yuanRecords.add(new String[]{"中元","己巳戊寅丁亥丙申乙巳甲寅癸亥","891234567"});
		yuanRecords.add(new String[]{"中元","庚午己卯戊子丁酉丙午乙卯","789123456"});
		yuanRecords.add(new String[]{"中元","辛未庚辰己丑戊戌丁未丙辰","678912345"});
		yuanRecords.add(new String[]{"中元","壬申辛巳庚寅己亥戊申丁巳","567891234"});

		// 下元 rotates the 上元 codes six places left: 123456789 becomes 789123456.
		yuanRecords.add(new String[]{"下元","甲子癸酉壬午辛卯庚子己酉戊午","789123456"});
		yuanRecords.add(new String[]{"下元","乙丑甲戌癸未壬辰辛丑庚戌己未","678912345"});
		yuanRecords.add(new String[]{"下元","丙寅乙亥甲申癸巳壬寅辛亥庚申","567891234"});
		yuanRecords.add(new String[]{"下元","丁卯丙子乙酉甲午癸卯壬子辛酉","456789123"});
		yuanRecords.add(new String[]{"下元","戊辰丁丑丙戌乙未甲辰癸丑壬戌","345678912"});
		yuanRecords.add(new String[]{"下元","己巳戊寅丁亥丙申乙巳甲寅癸亥","234567891"});
		yuanRecords.add(new String[]{"下元","庚午己卯戊子丁酉丙午乙卯","123456789"});
		yuanRecords.add(new String[]{"下元","辛未庚辰己丑戊戌丁未丙辰","912345678"});
		yuanRecords.add(new String[]{"下元","壬申辛巳庚寅己亥戊申丁巳","891234567"});

		//加载月飞星查询表
		monthRecords.add(new String[]{"子午卯酉","正月十月","891234567"});
		// Each branch group has nine rows: three pair months that are nine apart (正月 with 十月, 二月
		// with 十一月, 三月 with 十二月), then one row each for 四月 to 九月. From one row to the next the
		// code rotates one place right, so 891234567 becomes 789123456.
		monthRecords.add(new String[]{"子午卯酉","二月十一月","789123456"});
		monthRecords.add(new String[]{"子午卯酉","三月十二月","678912345"});
		monthRecords.add(new String[]{"子午卯酉","四月","567891234"});
		monthRecords.add(new String[]{"子午卯酉","五月","456789123"});
		monthRecords.add(new String[]{"子午卯酉","六月","345678912"});
		monthRecords.add(new String[]{"子午卯酉","七月","234567891"});
		monthRecords.add(new String[]{"子午卯酉","八月","123456789"});
		monthRecords.add(new String[]{"子午卯酉","九月","912345678"});

		// Uses the same month pattern as the 子午卯酉 group, starting from a different rotation.
		monthRecords.add(new String[]{"辰戌丑未","正月十月","567891234"});
		monthRecords.add(new String[]{"辰戌丑未","二月十一月","456789123"});
		monthRecords.add(new String[]{"辰戌丑未","三月十二月","345678912"});
		monthRecords.add(new String[]{"辰戌丑未","四月","234567891"});
		monthRecords.add(new String[]{"辰戌丑未","五月","123456789"});
		monthRecords.add(new String[]{"辰戌丑未","六月","912345678"});
		monthRecords.add(new String[]{"辰戌丑未","七月","891234567"});
		monthRecords.add(new String[]{"辰戌丑未","八月","789123456"});
		monthRecords.add(new String[]{"辰戌丑未","九月","678912345"});

		// Covers the remaining four branches, so the three groups together hold all twelve
		// branches once.
		monthRecords.add(new String[]{"寅申巳亥","正月十月","234567891"});
		monthRecords.add(new String[]{"寅申巳亥","二月十一月","123456789"});
		monthRecords.add(new String[]{"寅申巳亥","三月十二月","912345678"});
		monthRecords.add(new String[]{"寅申巳亥","四月","891234567"});
		monthRecords.add(new String[]{"寅申巳亥","五月","789123456"});
		monthRecords.add(new String[]{"寅申巳亥","六月","678912345"});
		monthRecords.add(new String[]{"寅申巳亥","七月","567891234"});
		monthRecords.add(new String[]{"寅申巳亥","八月","456789123"});
		monthRecords.add(new String[]{"寅申巳亥","九月","345678912"});
        
        //初始化上元下拉列表
        yuanSpinner=(Spinner)findViewById(R.id.sp_fxdy);//获取上元下拉列表
        //初始化干支下拉列表
        ganZhiSpinner=(Spinner)findViewById(R.id.sp_fxnf);
        //初始化上元下拉列表适配器
        yuanAdapter =new ArrayAdapter(this, android.R.layout.simple_spinner_item, yuanNames);
        //设置下拉列表展开列表形式
        yuanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置适配器到“上元”下拉列表
        yuanSpinner.setAdapter(yuanAdapter);
        //初始化干支下拉列表适配器
        ganZhiAdapter =new ArrayAdapter(this, android.R.layout.simple_spinner_item, ganZhiNames);
        ganZhiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ganZhiSpinner.setAdapter(ganZhiAdapter);//设置干支适配器
        
      //定义月选项控件，绑定到“布局”里的spYue
        monthSpinner=(Spinner)findViewById(R.id.spYue);
        //定义月选项适配器
        monthAdapter=new ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames);
        //设置下拉列表展开形式
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将二者绑定
        monthSpinner.setAdapter(monthAdapter);

        //设定9个显示控制指针
        textView11 =(TextView)findViewById(R.id.tv_11);
        textView21 =(TextView)findViewById(R.id.tv_21);
        textView31 =(TextView)findViewById(R.id.tv_31);
        textView41 =(TextView)findViewById(R.id.tv_41);
        textView51 =(TextView)findViewById(R.id.tv_51);
        textView61 =(TextView)findViewById(R.id.tv_61);
        textView71 =(TextView)findViewById(R.id.tv_71);
        textView81 =(TextView)findViewById(R.id.tv_81);
        textView91 =(TextView)findViewById(R.id.tv_91);

        viewMonthButton=(Button)findViewById(R.id.btn_liuyuechakan);//获取查看流月按钮

        // Registered after both tables are filled and every view is bound, so any lookup made from
        // a click sees complete tables.
        viewMonthButton.setOnClickListener(new MonthButtonClickListener(this));
		
	}

}
