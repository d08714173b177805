/*
 * Computes the four stem-branch pillars for a Gregorian date and hour, and holds lookup tables and
 * name-to-index helpers for a related chart. GetBaZiGanZhi parses the four strings, works out
 * year, month, day and hour indexes in static fields, and maps them through Gan and Zhi, whose
 * index 0 is 癸 and 亥 so that plain remainders land on the right entry. Every call resets and
 * overwrites these static fields, so the public string fields hold the pieces of the most recent
 * call. The other helpers are independent lookups, and GetLunarCalendar delegates to the Android
 * ICU Chinese calendar.
 */
package peldatro;

public class SiZhu {

	/**
	 * Ordered so that a remainder mod 10 indexes the stem directly, with 癸 at 0 in place of 10.
	 */
	public static String[] Gan = { "癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬" };

	/**
	 * Same idea for remainders mod 12, with 亥 at 0 in place of 12.
	 */
	public static String[] Zhi = { "亥", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌" };
	public static int gzmonth;
	public static int dm;
	public static int tm;

	/**
	 * Single-character results of the last GetBaZiGanZhi call; ygz to tgz hold the same pairs
	 * joined as two-character pillars.
	 */
	public static String yg1;
	public static String yz1;
	public static String mg1;
	public static String mz1;
	public static String dg1;
	public static String dz1;
	public static String tg1;
	public static String tz1;
	public static String ygz;
	public static String mgz;
	public static String dgz;
	public static String tgz;

	private static int dg;
	private static int dz;
	private static int tg;
	private static int tz;

	/**
	 * yearlast is a count congruent modulo 60 to the days before 1 January, yearday the day of the
	 * year; qyjs is days since the current month range began, divided by 3.
	 */
	private static double yearlast;
	private static double yearday;
	private static double qyjs;

	public static int bzyear;
	public static int bzmonth;
	public static int bzday;
	public static int bztime;

	/**
	 * Month and day packed as month*100+day, e.g. 4 February → 204, so date ranges compare as
	 * plain integers.
	 */
	private static int md;

	private static int yg;
	private static int yz;
	private static int mg;
	private static int mz;

	private static double day60;

	/**
	 * Returns the eight-character string of year, month, day and hour pillars; non-numeric input
	 * makes Integer.parseInt throw NumberFormatException before any pillar is computed.
	 */
	public static String GetBaZiGanZhi(String bzyearS, String bzmonthS, String bzdayS, String bztimeS) {
		// Reset first because these fields are static and still hold the previous call's values;
		// yearday in particular is summed with +=.
		SiZhu.bzyear = 0;
		SiZhu.bzmonth = 0;
		SiZhu.bzday = 0;
		SiZhu.bztime = 0;
		SiZhu.yearlast = 0.0;
		SiZhu.yearday = 0.0;

		SiZhu.bzyear = Integer.parseInt(bzyearS);
		SiZhu.bzmonth = Integer.parseInt(bzmonthS);
		SiZhu.bzday = Integer.parseInt(bzdayS);
		SiZhu.bztime = Integer.parseInt(bztimeS);
		//后期应添加数据合法性判断

		SiZhu.md = 0;
		SiZhu.qyjs = 0.0;
		SiZhu.yg = 0;
		SiZhu.yz = 0;
		SiZhu.mg = 0;
		SiZhu.mz = 0;
		SiZhu.dg = 0;
		SiZhu.dz = 0;
		SiZhu.tg = 0;
		SiZhu.tz = 0;
		md = SiZhu.bzmonth * 100 + SiZhu.bzday;
		dm = 0;
		tm = 0;

		//立春 2,4,3,4 3,5,4,5 4,6,5,6 5,5,6,5 6,6,7,6 7,7,8,7 8,8,9,8 9,8,10,8 10,9,11,8 11,8,12,7 12,8,1,8 1,7,2,4

		if (SiZhu.md >= 204 && SiZhu.md <= 305) { SiZhu.mz = 3; SiZhu.qyjs = ((SiZhu.bzmonth - 2) * 30 + SiZhu.bzday - 4) / 3; }
		if (SiZhu.md >= 306 && SiZhu.md <= 404) { SiZhu.mz = 4; SiZhu.qyjs = ((SiZhu.bzmonth - 3) * 30 + SiZhu.bzday - 6) / 3; }
		if (SiZhu.md >= 405 && SiZhu.md <= 504) { SiZhu.mz = 5; SiZhu.qyjs = ((SiZhu.bzmonth - 4) * 30 + SiZhu.bzday - 5) / 3; }
		if (SiZhu.md >= 505 && SiZhu.md <= 605) { SiZhu.mz = 6; SiZhu.qyjs = ((SiZhu.bzmonth - 5) * 30 + SiZhu.bzday - 5) / 3; }
		if (SiZhu.md >= 606 && SiZhu.md <= 706) { SiZhu.mz = 7; SiZhu.qyjs = ((SiZhu.bzmonth - 6) * 30 + SiZhu.bzday - 6) / 3; }
		if (SiZhu.md >= 707 && SiZhu.md <= 807) { SiZhu.mz = 8; SiZhu.qyjs = ((SiZhu.bzmonth - 7) * 30 + SiZhu.bzday - 7) / 3; }
		if (SiZhu.md >= 808 && SiZhu.md <= 907) { SiZhu.mz = 9; SiZhu.qyjs = ((SiZhu.bzmonth - 8) * 30 + SiZhu.bzday - 8) / 3; }
		if (SiZhu.md >= 908 && SiZhu.md <= 1007) { SiZhu.mz = 10; SiZhu.qyjs = ((SiZhu.bzmonth - 9) * 30 + SiZhu.bzday - 8) / 3; }
		if (SiZhu.md >= 1008 && SiZhu.md <= 1106) { SiZhu.mz = 11; SiZhu.qyjs = ((SiZhu.bzmonth - 10) * 30 + SiZhu.bzday - 8) / 3; }
		if (SiZhu.md >= 1107 && SiZhu.md <= 1207) { SiZhu.mz = 0; SiZhu.qyjs = ((SiZhu.bzmonth - 11) * 30 + SiZhu.bzday - 7) / 3; }
		// December 8–31 and January 1–5 share branch index 1; January days add 30 to continue the
		// count, e.g. 3 January → (3+30-4)/3 = 9.
		if (SiZhu.md >= 1208 && SiZhu.md <= 1231) { SiZhu.mz = 1; SiZhu.qyjs = (SiZhu.bzday - 8) / 3; }
		if (SiZhu.md >= 101 && SiZhu.md <= 105) { SiZhu.mz = 1; SiZhu.qyjs = (SiZhu.bzday + 30 - 4) / 3; }
		if (SiZhu.md >= 106 && SiZhu.md <= 203) { SiZhu.mz = 2; SiZhu.qyjs = ((SiZhu.bzmonth - 1) * 30 + SiZhu.bzday - 6) / 3; }

		// The year pillar changes on 4 February, and earlier dates use the previous year:
		// 2024-02-10 gives yg 2021 % 10 = 1 → 甲 and yz 2021 % 12 = 5 → 辰, while 2024-01-20 gives 0
		// → 癸 and 4 → 卯.
		if (SiZhu.md >= 204 && SiZhu.md <= 1231) { SiZhu.yg = (SiZhu.bzyear - 3) % 10; SiZhu.yz = (SiZhu.bzyear - 3) % 12; }
		if (SiZhu.md >= 101 && SiZhu.md <= 203) { SiZhu.yg = (SiZhu.bzyear - 4) % 10; SiZhu.yz = (SiZhu.bzyear - 4) % 12; }

		// Month stem from year stem: yg*2 plus the branch, with 8 more for branches 3–11, e.g. yg
		// 1, mz 3 → (2+3+8) % 10 = 3 → 丙, giving 丙寅.
		if (SiZhu.mz > 2 && SiZhu.mz <= 11) SiZhu.mg = (SiZhu.yg * 2 + SiZhu.mz + 8) % 10; else SiZhu.mg = (SiZhu.yg * 2 + SiZhu.mz) % 10;
		// 365 is 6*60+5, so 5 per year plus the Gregorian leap-day count stays congruent modulo 60
		// to the real day total, e.g. 2024: 2023*5 + 505 - 20 + 5 = 10605.
		SiZhu.yearlast = (SiZhu.bzyear - 1) * 5 + (SiZhu.bzyear - 1) / 4 - (SiZhu.bzyear - 1) / 100 + (SiZhu.bzyear - 1) / 400;

		// Adds the lengths of the months before bzmonth, with February at 29 in Gregorian leap
		// years; the day is added afterwards, so 10 February gives 31 + 10 = 41.
		for (int i = 1; i < SiZhu.bzmonth; i++) {
			switch (i) {
			case 1://1月份
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 2:
				if ((SiZhu.bzyear % 4 == 0 && SiZhu.bzyear % 100 != 0) || SiZhu.bzyear % 400 == 0)//闰年份
					SiZhu.yearday = SiZhu.yearday + 29;
				else
					SiZhu.yearday = SiZhu.yearday + 28;
				break;
			case 3:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 4:
				SiZhu.yearday = SiZhu.yearday + 30;
				break;
			case 5:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 6:
				SiZhu.yearday = SiZhu.yearday + 30;
				break;
			case 7:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 8:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 9:
				SiZhu.yearday = SiZhu.yearday + 30;
				break;
			case 10:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			case 11:
				SiZhu.yearday = SiZhu.yearday + 30;
				break;
			case 12:
				SiZhu.yearday = SiZhu.yearday + 31;
				break;
			default:
				break;
			}

		}
		SiZhu.yearday += SiZhu.bzday;
		// Position in the 60-day cycle after a fixed offset, e.g. 2024-02-10: (10605 + 41 + 6015)
		// % 60 = 41, so dg 1 → 甲 and dz 5 → 辰.
		SiZhu.day60 = (SiZhu.yearlast + SiZhu.yearday + 6015) % 60;
		// The cast binds to day60 before %, so the remainders are taken on an int.
		SiZhu.dg = (int) day60 % 10;
		SiZhu.dz = (int) day60 % 12;
		// Two clock hours per branch, shifted so 23 and 0 both give 1 (子): (23+3)/2 = 13 → 1 and
		// (0+3)/2 = 1, while 21 and 22 give 0 (亥).
		SiZhu.tz = ((SiZhu.bztime + 3) / 2) % 12;
		// Hour stem follows the month-stem pattern on the day stem: branch 0 adds nothing, others
		// add 8, e.g. dg 1, tz 1 → (2+1+8) % 10 = 1 → 甲子.
		if (SiZhu.tz == 0)
			SiZhu.tg = (SiZhu.dg * 2 + SiZhu.tz) % 10;
		else
			SiZhu.tg = (SiZhu.dg * 2 + SiZhu.tz + 8) % 10;

		SiZhu.yg1 = SiZhu.Gan[SiZhu.yg];
		SiZhu.yz1 = SiZhu.Zhi[SiZhu.yz];
		SiZhu.mg1 = SiZhu.Gan[SiZhu.mg];
		SiZhu.mz1 = SiZhu.Zhi[SiZhu.mz];
		SiZhu.dg1 = SiZhu.Gan[SiZhu.dg];
		SiZhu.dz1 = SiZhu.Zhi[SiZhu.dz];

		SiZhu.tg1 = SiZhu.Gan[SiZhu.tg];
		SiZhu.tz1 = SiZhu.Zhi[SiZhu.tz];
		SiZhu.ygz = SiZhu.Gan[SiZhu.yg] + SiZhu.Zhi[SiZhu.yz];
		SiZhu.mgz = SiZhu.Gan[SiZhu.mg] + SiZhu.Zhi[SiZhu.mz];
		SiZhu.dgz = SiZhu.Gan[SiZhu.dg] + SiZhu.Zhi[SiZhu.dz];
		SiZhu.tgz = SiZhu.Gan[SiZhu.tg] + SiZhu.Zhi[SiZhu.tz];

		return SiZhu.ygz + SiZhu.mgz + SiZhu.dgz + SiZhu.tgz;

	}

	/**
	 * Conventional order starting at 甲 and 子, unlike Gan and Zhi; GetLunarCalendar and GetDzCgQuan
	 * index these.
	 */
	public static String[] TianGan = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	public static String[] DiZhi = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };


	//24节气数组
	public static String[] JieQi = { "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑",
			"白露", "秋分", "寒露",	"霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒" };

	/**
	 * The first six entries pair a stem with the xun it hides under, the same pairs
	 * GetDunGanJianXie returns.
	 */
	public static String[] LiuYi = { "戊甲子", "己甲戌", "庚甲申", "辛甲午", "壬甲辰", "癸甲寅", "丁奇星奇", "丙奇月奇", "乙奇日奇" };
	
	public static String[] BaMen = { "休门", "生门", "伤门", "杜门", "景门", "死门", "惊门", "开门" };
	public static String[] JiuXing = { "天蓬星", "天任星", "天冲星", "天辅星", "天英星", "天芮星", "天柱星", "天心星", "天禽星" };
	public static String[] BaShen = { "直符", "腾蛇", "太阴", "六合", "白虎", "玄武", "九地", "九天" };

	/**
	 * Nine positions with the centre at index 4 (禽 here, 中 in FBaMen); GetJiuXingTpIndex and
	 * GetBaMenXunShou return positions in this order.
	 */
	public static String[] FJiuXing = { "蓬", "芮", "冲", "辅", "禽", "心", "柱", "任", "英" };

	public static String[] FBaMen = { "休", "死", "伤", "杜", "中", "开", "惊", "生", "景" };
	public static String[] FJiuShen = { "直符", "腾蛇", "太阴", "六合", "勾陈", "太常", "朱雀", "九地", "九天" };
	public static String[] FyJiuShen = { "直符", "腾蛇", "太阴", "六合", "白虎", "太常", "玄武", "九地", "九天" };

	/**
	 * Constant names must match the input strings exactly, because the lookups below use valueOf.
	 */
	public enum JiuXingList { 天蓬, 天任, 天冲, 天辅, 天英, 天芮, 天柱, 天心, 天禽 }
	
	//参数为jiuXing
	public static int GetJiuXingTpIndex(String jiuXing)
	{
		// Returns the index in FJiuXing of a star named without its trailing 星, e.g. 天任 → 7 (任).
		// valueOf throws IllegalArgumentException for other names, including the 天蓬星 form in
		// JiuXing, and NullPointerException for null.
		int jxi = 0;
		switch (JiuXingList.valueOf(jiuXing))
		{
		case 天蓬:
			jxi = 0;
			break;
		case 天任:
			jxi = 7;
			break;
		case 天冲:
			jxi = 2;
			break;
		case 天辅:
			jxi = 3;
			break;
		case 天禽:
			jxi = 4;
			break;
		case 天心:
			jxi = 5;
			break;
		case 天柱:
			jxi = 6;
			break;
		case 天英:
			jxi = 8;
			break;
		case 天芮:
			jxi = 1;
			break;

		}
		return jxi;
	}

	public enum BaMenList { 休门, 死门, 伤门, 杜门, 开门, 惊门, 生门, 景门 }
	
	//参数为baMen
	public static int GetBaMenXunShou(String baMen)
	{
		// Returns the one-based position in FBaMen, e.g. 开门 → 6 since FBaMen[5] is 开; 5, the
		// centre, is never returned and unknown names make valueOf throw.
		int bmindex = 0;
		switch (BaMenList.valueOf(baMen))
		{
		case 休门:
			bmindex = 1;
			break;
		case 生门:
			bmindex = 8;
			break;
		case 伤门:
			bmindex = 3;
			break;
		case 杜门:
			bmindex = 4;
			break;
		case 景门:
			bmindex = 9;
			break;
		case 死门:
			bmindex = 2;
			break;
		case 惊门:
			bmindex = 7;
			break;
		case 开门:
			bmindex = 6;
			break;

		}

		return bmindex;
	}
	
	public enum DunGanList { 甲子, 甲戌, 甲申, 甲午, 甲辰, 甲寅 }
	
	//参数为dunGan
	public static String GetDunGanJianXie(String dunGan)
	{
	
		// Every constant has a case, so null is never returned; any other input throws from
		// valueOf.
		String result = null;
		switch (DunGanList.valueOf(dunGan))
		{
		case 甲子:
			result = "戊";
			break;
		case 甲戌:
			result = "己";
			break;
		case 甲申:
			result = "庚";
			break;
		case 甲午:
			result = "辛";
			break;
		case 甲辰:
			result = "壬";
			break;
		case 甲寅:
			result = "癸";
			break;
		}
	
		return result;
	}
	public enum JuShuList { 一, 二, 三, 四, 五, 六, 七, 八, 九 }
	
	//参数为jushu
	public static int GetJuShuIndex(String jushu)
	{
		// Turns a numeral 一 to 九 into 1–9; each character of GetJQIndex's first result is such a
		// numeral.
		int jui = 0;
		switch (JuShuList.valueOf(jushu))
		{
		case 一:
			jui = 1;
			break;
		case 二:
			jui = 2;
			break;
		case 三:
			jui = 3;
			break;
		case 四:
			jui = 4;
			break;
		case 五:
			jui = 5;
			break;
		case 六:
			jui = 6;
			break;
		case 七:
			jui = 7;
			break;
		case 八:
			jui = 8;
			break;
		case 九:
			jui = 9;
			break;
		}
		return jui;
	}

	public enum JieQiList {
		立春, 雨水, 惊蛰, 春分, 清明, 谷雨, 立夏, 小满, 芒种, 夏至, 小暑, 大暑, 立秋, 处暑, 白露, 秋分, 寒露, 霜降, 立冬, 小雪, 大雪, 冬至, 小寒, 大寒
	}
	
	
	public static String[] BaGua={"乾","兑","离","震","巽","坎","艮","坤"};
	
	//参数为jieqi，返回上元、中元、下元的局数及阴阳
	public static String[] GetJQIndex(String jq)
	{
		// Returns {numerals for the upper, middle and lower yuan, 阳 or 阴}, e.g. 冬至 → {一七四, 阳};
		// each name valueOf accepts has its own case and unknown names throw.
		String js1="五八二";
		String js2="阴";
		switch (JieQiList.valueOf(jq))
		{
		case 清明:
			js1="四一七";
			js2="阳";
			break;
		case 谷雨:
			js1="五二八";
			js2="阳";
			break;
		case 立夏:
			js1="四一七";
			js2="阳";
			break;
		case 小满:
			js1="五二八";
			js2="阳";
			break;
		case 芒种:
			js1="六三九";
			js2="阳";
			break;
		case 夏至:
			js1="九三六";
			js2="阴";
			break;
		case 小暑:
			js1="八二五";
			js2="阴";
			break;
		case 大暑:
			js1="七一四";
			js2="阴";
			break;
		case 立秋:
			js1="二五八";
			js2="阴";
			break;
		case 处暑:
			js1="一四七";
			js2="阴";
			break;
		case 白露:
			js1="九三六";
			js2="阴";
			break;
		case 秋分:
			js1="七一四";
			js2="阴";
			break;
		case 寒露:
			js1="六九三";
			js2="阴";
			break;
		case 霜降:
			js1="五八二";
			js2="阴";
			break;
		case 立冬:
			js1="六九三";
			js2="阴";
			break;
		case 小雪:
			js1="五八二";
			js2="阴";
			break;
		case 大雪:
			js1="四七一";
			js2="阴";
			break;

		case 冬至:
			js1="一七四";
			js2="阳";
			break;
		case 小寒:
			js1="二八五";
			js2="阳";
			break;
		case 大寒:
			js1="三九六";
			js2="阳";
			break;
		case 立春:
			js1="八五二";
			js2="阳";
			break;
		case 雨水:
			js1="九六三";
			js2="阳";
			break;
		case 惊蛰:
			js1="一七四";
			js2="阳";
			break;
		case 春分:
			js1="三九六";
			js2="阳";
			break;
			default:
				js1="";
				js2="";
				break;

		}
		String[] results = {js1, js2};
		return results;


	}
	
	//参数为jieqi
	public static int GetTQIndex(String jq)
	{
		// Groups the 24 terms in threes starting at 冬至: 冬至, 小寒, 大寒 → 0 through 立冬, 小雪, 大雪 → 7.
		int tq=0;
		switch (JieQiList.valueOf(jq))
		{
		case 冬至:
			tq=0;
			break;
		case 小寒:
			tq=0;
			break;
		case 大寒:
			tq=0;
			break;
		case 立春:
			tq=1;
			break;
		case 雨水:
			tq=1;
			break;
		case 惊蛰:
			tq=1;
			break;
		case 春分:
			tq=2;
			break;
		case 清明:
			tq=2;
			break;
		case 谷雨:
			tq=2;
			break;
		case 立夏:
			tq=3;
			break;
		case 小满:
			tq=3;
			break;
		case 芒种:
			tq=3;
			break;
		case 夏至:
			tq=4;
			break;
		case 小暑:
			tq=4;
			break;
		case 大暑:
			tq=4;
			break;
		case 立秋:
			tq=5;
			break;
		case 处暑:
			tq=5;
			break;
		case 白露:
			tq=5;
			break;
		case 秋分:
			tq=6;
			break;
		case 寒露:
			tq=6;
			break;
		case 霜降:
			tq=6;
			break;
		case 立冬:
			tq=7;
			break;
		case 小雪:
			tq=7;
			break;
		case 大雪:
			tq=7;
			break;
		}
		return tq;
	}

	/**
	 * Month names by 0-based lunar month, day prefixes by day/10 and digits by day%10, for
	 * GetLunarCalendar.
	 */
	public static String[] YueMing = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
	public static String[] RiMing = { "初", "十", "廿", "三" };
	public static String[] ShuZi = { "十", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	/**
	 * 农历日期，如 "甲辰年正月初一"，闰月写作 "闰四月"。The year 干支 changes at the lunar new year;
	 * the hour is taken as given and does not move the day.
	 */
	public static String GetLunarCalendar(String yearS, String monthS, String dayS, String hourS) {
		// Noon at UTC+8 puts the instant inside the Chinese calendar day for the given date;
		// clear() first drops the current time's seconds and milliseconds.
		android.icu.util.TimeZone china = android.icu.util.TimeZone.getTimeZone("GMT+08:00");
		android.icu.util.GregorianCalendar gl = new android.icu.util.GregorianCalendar(china);
		gl.clear();
		gl.set(Integer.parseInt(yearS), Integer.parseInt(monthS) - 1, Integer.parseInt(dayS), 12, 0);
		android.icu.util.ChineseCalendar nl = new android.icu.util.ChineseCalendar(china);
		nl.setTimeInMillis(gl.getTimeInMillis());

		// YEAR is the year within the 60-year cycle, 1–60, so minus 1 gives 0–59 with 0 → 甲子;
		// MONTH is 0-based and indexes YueMing directly.
		int cycleYear = nl.get(android.icu.util.ChineseCalendar.YEAR) - 1;
		int month = nl.get(android.icu.util.ChineseCalendar.MONTH);
		int day = nl.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
		String leap = nl.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
		// Days 10, 20 and 30 get fixed names; others join prefix and digit, e.g. 1 → 初一, 15 → 十五,
		// 21 → 廿一.
		String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : RiMing[day / 10] + ShuZi[day % 10];
		return TianGan[cycleYear % 10] + DiZhi[cycleYear % 12] + "年" + leap + YueMing[month] + "月" + dayName;
	}

	/** 地支藏干：本气在前，中气、余气在后。 */
	public static String[] CangGan = { "癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊", "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲" };

	/**
	 * CangGan follows DiZhi's order, so the branch's position selects its stems (子 → 癸); any
	 * string not in DiZhi, including null, gives "".
	 */
	public static String GetDzCgQuan(String zhi) {
		for (int i = 0; i < DiZhi.length; i++) {
			if (DiZhi[i].equals(zhi)) {
				return CangGan[i];
			}
		}
		return "";
	}

}
