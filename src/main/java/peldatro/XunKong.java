/*
 * Looks up the xun head, the empty branch pair and the 马星 branch for a pillar or branch from two
 * static tables. putXunKong and putMaXing must run first, or the getters return "" for non-blank
 * input.
 */
package peldatro;

import java.util.ArrayList;
import java.util.List;

public class XunKong {
	
	/**
	 * Rows of {ten space-separated pairs, head, empty pair}; each putXunKong call appends another
	 * copy.
	 */
	private static List <String[]>xun= new ArrayList <String[]>();
	private static List <String[]>mx= new ArrayList <String[]>();
	
	public static void putXunKong() {
		
		xun.add(new String[]{"甲子 乙丑 丙寅 丁卯 戊辰 己巳 庚午 辛未 壬申 癸酉","甲子","戌亥"});
		xun.add(new String[]{"甲戌 乙亥 丙子 丁丑 戊寅 己卯 庚辰 辛巳 壬午 癸未","甲戌","申酉"});
		xun.add(new String[]{"甲申 乙酉 丙戌 丁亥 戊子 己丑 庚寅 辛卯 壬辰 癸巳","甲申","午未"});
		xun.add(new String[]{"甲午 乙未 丙申 丁酉 戊戌 己亥 庚子 辛丑 壬寅 癸卯","甲午","辰巳"});
		xun.add(new String[]{"甲辰 乙巳 丙午 丁未 戊申 己酉 庚戌 辛亥 壬子 癸丑","甲辰","寅卯"});
		xun.add(new String[]{"甲寅 乙卯 丙辰 丁巳 戊午 己未 庚申 辛酉 壬戌 癸亥","甲寅","子丑"});
	
    }

	public static void putMaXing() {
	
		//申子辰马在寅位，寅午戌马在申位，巳酉丑马在亥位，亥卯未马在巳位。
		
		mx.add(new String[]{"申子辰", "寅"});
		mx.add(new String[]{"寅午戌", "申"});
		mx.add(new String[]{"亥卯未", "巳"});
		mx.add(new String[]{"巳酉丑", "亥"});
		
	}
	
	public static String getMaXing(String rzdz) {
		
		// Null or blank input is returned unchanged.
		if (rzdz == null || "".equals(rzdz.trim())) return rzdz;
		
		String rzz="";
		int i,j;
		
		j=mx.size();
			
		for (i=0;i<j;i++) {
			
			// Substring match keeps the last matching row; each branch sits in one group, e.g. 子 →
			// 寅.
			if ( (mx.get(i)[0]).contains(rzdz)) rzz=mx.get(i)[1];
			
		}
		
		return rzz;
		
	}
	
	public static String getXunKong(String rzdz) {
		
		if (rzdz == null || "".equals(rzdz.trim())) return rzdz;
		
		String rzz="";
		int i,j;
		
		j=xun.size();
			
		for (i=0;i<j;i++) {
			
			// A pair such as 丙寅 occurs in one row; a single character like 子 matches several, and
			// the last is kept.
			if ( (xun.get(i)[0]).contains(rzdz)) rzz=xun.get(i)[1];
			
		}
		
		return rzz;
		
	}
	
	public static String getXunKongJieShi(String rzdz) {
		
		if (rzdz == null || "".equals(rzdz.trim())) return rzdz;

		String rzz="";
		int i,j;
		
		j=xun.size();
			
		for (i=0;i<j;i++) {
			
			// Returns the empty pair instead, e.g. 丙寅 → 戌亥.
			if ( (xun.get(i)[0]).contains(rzdz)) rzz=xun.get(i)[2];
			
		}
		
		return rzz;
		
	}

}
