package com.ixratix.model;

/**
 * One day of the almanac (黄历) as the GetRiLiInfo service returns it in its JSON list; Gson fills
 * the fields by name.
 */
public class HuangLi {

    private String F_InforId;   // 编号
    private String gn;          // 公历
    private String nn;          // 农历
    private String suici;       // 岁次
    private String wuhang;      // 五行
    private String pzbj;        // 彭祖百忌
    private String jsyq;        // 吉神宜趋
    private String yi;          // 宜
    private String ji;          // 忌
    private String cong;        // 冲

    public String getF_InforId() {
        return F_InforId;
    }

    public String getGn() {
        return gn;
    }

    public String getNn() {
        return nn;
    }

    public String getSuici() {
        return suici;
    }

    public String getWuhang() {
        return wuhang;
    }

    public String getPzbj() {
        return pzbj;
    }

    public String getJsyq() {
        return jsyq;
    }

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }

    public String getCong() {
        return cong;
    }
}
