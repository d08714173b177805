/*
 * Shows a ring of 24 compass mountains as a pie chart. On request, it relabels the same ring with
 * the star that belongs to each mountain for a chosen sitting-and-facing direction. onCreate fills
 * the spinner's 48 directions and the static lookup table, then draws the plain ring. The first
 * button takes the spinner's value, looks up the star string with getJinMaYuTang and splits it
 * into one label per slice for DrawShanLiQi. The second button redraws the plain ring with the
 * selection as center text. The table must be filled before any lookup, since the lookup only
 * scans what is already in it.
 */
package com.ixratix.fengshui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.ixratix.R;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

import peldatro.Citem;

public class JinMaYuTangActivity extends AppCompatActivity {
    // 金马玉堂: 每项为 {类别, 坐向, 二十四山对应的星}
    private static List<String[]> jinmayutang = new ArrayList<String[]>();

    private Spinner sptxsx;
    private Button btnChaTianXing = null;
    private Button btnESSS = null;

    // 二十四山 自定义的选项
    private List<Citem> list_txsx = new ArrayList<Citem>();// 二十四山
    private ArrayAdapter<Citem> adapter_txsx;// 数据绑定
    private String txt_sp_txsxname = null; // 二十四山字符串

    //region 饼图界面
    private PieChartView pieChart; // 饼图
    /**
     * Holds the star string from the most recent lookup, or "" when no row matched.
     */
    private static String liqistr = null; // 存入金马玉堂的理气值
    //endregion

    public static String getJinMaYuTang(String lixiang, String txsxdir) {
        if (lixiang == null || "".equals(lixiang.trim()))
            return lixiang;
        if (txsxdir == null || "".equals(txsxdir.trim()))
            return txsxdir;

        String strliqi = "";
        int len = jinmayutang.size();

        // 取最后一个匹配项
        for (int i = 0; i < len; i++) {
            // The direction test is contains, not equals. A full seven-character key can only be
            // contained in an equal key, but a shorter input such as "壬山" matches both 壬 rows, and
            // the later row ("兼亥巳") wins.
            if (jinmayutang.get(i)[0].contains(lixiang) && jinmayutang.get(i)[1].contains(txsxdir)) {
                strliqi = jinmayutang.get(i)[2];
            }
        }
        return strliqi;
    }

    /**
     * Both callbacks are empty, so selecting or deselecting a slice does not change any labels.
     */
    private class ValueTouchListener implements PieChartOnValueSelectListener {

        @Override
        public void onValueSelected(int arcIndex, SliceValue value) {

        }

        @Override
        public void onValueDeselected() {

        }

    }

    /**
     * Appends 48 rows, one for each spinner entry and in the same order. Each star string has 24
     * characters that line up with DrawShan's ring order (壬, 子, 癸 … 亥), so character k labels
     * slice k. The two "戌山辰山" keys use the same spelling as the spinner entries, so they still
     * match.
     */
    public static void putjinmayutang() {
        jinmayutang.add(new String[]{"收山理气", "壬山丙向兼子午", "武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武"});
        jinmayutang.add(new String[]{"收山理气", "壬山丙向兼亥巳", "禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "子山午向兼壬丙", "禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "子山午向兼癸丁", "禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "癸山丁向兼子午", "武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武"});
        jinmayutang.add(new String[]{"收山理气", "癸山丁向兼丑未", "破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄禄"});


        jinmayutang.add(new String[]{"收山理气", "丑山未向兼癸丁", "武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文"});
        jinmayutang.add(new String[]{"收山理气", "丑山未向兼艮坤", "文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文"});
        jinmayutang.add(new String[]{"收山理气", "艮山坤向兼丑未", "禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "艮山坤向兼寅申", "武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武"});
        jinmayutang.add(new String[]{"收山理气", "寅山申向兼艮坤", "禄禄禄禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "寅山申向兼甲庚", "贪禄禄禄禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪"});


        jinmayutang.add(new String[]{"收山理气", "甲山庚向兼寅申", "贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武文文文文贪贪"});
        jinmayutang.add(new String[]{"收山理气", "甲山庚向兼卯酉", "文文文文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "卯山酉向兼甲庚", "文文文文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "卯山酉向兼乙辛", "贪文文文文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "乙山辛向兼卯酉", "贪文文文文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "乙山辛向兼辰戌", "贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武文文文文贪贪"});


        jinmayutang.add(new String[]{"收山理气", "辰山戌向兼乙辛", "文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武"});
        jinmayutang.add(new String[]{"收山理气", "辰山戌向兼巽乾", "武文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武"});
        jinmayutang.add(new String[]{"收山理气", "巽山乾向兼辰戌", "贪文文文文武武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪"});
        jinmayutang.add(new String[]{"收山理气", "巽山乾向兼巳亥", "贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武文文文文贪贪"});
        jinmayutang.add(new String[]{"收山理气", "巳山亥向兼巽乾", "禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破禄禄"});
        jinmayutang.add(new String[]{"收山理气", "巳山亥向兼丙壬", "禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破禄"});


        jinmayutang.add(new String[]{"收山理气", "丙山壬向兼巳亥", "武文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武"});
        jinmayutang.add(new String[]{"收山理气", "丙山壬向兼午子", "禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破禄禄"});
        jinmayutang.add(new String[]{"收山理气", "午山子向兼丙壬", "文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武"});
        jinmayutang.add(new String[]{"收山理气", "午山子向兼丁癸", "武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武"});
        jinmayutang.add(new String[]{"收山理气", "丁山癸向兼午子", "禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破禄"});
        jinmayutang.add(new String[]{"收山理气", "丁山癸向兼未丑", "文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武"});


        jinmayutang.add(new String[]{"收山理气", "未山丑向兼丁癸", "禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破"});
        jinmayutang.add(new String[]{"收山理气", "未山丑向兼坤艮", "破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破"});
        jinmayutang.add(new String[]{"收山理气", "坤山艮向兼未丑", "禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉廉廉破破禄"});
        jinmayutang.add(new String[]{"收山理气", "坤山艮向兼申寅", "文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉巨巨武武武武"});
        jinmayutang.add(new String[]{"收山理气", "申山寅向兼坤艮", "巨巨武武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉"});
        jinmayutang.add(new String[]{"收山理气", "申山寅向兼庚甲", "廉巨巨武武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉"});


        jinmayutang.add(new String[]{"收山理气", "庚山甲向兼申寅", "廉巨巨武武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉"});
        jinmayutang.add(new String[]{"收山理气", "庚山甲向兼酉卯", "廉廉破破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉"});
        jinmayutang.add(new String[]{"收山理气", "酉山卯向兼庚甲", "廉廉破破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉"});
        jinmayutang.add(new String[]{"收山理气", "酉山卯向兼辛乙", "廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉"});
        jinmayutang.add(new String[]{"收山理气", "辛山乙向兼酉卯", "廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉"});
        jinmayutang.add(new String[]{"收山理气", "辛山乙向兼戌辰", "巨巨武武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉廉"});


        jinmayutang.add(new String[]{"收山理气", "戌山辰山兼辛乙", "破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "戌山辰山兼乾巽", "禄破破廉廉廉廉巨巨武武武武文文文文贪贪贪贪禄禄禄"});
        jinmayutang.add(new String[]{"收山理气", "乾山巽向兼戌辰", "廉巨巨武武武武文文文文贪贪贪贪禄禄禄禄破破廉廉廉"});
        jinmayutang.add(new String[]{"收山理气", "乾山巽向兼亥巳", "廉廉破破禄禄禄禄贪贪贪贪文文文文武武武武巨巨廉廉"});
        jinmayutang.add(new String[]{"收山理气", "亥山巳向兼乾巽", "武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武"});
        jinmayutang.add(new String[]{"收山理气", "亥山巳向兼壬丙", "武武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武"});
    }

    /**
     * Fills the spinner's 48 choices. Each Citem gets its index prefixed to the first argument and
     * the plain direction text as the second argument. That text is the same string the lookup
     * table uses as its key. list_txsx belongs to the instance, so it is filled once per activity.
     */
    private void BindTxSx() {
        // 二十四山
        Citem ioj_txsx0 = new Citem("0" + "壬山丙向兼子午", "壬山丙向兼子午");
        list_txsx.add(ioj_txsx0);
        Citem ioj_txsx1 = new Citem("1" + "壬山丙向兼亥巳", "壬山丙向兼亥巳");
        list_txsx.add(ioj_txsx1);
        Citem ioj_txsx2 = new Citem("2" + "子山午向兼壬丙", "子山午向兼壬丙");
        list_txsx.add(ioj_txsx2);
        Citem ioj_txsx3 = new Citem("3" + "子山午向兼癸丁", "子山午向兼癸丁");
        list_txsx.add(ioj_txsx3);
        Citem ioj_txsx4 = new Citem("4" + "癸山丁向兼子午", "癸山丁向兼子午");
        list_txsx.add(ioj_txsx4);
        Citem ioj_txsx5 = new Citem("5" + "癸山丁向兼丑未", "癸山丁向兼丑未");
        list_txsx.add(ioj_txsx5);
        Citem ioj_txsx6 = new Citem("6" + "丑山未向兼癸丁", "丑山未向兼癸丁");
        list_txsx.add(ioj_txsx6);
        Citem ioj_txsx7 = new Citem("7" + "丑山未向兼艮坤", "丑山未向兼艮坤");
        list_txsx.add(ioj_txsx7);

        Citem ioj_txsx8 = new Citem("8" + "艮山坤向兼丑未", "艮山坤向兼丑未");
        list_txsx.add(ioj_txsx8);
        Citem ioj_txsx9 = new Citem("9" + "艮山坤向兼寅申", "艮山坤向兼寅申");
        list_txsx.add(ioj_txsx9);
        Citem ioj_txsx10 = new Citem("10" + "寅山申向兼艮坤", "寅山申向兼艮坤");
        list_txsx.add(ioj_txsx10);
        Citem ioj_txsx11 = new Citem("11" + "寅山申向兼甲庚", "寅山申向兼甲庚");
        list_txsx.add(ioj_txsx11);
        Citem ioj_txsx12 = new Citem("12" + "甲山庚向兼寅申", "甲山庚向兼寅申");
        list_txsx.add(ioj_txsx12);
        Citem ioj_txsx13 = new Citem("13" + "甲山庚向兼卯酉", "甲山庚向兼卯酉");
        list_txsx.add(ioj_txsx13);
        Citem ioj_txsx14 = new Citem("14" + "卯山酉向兼甲庚", "卯山酉向兼甲庚");
        list_txsx.add(ioj_txsx14);
        Citem ioj_txsx15 = new Citem("15" + "卯山酉向兼乙辛", "卯山酉向兼乙辛");
        list_txsx.add(ioj_txsx15);

        Citem ioj_txsx16 = new Citem("16" + "乙山辛向兼卯酉", "乙山辛向兼卯酉");
        list_txsx.add(ioj_txsx16);
        Citem ioj_txsx17 = new Citem("17" + "乙山辛向兼辰戌", "乙山辛向兼辰戌");
        list_txsx.add(ioj_txsx17);
        Citem ioj_txsx18 = new Citem("18" + "辰山戌向兼乙辛", "辰山戌向兼乙辛");
        list_txsx.add(ioj_txsx18);
        Citem ioj_txsx19 = new Citem("19" + "辰山戌向兼巽乾", "辰山戌向兼巽乾");
        list_txsx.add(ioj_txsx19);
        Citem ioj_txsx20 = new Citem("20" + "巽山乾向兼辰戌", "巽山乾向兼辰戌");
        list_txsx.add(ioj_txsx20);
        Citem ioj_txsx21 = new Citem("21" + "巽山乾向兼巳亥", "巽山乾向兼巳亥");
        list_txsx.add(ioj_txsx21);
        Citem ioj_txsx22 = new Citem("22" + "巳山亥向兼巽乾", "巳山亥向兼巽乾");
        list_txsx.add(ioj_txsx22);
        Citem ioj_txsx23 = new Citem("23" + "巳山亥向兼丙壬", "巳山亥向兼丙壬");
        list_txsx.add(ioj_txsx23);
        Citem ioj_txsx24 = new Citem("24" + "丙山壬向兼巳亥", "丙山壬向兼巳亥");
        list_txsx.add(ioj_txsx24);
        Citem ioj_txsx25 = new Citem("25" + "丙山壬向兼午子", "丙山壬向兼午子");
        list_txsx.add(ioj_txsx25);
        Citem ioj_txsx26 = new Citem("26" + "午山子向兼丙壬", "午山子向兼丙壬");
        list_txsx.add(ioj_txsx26);
        Citem ioj_txsx27 = new Citem("27" + "午山子向兼丁癸", "午山子向兼丁癸");
        list_txsx.add(ioj_txsx27);
        Citem ioj_txsx28 = new Citem("28" + "丁山癸向兼午子", "丁山癸向兼午子");
        list_txsx.add(ioj_txsx28);

        Citem ioj_txsx29 = new Citem("29" + "丁山癸向兼未丑", "丁山癸向兼未丑");
        list_txsx.add(ioj_txsx29);
        Citem ioj_txsx30 = new Citem("30" + "未山丑向兼丁癸", "未山丑向兼丁癸");
        list_txsx.add(ioj_txsx30);
        Citem ioj_txsx31 = new Citem("31" + "未山丑向兼坤艮", "未山丑向兼坤艮");
        list_txsx.add(ioj_txsx31);
        Citem ioj_txsx32 = new Citem("32" + "坤山艮向兼未丑", "坤山艮向兼未丑");
        list_txsx.add(ioj_txsx32);
        Citem ioj_txsx33 = new Citem("33" + "坤山艮向兼申寅", "坤山艮向兼申寅");
        list_txsx.add(ioj_txsx33);

        Citem ioj_txsx34 = new Citem("34" + "申山寅向兼坤艮", "申山寅向兼坤艮");
        list_txsx.add(ioj_txsx34);
        Citem ioj_txsx35 = new Citem("35" + "申山寅向兼庚甲", "申山寅向兼庚甲");
        list_txsx.add(ioj_txsx35);
        Citem ioj_txsx36 = new Citem("36" + "庚山甲向兼申寅", "庚山甲向兼申寅");
        list_txsx.add(ioj_txsx36);
        Citem ioj_txsx37 = new Citem("37" + "庚山甲向兼酉卯", "庚山甲向兼酉卯");
        list_txsx.add(ioj_txsx37);
        Citem ioj_txsx38 = new Citem("38" + "酉山卯向兼庚甲", "酉山卯向兼庚甲");
        list_txsx.add(ioj_txsx38);

        Citem ioj_txsx39 = new Citem("39" + "酉山卯向兼辛乙", "酉山卯向兼辛乙");
        list_txsx.add(ioj_txsx39);
        Citem ioj_txsx40 = new Citem("40" + "辛山乙向兼酉卯", "辛山乙向兼酉卯");
        list_txsx.add(ioj_txsx40);
        Citem ioj_txsx41 = new Citem("41" + "辛山乙向兼戌辰", "辛山乙向兼戌辰");
        list_txsx.add(ioj_txsx41);
        Citem ioj_txsx42 = new Citem("42" + "戌山辰山兼辛乙", "戌山辰山兼辛乙");
        list_txsx.add(ioj_txsx42);
        Citem ioj_txsx43 = new Citem("43" + "戌山辰山兼乾巽", "戌山辰山兼乾巽");
        list_txsx.add(ioj_txsx43);
        Citem ioj_txsx44 = new Citem("44" + "乾山巽向兼戌辰", "乾山巽向兼戌辰");
        list_txsx.add(ioj_txsx44);
        Citem ioj_txsx45 = new Citem("45" + "乾山巽向兼亥巳", "乾山巽向兼亥巳");
        list_txsx.add(ioj_txsx45);
        Citem ioj_txsx46 = new Citem("46" + "亥山巳向兼乾巽", "亥山巳向兼乾巽");
        list_txsx.add(ioj_txsx46);
        Citem ioj_txsx47 = new Citem("47" + "亥山巳向兼壬丙", "亥山巳向兼壬丙");
        list_txsx.add(ioj_txsx47);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_ma_yu_tang);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.setTitle("金马玉堂");

        // Fills list_txsx, which the adapter built below wraps for the spinner.
        BindTxSx();// 绑定数据源

        // Must run before the first click. On an empty table getJinMaYuTang returns "" and the
        // star ring draws no slices.
        putjinmayutang();// 写死库

        sptxsx = (Spinner) findViewById(R.id.sp_txsx);

        btnChaTianXing = (Button) findViewById(R.id.sp_btn_chatianxing);
        btnESSS = (Button) findViewById(R.id.sp_btn_ersishan);
        //region 二十四山布置

        adapter_txsx = new ArrayAdapter<Citem>(this,
                android.R.layout.simple_spinner_item, list_txsx);
        adapter_txsx
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sptxsx.setAdapter(adapter_txsx);

        //endregion

        //region 饼图布置


        pieChart = (PieChartView) findViewById(R.id.chart);

        pieChart.setViewportCalculationEnabled(true);

        // Touch rotation is off and the start angle is fixed. Both drawings therefore place slice
        // k at the same spot, so a star label lands where its mountain was.
        pieChart.setChartRotationEnabled(false);
        pieChart.setChartRotation(66, false);

        pieChart.setOnValueTouchListener(new ValueTouchListener());

        // The first view is the plain mountain ring with an empty center line.
        DrawShan("");
        //endregion

        btnChaTianXing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择坐向
                txt_sp_txsxname = ((Citem) sptxsx.getSelectedItem()).GetValue();

                // The category is fixed to the only one the table holds.
                liqistr = getJinMaYuTang("收山理气", txt_sp_txsxname);

                // Each star string holds 24 characters, one per mountain. For example,
                // "武武巨巨廉廉廉廉破破禄禄禄禄贪贪贪贪文文文文武武" is 2+2+4+2+4+4+4+2 = 24. The resulting array is
                // passed on as the slice labels. split("") gives no leading "" on current Java
                // and Android, so a space goes first: DrawShanLiQi skips element 0.
                String[] strs = (" " + liqistr).split("");
                DrawShanLiQi(sptxsx.getSelectedItem().toString(), strs);
            }
        });
        btnESSS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the mountain names and shows the selection's text in the
                // center.
                DrawShan(sptxsx.getSelectedItem().toString());
            }
        });

    }

    /**
     * Builds new PieChartData on each call, which replaces all earlier slices and labels. It draws
     * 24 slices of equal value 15, so each covers 360/24 = 15 degrees. The center circle at 70% of
     * the radius holds centerText above a fixed subtitle.
     */
    private void DrawShan(String centerText) {
        PieChartData data = new PieChartData();
        data.setHasLabels(true);
        data.setHasLabelsOutside(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(Color.WHITE);

        data.setCenterCircleScale(.7f);
        data.setCenterText1(centerText);
        data.setCenterText1Color(Color.BLACK);

        data.setCenterText1FontSize(16);
        data.setCenterText2("金马玉堂排盘");
        data.setCenterText2Color(Color.BLACK);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundEnabled(false);

        data.setSlicesSpacing(1);
        data.setHasLabelsOnlyForSelected(false);

        // This order fixes the slice positions and must match the character order of every star
        // string in the table.
        ArrayList<Object> values = new ArrayList<Object>();
        values.add("壬");
        values.add("子");
        values.add("癸");
        values.add("丑");
        values.add("艮");
        values.add("寅");
        values.add("甲");
        values.add("卯");
        values.add("乙");
        values.add("辰");
        values.add("巽");
        values.add("巳");
        values.add("丙");
        values.add("午");
        values.add("丁");
        values.add("未");
        values.add("坤");
        values.add("申");
        values.add("庚");
        values.add("酉");
        values.add("辛");
        values.add("戌");
        values.add("乾");
        values.add("亥");

        List<SliceValue> values_ = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Colors come from ChartUtils.pickColor(), so a redraw may color the slices
            // differently.
            values_.add(new SliceValue(15, ChartUtils.pickColor()).setLabel(values.get(i).toString()));
        }
        data.setValues(values_);
        pieChart.setPieChartData(data);
    }

    /**
     * Uses the same layout as DrawShan, but labels come from liqiary starting at index 1, so
     * element 0 is skipped. A 24-character star string with a leading space splits into 25
     * elements and gives 24 slices. When no row matched, the array is just [" "] and no slices are
     * drawn.
     */
    private void DrawShanLiQi(String centerText, String[] liqiary) {
        PieChartData data = new PieChartData();
        data.setHasLabels(true);
        data.setHasLabelsOutside(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(Color.WHITE);

        data.setCenterCircleScale(.7f);
        data.setCenterText1(centerText);
        data.setCenterText1Color(Color.BLACK);

        data.setCenterText1FontSize(16);
        data.setCenterText2("金马玉堂排盘");
        data.setCenterText2Color(Color.BLACK);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundEnabled(false);

        data.setSlicesSpacing(1);
        data.setHasLabelsOnlyForSelected(false);

        List<SliceValue> values_ = new ArrayList<>();
        // The slice count follows the array length, not a fixed 24, so a shorter string would give
        // fewer, wider slices.
        for (int i = 1; i < liqiary.length; i++) {
            values_.add(new SliceValue(15, ChartUtils.pickColor()).setLabel(liqiary[i]));
        }
        data.setValues(values_);
        pieChart.setPieChartData(data);
    }
}
