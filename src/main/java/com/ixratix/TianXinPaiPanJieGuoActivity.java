/*
 * Shows a chart result screen. It reads a mountain name and a solar date and hour from the
 * launching intent's extras, has SiZhu compute the lunar date and each pillar's stem and branch,
 * and writes them into a grid of TextViews along with hidden stems and NaYin. Two static tables
 * filled inside onCreate drive the rest: getWuXing maps the mountain to an element, and
 * lookupFortuneSymbol pairs the mountain with each pillar's stem and branch to pick a symbol. Both
 * lookups read tables that onCreate fills, so they only give results after those adds have run.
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

import java.util.ArrayList;
import java.util.List;

public class TianXinPaiPanJieGuoActivity extends Activity {

	private BDBannerAd bannerAd;
	// 存放五行对照，用于五行查询
	private static List<String[]> stemElementTable = new ArrayList<String[]>();
	// 存放干支五行对照表
	private static List stemPairTable = new ArrayList();
	static String bannerTag = "AppX_BannerAd";
	int[] coordinates = new int[2];
	int index = 0;
    
	// 广告所在的ViewGroup
	private RelativeLayout bannerContainer;
   
    /**
     * Maps the first character of shan to the element of the last row whose key contains it. Null
     * or blank input comes back unchanged; a character with no row, such as 戊 or 己, gives an
     * empty string.
     */
    private static String getWuXing(String shan) {
    	if (shan == null || "".equals(shan.trim())) {
			return shan;
		}
    	
    	// Example: shan "乾山" takes "乾", which only the 乾 row holds, so wx ends as 水. Because wx is
    	// reassigned on each match and kept otherwise, a later matching row overrides an earlier
    	// one.
    	String wx = "";
    	
    	int size = stemElementTable.size();
		
		// 取最后一个匹配首字的条目
		for (int i = 0; i < size; i++) {
			
			wx = stemElementTable.get(i)[0].contains(shan.substring(0, 1)) ? stemElementTable.get(i)[1] : wx;
		}
		
		return wx;
    }
    
    // 存放象形查询表
    private static List<String[]> symbolTable = new ArrayList<String[]>();

	private static List pendingList = new ArrayList();
	
	/**
	 * Matches shan by its first character against column 0 and ganZhi as a whole against column 1;
	 * column 2 of the last matching row wins. Null or blank shan comes back unchanged, and no match
	 * gives an empty string.
	 */
	private static String lookupFortuneSymbol(String shan, String ganZhi) {
		if (shan == null || "".equals(shan.trim())) {
			return shan;
		}
		
		String formula = "";
		
		// Example: shan "子山" with ganZhi "丙": "子戌坤巳甲" holds 子 and "丙辛亥子" holds 丙, giving 财. With
		// ganZhi "午", the 戊癸巳午 row gives 禄. A multi-character ganZhi matches only as a contiguous
		// run in column 1: "辰戌" matches "甲己辰戌丑未", but "甲辰" does not.
		int size = symbolTable.size();
		
		for (int i = 0; i < size; i++) {
			// A null ganZhi throws NullPointerException from contains, which propagates to the catch
			// in onCreate.
			formula = symbolTable.get(i)[0].contains(shan.substring(0, 1)) && symbolTable.get(i)[1].contains(ganZhi) ? symbolTable.get(i)[2] : formula;
		}
		
		return formula;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below, since the views are looked up
        // in the layout it inflates.
        setContentView(R.layout.tianxinpaipanjieguo);
        
     // 创建广告View
		String appId = "YOUR_APP_ID"; // 请替换成应用的appid
		String adPlaceId = "YOUR_AD_PLACE_ID"; // 请替换成唯一标识该PlaceHolder的adPlaceId
		bannerAd = new BDBannerAd(TianXinPaiPanJieGuoActivity.this, appId,
				adPlaceId);

		// 设置广告大小
		bannerAd.setAdSize(1);
		// 添加广告状态监听
		bannerAd.setAdListener(new BannerAdListener(this));
		
		// 展示广告内容
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container);
		bannerContainer.addView(bannerAd);
    	
    	// The tables are static but are filled here on every onCreate, so each new instance
    	// appends another full copy. Lookups keep the last matching row, and every copy repeats
    	// the same rows in the same order, so results do not change as the lists grow.
    	stemElementTable.add(new String[]{"壬", "木"});
    	stemElementTable.add(new String[]{"子", "土"});
    	stemElementTable.add(new String[]{"癸", "水"});
    	stemElementTable.add(new String[]{"丑", "火"});
    	stemElementTable.add(new String[]{"艮", "金"});
    	stemElementTable.add(new String[]{"寅", "木"});
    	stemElementTable.add(new String[]{"甲", "土"});
    	stemElementTable.add(new String[]{"卯", "水"});
    	stemElementTable.add(new String[]{"乙", "火"});
    	stemElementTable.add(new String[]{"辰", "金"});
    	stemElementTable.add(new String[]{"巽", "木"});
    	stemElementTable.add(new String[]{"巳", "土"});
    	stemElementTable.add(new String[]{"丙", "水"});
    	stemElementTable.add(new String[]{"午", "火"});
    	stemElementTable.add(new String[]{"丁", "金"});
    	stemElementTable.add(new String[]{"未", "木"});
    	stemElementTable.add(new String[]{"坤", "土"});
    	stemElementTable.add(new String[]{"申", "水"});
    	stemElementTable.add(new String[]{"庚", "火"});
    	stemElementTable.add(new String[]{"酉", "金"});
    	stemElementTable.add(new String[]{"辛", "木"});
    	stemElementTable.add(new String[]{"戌", "土"});
    	stemElementTable.add(new String[]{"乾", "水"});
    	stemElementTable.add(new String[]{"亥", "火"});
    	
    	stemPairTable.add(new String[]{"甲", "土"});
    	stemPairTable.add(new String[]{"乙", "金"});
    	stemPairTable.add(new String[]{"丙", "水"});
    	stemPairTable.add(new String[]{"丁", "木"});
    	stemPairTable.add(new String[]{"戊", "火"});
    	stemPairTable.add(new String[]{"己", "土"});
    	stemPairTable.add(new String[]{"庚", "金"});
    	stemPairTable.add(new String[]{"辛", "水"});
    	stemPairTable.add(new String[]{"壬", "木"});
    	stemPairTable.add(new String[]{"癸", "火"});
    	stemPairTable.add(new String[]{"子", "水"});
    	stemPairTable.add(new String[]{"丑", "土"});
    	stemPairTable.add(new String[]{"寅", "木"});
    	stemPairTable.add(new String[]{"卯", "木"});
    	stemPairTable.add(new String[]{"辰", "土"});
    	stemPairTable.add(new String[]{"巳", "火"});
    	stemPairTable.add(new String[]{"午", "火"});
    	stemPairTable.add(new String[]{"未", "土"});
    	stemPairTable.add(new String[]{"申", "金"});
    	stemPairTable.add(new String[]{"酉", "金"});
    	stemPairTable.add(new String[]{"戌", "土"});
    	stemPairTable.add(new String[]{"亥", "水"});
    	
    	// Each block of five rows covers one mountain group with the same five second-column
    	// groups in the same order. Between blocks only the symbols rotate through the cycle
    	// 贵丁财鬼禄, for example 鬼禄贵丁财 for the 乾 group.
    	symbolTable.add(new String[]{"子戌坤巳甲", "甲己辰戌丑未", "贵"});
    	symbolTable.add(new String[]{"子戌坤巳甲", "乙庚申酉", "丁"});
    	symbolTable.add(new String[]{"子戌坤巳甲", "丙辛亥子", "财"});
    	symbolTable.add(new String[]{"子戌坤巳甲", "丁壬寅卯", "鬼"});
    	symbolTable.add(new String[]{"子戌坤巳甲", "戊癸巳午", "禄"});
    	
    	symbolTable.add(new String[]{"乾卯丙申癸", "甲己辰戌丑未", "鬼"});
    	symbolTable.add(new String[]{"乾卯丙申癸", "乙庚申酉", "禄"});
    	symbolTable.add(new String[]{"乾卯丙申癸", "丙辛亥子", "贵"});
    	symbolTable.add(new String[]{"乾卯丙申癸", "丁壬寅卯", "丁"});
    	symbolTable.add(new String[]{"乾卯丙申癸", "戊癸巳午", "财"});
    	
    	symbolTable.add(new String[]{"壬寅辛未巽", "甲己辰戌丑未", "财"});
    	symbolTable.add(new String[]{"壬寅辛未巽", "乙庚申酉", "鬼"});
    	symbolTable.add(new String[]{"壬寅辛未巽", "丙辛亥子", "禄"});
    	symbolTable.add(new String[]{"壬寅辛未巽", "丁壬寅卯", "贵"});
    	symbolTable.add(new String[]{"壬寅辛未巽", "戊癸巳午", "丁"});
    	
    	symbolTable.add(new String[]{"乙丑庚午亥", "甲己辰戌丑未", "丁"});
    	symbolTable.add(new String[]{"乙丑庚午亥", "乙庚申酉", "财"});
    	symbolTable.add(new String[]{"乙丑庚午亥", "丙辛亥子", "鬼"});
    	symbolTable.add(new String[]{"乙丑庚午亥", "丁壬寅卯", "禄"});
    	symbolTable.add(new String[]{"乙丑庚午亥", "戊癸巳午", "贵"});
    	
    	symbolTable.add(new String[]{"辰丁酉艮", "甲己辰戌丑未", "禄"});
    	symbolTable.add(new String[]{"辰丁酉艮", "乙庚申酉", "贵"});
    	symbolTable.add(new String[]{"辰丁酉艮", "丙辛亥子", "丁"});
    	symbolTable.add(new String[]{"辰丁酉艮", "丁壬寅卯", "财"});
    	symbolTable.add(new String[]{"辰丁酉艮", "戊癸巳午", "鬼"});

        // 显示标题栏日期
        TextView paipanTitle = (TextView)findViewById(R.id.list_paipantitle);
        TextView gongli = (TextView)findViewById(R.id.bzgongli);
        TextView nongli = (TextView)findViewById(R.id.bznongli);
        
        TextView tgNian = (TextView)findViewById(R.id.bztg1);
        TextView tgYue = (TextView)findViewById(R.id.bztg2);
        TextView tgRi = (TextView)findViewById(R.id.bztg3);
        TextView tgShi = (TextView)findViewById(R.id.bztg4);
        
        TextView dzNian = (TextView)findViewById(R.id.bzdz1);
        TextView dzYue = (TextView)findViewById(R.id.bzdz2);
        TextView dzRi = (TextView)findViewById(R.id.bzdz3);
        TextView dzShi = (TextView)findViewById(R.id.bzdz4);
        
        TextView cgNian = (TextView)findViewById(R.id.bzcg1);
        TextView cgYue = (TextView)findViewById(R.id.bzcg2);
        TextView cgRi = (TextView)findViewById(R.id.bzcg3);
        TextView cgShi = (TextView)findViewById(R.id.bzcg4);
        
        TextView nyNian = (TextView)findViewById(R.id.bzny1);
        TextView nyYue = (TextView)findViewById(R.id.bzny2);
        TextView nyRi = (TextView)findViewById(R.id.bzny3);
        TextView nyShi = (TextView)findViewById(R.id.bzny4);
        
        TextView gyNian = (TextView)findViewById(R.id.gy1);
        TextView gyYue = (TextView)findViewById(R.id.gy2);
        TextView gyRi = (TextView)findViewById(R.id.gy3);
        TextView gyShi = (TextView)findViewById(R.id.gy4);
        
        TextView wxNian = (TextView)findViewById(R.id.wx1);
        TextView wxYue = (TextView)findViewById(R.id.wx2);
        TextView wxRi = (TextView)findViewById(R.id.wx3);
        TextView wxShi = (TextView)findViewById(R.id.wx4);
        
        TextView ghNian = (TextView)findViewById(R.id.gua1);
        TextView ghYue = (TextView)findViewById(R.id.gua2);
        TextView ghRi = (TextView)findViewById(R.id.gua3);
        TextView ghShi = (TextView)findViewById(R.id.gua4);
        
        // Both run before any NaYin or YiGua lookup below.
        NaYin.putNianMingFeiXing();
        YiGua.putXuanKongYiGua();
        ///////////////////////////////////////////////
        //
        //                 准备数据
        //
        ///////////////////////////////////////////////
        
        
        /////////    取得传入的参数    /////////
        Bundle bu = this.getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and these reads and the SiZhu
        // calls below sit outside the try, so such failures end onCreate without the Toast. A
        // missing key yields null, which string concatenation writes as "null" in solar.
        String shan = bu.getString("shan");
        String strYear = bu.getString("year");
        String strMonth = bu.getString("month");
        String strDay = bu.getString("day");
        String strHour = bu.getString("time");
        
        /////////    先用排盘算法计算数据    /////////
        
        String solar = strYear +"年" + strMonth + "月" + strDay + "日" + strHour + "时"; // 阳历
        // 阴历
        String lunar = SiZhu.GetLunarCalendar(strYear,strMonth,strDay, strHour);
        // 排盘干支
        SiZhu.GetBaZiGanZhi(strYear,strMonth,strDay,strHour);
      
        // Every SiZhu stem and branch field read here comes after GetBaZiGanZhi above. Any
        // exception stops filling at that point and shows its message in a long Toast; views
        // already set keep their text.
        try {

            paipanTitle.setText("排盘结果");
            gongli.setText(solar);
            // Uses SiZhu's hour branch, not the "time" extra, beside the lunar date.
            nongli.setText(lunar+ SiZhu.tz1 +"时");
            tgNian.setText(SiZhu.yg1);
            tgYue.setText(SiZhu.mg1);
            tgRi.setText(SiZhu.dg1);
            tgShi.setText(SiZhu.tg1);
            dzNian.setText(SiZhu.yz1);
            dzYue.setText(SiZhu.mz1);
            dzRi.setText(SiZhu.dz1);
            dzShi.setText(SiZhu.tz1);
            // 地支藏干显示
            cgNian.setText(SiZhu
                    .GetDzCgQuan(SiZhu.yz1));
            cgYue.setText(SiZhu
                    .GetDzCgQuan(SiZhu.mz1));
            cgRi.setText(SiZhu
                    .GetDzCgQuan(SiZhu.dz1));
            cgShi.setText(SiZhu
                    .GetDzCgQuan(SiZhu.tz1));
            // 纳音显示
            nyNian.setText(NaYin.getNaYin(SiZhu.yg1
                    + SiZhu.yz1));
            nyYue.setText(NaYin.getNaYin(SiZhu.mg1
                    + SiZhu.mz1));
            nyRi.setText(NaYin.getNaYin(SiZhu.dg1
                    + SiZhu.dz1));
            nyShi.setText(NaYin.getNaYin(SiZhu.tg1
                    + SiZhu.tz1));
            
            // The gy row reads left to right as the mountain itself, the label 五行, the mountain's
            // element from getWuXing, and an empty cell. A null or blank shan shows unchanged in
            // the first and third cells.
            gyNian.setText(shan);
            gyYue.setText("五行");
            gyRi.setText(getWuXing(shan));
            gyShi.setText("");
            
            // The wx row passes each pillar's stem and the gh row below passes each pillar's
            // branch through the same lookup with the same shan. All ten stems and all twelve
            // branches appear in exactly one column-1 group, so the mountain's first character
            // alone decides whether a cell is blank. Example: shan "子山" with year stem 丙 and year
            // branch 午 shows 财 above 禄 in the year column.
            String wuXingNian = lookupFortuneSymbol(shan, SiZhu.yg1);
            String wuXingYue = lookupFortuneSymbol(shan, SiZhu.mg1);
            String wuXingRi = lookupFortuneSymbol(shan, SiZhu.dg1);
            String wuXingShi = lookupFortuneSymbol(shan, SiZhu.tg1);
            
            // Branches reuse the stem-oriented table. For example, 子 falls in "丙辛亥子" and 寅 in
            // "丁壬寅卯", so a branch gets the same symbol as the stems grouped with it.
            String goHuaNian = lookupFortuneSymbol(shan, SiZhu.yz1);
            String goHuaYue = lookupFortuneSymbol(shan, SiZhu.mz1);
            String goHuaRi = lookupFortuneSymbol(shan, SiZhu.dz1);
            String goHuaShi = lookupFortuneSymbol(shan, SiZhu.tz1);
            
            // The symbols are computed into locals first and set afterwards. An exception in any
            // of the eight lookups therefore leaves both symbol rows at their layout text, because
            // the catch skips every setText that follows.
            wxNian.setText(wuXingNian);
            wxYue.setText(wuXingYue);
            wxRi.setText(wuXingRi);
            wxShi.setText(wuXingShi);
            
            ghNian.setText(goHuaNian);
            ghYue.setText(goHuaYue);
            ghRi.setText(goHuaRi);
            ghShi.setText(goHuaShi);

        } catch (Exception e) {
        	Toast.makeText(this, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
    
    
}
