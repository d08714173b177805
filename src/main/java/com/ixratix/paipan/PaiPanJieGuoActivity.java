/*
 * Computes a 奇门遁甲 hour chart for the date and time passed in the launching intent, shows it as a
 * text summary and a nine-cell GridView, and places a banner ad below. onCreate splits the date
 * and time, asks SiZhu for the pillars and then calls getData. getData reads the raw cal table to
 * find the solar term and derives 元, 局 and the earth plate. It then turns stars, gates and spirits
 * around an eight-slot ring, fills the grid, and builds a reading string for each palace that the
 * tap dialog shows. getData must run before onCreate assembles its text, because it sets
 * juShuText, zhiFuText, zhiShiText and tipText.
 */
package com.ixratix.paipan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import peldatro.ShiGanKeYing;
import peldatro.SiZhu;
import peldatro.XunKong;

/**
 * Acts as its own banner listener, so the UnifiedBannerView callbacks below arrive on this
 * activity.
 */
public class PaiPanJieGuoActivity extends AppCompatActivity  implements UnifiedBannerADListener{
    ViewGroup bannerContainer;
    /**
     * Created by initBanner and destroyed in onDestroy, which assumes onCreate has already set it.
     */
    UnifiedBannerView bv;

    /**
     * Parts of the chosen Gregorian date and time, cut from the intent strings in onCreate and
     * read by getData when it scans the term table.
     */
    String calDay;
    String calMin;
    String calMonth;
    String calTime;
    String calYear;

    String dunJu;
    int diZhiIndex;
    String ganZhiText;
    String gongLiText;
    private GridView gridviewqimen;
    /**
     * Position of the matched term time among the year's candidates in the cal table, later moved
     * back three places modulo 24 to index SiZhu.JieQi.
     */
    int jieqiIndex;
    String nextJieQi;
    String jieqi00;
    String jieQiDate;
    String jieqi10;
    String jieQiName;//节气
    String jieqi20;
    String jieqistr;
    String nextJieQiText;
    String jieqistr2;
    /**
     * One character chosen by 元 from the term's three-character 局 string; GetJuShuIndex turns it
     * into juIndex.
     */
    String juShu ;//局数
    String juShuText;
    int juIndex ;//局
    String maXingText;
    String nongLiText;
    String posId;
    String ppfs;
    String qiuceshiyi;

    String gridLine01;
    String gridLine02;
    String gridLine03;
    String gridLine04;
    String gridLine05;
    String gridLine06;
    String gridLine07;
    String gridLine08;
    String gridLine09;
    /**
     * Per-palace dialog texts start as null, so the concatenation in getData leaves a leading
     * "null" that the click handler removes with replace.
     */
    String palaceKan;
    String gridLine10;
    String gridLine11;
    String gridLine12;
    String lineBreak;
    /**
     * Set near the end of getData and read by onCreate for the last line of tv_jg.
     */
    String tipText;
    String palaceKun;
    String palaceZhen;
    String palaceXun;
    String palaceZhong;
    String palaceQian;
    String palaceDui;
    String palaceGen;
    String palaceLi;

    String currentLine;
    /**
     * Comma-separated columns of the current cal row: index 1 is compared with the year, and the
     * other columns build the two candidate term times.
     */
    String[] lineParts;
    int tianGanIndex;

    /**
     * Built in onCreate as yyyy-MM-dd HH:mm:ss; getData compares each term time with it, to the
     * hour.
     */
    String targetTime;//日期和时刻
    String firstCandidate;
    String secondCandidate;
    String matchedTime;
    String spareTime4;
    String spareTime5;

    TextView tv_jg;
    TextView tv_jg1;
    TextView tv_jg2;

    /**
     * Xun head of the hour pillar, from XunKong.getXunKong; getData searches the earth plate for
     * it and passes it to GetDunGanJianXie.
     */
    String shiXunShou;//时辰旬首
    String xunKongText;
    /**
     * Set by the polarity from GetJQIndex; it selects forward or reverse placement for the earth
     * stems, the gate count and the spirits.
     */
    Boolean isYang;//区分阴阳
    String yuan;//区分上中下元
    String zhiFuText;
    String zhiShiText;

    private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    private Button btnanliSave = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pai_pan_jie_guo);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTitle("奇门排盘结果");
        tv_jg = (TextView)this.findViewById(R.id.tv_ppjieguo);
        tv_jg1 = (TextView)this.findViewById(R.id.tv_ppjieguo1);
        tv_jg2 = (TextView)this.findViewById(R.id.tv_ppjieguo2);
        gridviewqimen = (GridView)findViewById(R.id.GridView_QiMenJieGuo);
        // The ShiGanKeYing and XunKong put methods run before any of their getters are called
        // below and in getData.
        ShiGanKeYing.putShiGanKeYing();
        ShiGanKeYing.putRiGanJieShi();
        XunKong.putXunKong();
        XunKong.putMaXing();

        Bundle b=this.getIntent().getExtras();
        String riqi = b.getString("riqi");//公历日期
        String shijian = b.getString("shijian");//公历时间

        // Fixed offsets expect riqi as yyyy-MM-dd, and shijian is split at its first colon; for
        // example "2020-03-05" and "08:30" give 2020, 03, 05, 08 and 30.
        calYear = riqi.substring(0, 4);
        calMonth = riqi.substring(5, 7);
        calDay = riqi.substring(8, 10);
        calTime = shijian.substring(0, shijian.indexOf(":"));
        calMin = shijian.substring(shijian.indexOf(":") + 1);

        targetTime = calYear + "-" + calMonth + "-" + calDay + " " + calTime + ":" + calMin + ":00";

        // Called before SiZhu.tgz, ygz, mgz and dgz are read below and throughout getData, so it
        // has to come first.
        SiZhu.GetBaZiGanZhi(calYear,calMonth,calDay,calTime);
        shiXunShou = XunKong.getXunKong(SiZhu.tgz);

        // Runs the whole chart calculation; the summary strings below use fields it sets.
        getData();

        //干支和节气

        gongLiText = "公历："+ calYear + "年" + calMonth + "月" + calDay + "日" + calTime + "时";
        nongLiText = "农历："+ SiZhu.ygz + "年" + SiZhu.mgz + "月" + SiZhu.dgz + "日" + SiZhu.tgz + "时";
        ganZhiText ="干支："+ SiZhu.ygz+" "+ SiZhu.mgz+" "+SiZhu.dgz+" "+SiZhu.tgz+" " ;
        nextJieQiText = "下节气：" + nextJieQi + "\n";

        xunKongText = "旬空：" + XunKong.getXunKongJieShi(SiZhu.ygz) +  " " + XunKong.getXunKongJieShi(SiZhu.mgz) +
                    " " + XunKong.getXunKongJieShi(SiZhu.dgz) + " " +XunKong.getXunKongJieShi(SiZhu.tgz) ;

        // substring(1) drops the stem and passes only the branch of the hour pillar.
        maXingText = "马星：" + XunKong.getMaXing(SiZhu.tgz.substring(1))+"  起局：拆补法";

       // getData leaves bare values in juShuText, zhiFuText and zhiShiText; these lines add their
       // labels.
       juShuText =  "此局：" + juShuText;
        zhiFuText = "直符:" + zhiFuText;
        zhiShiText = "直使:" + zhiShiText;

       tv_jg.setText(gongLiText+"\n" +ganZhiText+"\n" + xunKongText + "\n" +
                maXingText + "\n" +  juShuText + " " +zhiFuText + " " + zhiShiText+"\n\n"+ tipText);

        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);

        // initBanner creates bv, so loadAD must follow it.
        initBanner();
        bv.loadAD();

    }




    /**
     * Replaces any earlier banner: the old view is removed and destroyed first so that only one
     * banner sits in the container. The new banner gets a refresh value of 30 and is sized by
     * getUnifiedBannerLayoutParams.
     */
    private void initBanner() {
        // 重新创建前先移除并销毁旧的广告条
       if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
       this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());

    }

    /**
     * Full screen width at a 6.4:1 ratio; a display 1080 pixels wide gives 1080 / 6.4 = 168.75,
     * which rounds to a height of 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }
    /**
     * 广告加载成功时调用
     */
    @Override
    public void onADReceive(){
    }

    /**
     * 当广告展示出来时调用此函数
     */
    @Override
    public void onADExposure(){
    }

    /*
    * 当banner广告栏被点击时调用的
    * */
    @Override
    public void onADClicked() {

    }

    /*当广告某些错误的时候会调用
    * */
    @Override
    public void onNoAD(AdError adError){
        // Reports the SDK error code and message in a long toast; nothing is retried.
        Toast.makeText(this, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();

    }



    /**
     * 打开内部浏览器时调用
     */
    @Override
    public void onADOpenOverlay() {
    }
    /**
     * 关闭内部浏览器时调用
     */
    @Override
    public void onADCloseOverlay() {
    }

    @Override
    public void onADLeftApplication() {

    }

    /*当banner广告被关闭时调用
   * */
    @Override
    public void onADClosed() {

    }

    @Override
    protected void onDestroy() {
        // bv is released here, before the superclass teardown.
        bv.destroy();
        super.onDestroy();
    }


    /**
     * Does all the chart work in one try block. Any exception, from reading the resource to an
     * index out of range, is printed, and fields not yet reached keep their earlier values, so
     * onCreate may then show "null" parts.
     */
    public void getData(){
        try{
            InputStream is = this.getResources().openRawResource(R.raw.cal);
            // Reads the raw cal table as GBK text, one row per line; n counts candidate term times
            // for the requested year only.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is,"GBK"))  ;
            int n =0;
            String line;
            while((line = reader.readLine())!= null)
            {
                currentLine = line;
                lineParts = currentLine.split(",");
                // Rows for other years are skipped without advancing n. Each matching row gives
                // two candidates, built from columns 2, 3, 6, 7 and from 2, 8, 10, 9; the second
                // takes its hour from column 10 and its minute from column 9.
                if(lineParts[1].equals(calYear)){
                    firstCandidate = lineParts[1]+"-"+lineParts[2]+"-"+lineParts[3]+" "+lineParts[6]+":"+lineParts[7]+":00";
                    secondCandidate = lineParts[1]+"-"+lineParts[2]+"-"+lineParts[8]+" "+lineParts[10]+":"+lineParts[9]+":00";
                    // Hour compares whole hours, so minutes are ignored: a term at 08:50 counts as
                    // not earlier than a target of 08:10 on the same day. The first such candidate
                    // ends the scan, with its 0-based position in jieqiIndex.
                    if(Hour(StringToDate(firstCandidate))>=Hour(StringToDate(targetTime))){
                        jieqiIndex = n;
                        matchedTime = firstCandidate;
                        break;
                    }
                    n++;
                    if(Hour(StringToDate(secondCandidate))>=Hour(StringToDate(targetTime))){
                        jieqiIndex = n;
                        matchedTime = secondCandidate;
                        break;
                    }
                    n++;
                }
            }
            reader.close();
            // Adding 21 modulo 24 steps back three places: position 5 becomes 2 and position 1
            // becomes 22. If nothing matched, jieqiIndex keeps its earlier value (0 on the first
            // run) and becomes 21.
            jieqiIndex = (jieqiIndex+21)%24;   //节气序号回退三个

            jieQiDate = calYear+"年"+calMonth+"月"+calDay+"日"+SiZhu.JieQi[jieqiIndex];
            jieQiName = SiZhu.JieQi[jieqiIndex];//节气
            int TQIndex = SiZhu.GetTQIndex(jieQiName);
            for(int i=0;i<SiZhu.TianGan.length;i++){
                if(SiZhu.TianGan[i]==SiZhu.dg1){
                    tianGanIndex= i;
                    break;
                }
            }

            for(int i=0;i<SiZhu.DiZhi.length;i++){
                if(SiZhu.DiZhi[i]==SiZhu.dz1){
                    diZhiIndex= i;
                    break;
                }
            }
            // tgdz becomes the position of the day pillar dgz in the cycle built by pairing stem i
            // % 10 with branch i % 12; a match at i = 17 gives 17. If none of the 59 tried pairs
            // matches, tgdz ends at 59.
            int tgdz = 0;
            for(int i=0;i<59;i++){
                int tg =i%10;
                int dz = i%12;
                if((SiZhu.TianGan[tg]+SiZhu.DiZhi[dz]).equals(SiZhu.dgz))
                {
                    break;
                }
                tgdz++;
            }
            //上中下元--------------------
            int iyuan= tgdz/5;
            switch(iyuan)
            {
                case 0:
                    yuan="上元";break;
                case 1:
                    yuan="中元";break;
                case 2:
                    yuan="下元";break;
                case 3:
                    yuan="上元";break;
                case 4:
                    yuan="中元";break;
                case 5:
                    yuan="下元";break;
                case 6:
                    yuan="上元";break;
                case 7:
                    yuan="中元";break;
                case 8:
                    yuan="下元";break;
                case 9:
                    yuan="上元";break;
                case 10:
                    yuan="中元";break;
                case 11:
                    yuan="下元";break;
                default:
                    yuan="";break;
            }

            // jq[0] holds one character per 元 and jq[1] the polarity; 上元, 中元 and 下元 take
            // characters 0, 1 and 2. Both branches select the same way and differ only in the
            // dunJu prefix and isYang.
            String[] jq = SiZhu.GetJQIndex(jieQiName);
            if (jq[1] == "阳") {
                if(yuan=="上元"){
                    juShu = jq[0].substring(0, 1);
                }
                else if(yuan=="中元"){
                    juShu = jq[0].substring(1, 2);
                }
                else if(yuan=="下元"){
                    juShu = jq[0].substring(2, 3);
                }

                dunJu = "阳遁"+ juShu +"局";
                isYang = true;
            } else{
                if(yuan=="上元") {
                    juShu = jq[0].substring(0, 1);
                }
                else if(yuan=="中元"){
                    juShu = jq[0].substring(1, 2);
                }
                else if(yuan=="下元"){
                    juShu = jq[0].substring(2, 3);
                }

                dunJu = "阴遁" +  juShu +"局";
                isYang = false;

            }
            juShuText =dunJu;
            juIndex = SiZhu.GetJuShuIndex(juShu);//转为数字
            // liuYiChar and liuYiName are indexed by palace number minus one (0 坎, 1 坤, 2 震, 3 巽,
            // 4 中, 5 乾, 6 兑, 7 艮, 8 离), as the grid below shows. jiuXing, huText, baMenText1,
            // baShen1, tpText and tpjText use an eight-slot ring: 0 坎, 1 艮, 2 震, 3 巽, 4 离, 5 坤, 6
            // 兑, 7 乾.
            String[] liuYiChar = new String[9];//六仪(取首字符)
            String[] liuYiName = new String[9];//六仪(全字符)
            String[] jiuXing = new String[9];//九星缩写
            String[] huText = new String[9];//天禽标记
            String[] baMenText1 = new String[8];//八门
            String[] baShen1 = new String[8];//八神

            //排地盘六仪
            if (isYang) {
                // LiuYi[0] goes to slot juIndex - 1 and the following entries to the next slots,
                // wrapping at 9; with juIndex 3, slots 2 to 8 and then 0 and 1 get LiuYi[0] to
                // LiuYi[8].
                for (int i = juIndex - 1, j = 0; i < juIndex + 8; i++, j++) {
                    int liuYi = i % 9;
                    liuYiChar[liuYi] = SiZhu.LiuYi[j].substring(0, 1);
                    liuYiName[liuYi] = SiZhu.LiuYi[j];
                }
            } else {
                // j starts at 10, so the first (j + 8) % 9 is 0 and the later steps give 8, 7,
                // ..., 1. Slot juIndex - 1 gets LiuYi[0], and the following slots take the rest of
                // the sequence in reverse.
                for (int i = juIndex - 1, j = 10; i < juIndex + 8; i++) {
                    int liuYi = i % 9;
                    j = (j + 8) % 9;
                    liuYiChar[liuYi] = SiZhu.LiuYi[j].substring(0, 1);
                    liuYiName[liuYi] = SiZhu.LiuYi[j];
                }
            }
            int xunShouIndex = 0;
            //旬首

            int xunShou = 0;

            // Finds the first palace whose full name contains the xun head after its first
            // character (indexOf > 0), giving a palace number from 1 to 9, or 0 if none matches.
            for (int i = 0; i < 9; i++) {
                if (liuYiName[i].indexOf(shiXunShou) > 0) {
                    xunShouIndex = i + 1;  //旬首转九宫数字
                    break;
                }
            }

            // Turns the palace number into ring index + 1: 坎 1→1, 艮 8→2, 震 3→3, 巽 4→4, 离 9→5, 坤
            // 2→6, 兑 7→7, 乾 6→8, and 中 5 takes 坤's 6. A palace number of 0 leaves xunShou at 0, so
            // the array read below gets index -1 and throws into the catch.
            switch (xunShouIndex) {
                case 1:
                    xunShou = 1;
                    break;
                case 2:
                    xunShou = 6;
                    break;
                case 3:
                    xunShou = 3;
                    break;
                case 4:
                    xunShou = 4;
                    break;
                case 5:
                    xunShou = 6;
                    break;
                case 6:
                    xunShou = 8;
                    break;
                case 7:
                    xunShou = 7;
                    break;
                case 8:
                    xunShou = 2;
                    break;
                case 9:
                    xunShou = 5;
                    break;
                default:
                    break;
            }

            //直符
            String[] jiuXingName = SiZhu.JiuXing;
            // SiZhu.JiuXing and SiZhu.BaMen are read in ring order, so the xun head's ring index
            // selects both the 直符 star and the 直使 gate.
            int zhiFuIndex = xunShou - 1;
            String zhiFu = jiuXingName[zhiFuIndex];

            //直使
            int zhiShiGong = xunShou == 9 ? TQIndex + 1 : xunShou;
            String[] baMen = SiZhu.BaMen;
            int zhiShiIndex = zhiShiGong - 1;
            String zhiShi = baMen[zhiShiIndex];
            zhiFuText = zhiFu;
            zhiShiText = zhiShi;

            // A 甲 hour stem is replaced by the stem GetDunGanJianXie gives for the hour's xun head
            // before the earth plate is searched.
            String tgz = SiZhu.tgz.substring(0, 1);//时干
            if (tgz.equals("甲"))
            {
                tgz = SiZhu.GetDunGanJianXie(shiXunShou);
            }

            // shuGan is the palace number (1 to 9) that holds the hour stem on the earth plate, or
            // 0 if none does.
            int shuGan = 0;
            for (int i = 0; i < liuYiChar.length; i++)
            {
                if (liuYiChar[i].equals(tgz))//判断六仪干是否对应时干
                {
                    shuGan = i + 1;
                    break;
                }
            }

            int jiuXingchar;
            // Same palace-to-ring conversion as for xunShou, but 0-based: palace 1 and the
            // not-found 0 both fall to the default ring slot 0 (坎), and 中 shares 坤's slot 5.
            switch (shuGan)
            {
                case 2:
                case 5:
                    jiuXingchar = 5;
                    break;
                case 3:
                    jiuXingchar = 2;
                    break;
                case 4:
                    jiuXingchar = 3;
                    break;
                case 6:
                    jiuXingchar = 7;
                    break;
                case 7:
                    jiuXingchar = 6;
                    break;
                case 8:
                    jiuXingchar = 1;
                    break;
                case 9:
                    jiuXingchar = 4;
                    break;
                default:
                    jiuXingchar = 0;
                    break;
            }

            //排九星
            int qinGong = 0;
            int xyValue = 0;
            // This rotates the ring so the star of ring zhiFuIndex lands on the hour stem's palace
            // and the rest follow in order. Because xyValue takes every value 0..7 exactly once,
            // qinGong is always set to where the ring-5 (坤) star lands.
            for (int i = 0; i < 8; i++)
            {
                int gong = (jiuXingchar + i) % 8;
                xyValue = (zhiFuIndex + i + 8) % 8;
                if (xyValue == 5)
                {
                    qinGong = gong;//记录天禽所在宫
                }
                jiuXing[gong] = SiZhu.JiuXing[xyValue].substring(0, 2);//星名缩写
            }

            for (int i = 0; i < 9; i++) {
                huText[i] = " ";
            }
            huText[qinGong] = "禽";

            // ganZhiIndex is the hour stem's position among the first nine entries of
            // SiZhu.TianGan; a stem not among them leaves 0.
            String tianganStr = SiZhu.tgz.substring(0, 1);

            int ganZhiIndex = 0;
            for (int i = 0; i < 9; i++) {
                if (SiZhu.TianGan[i].equals(tianganStr)) {
                    ganZhiIndex = i;
                    break;
                }
            }
            String dunGanStr = SiZhu.GetDunGanJianXie(shiXunShou);
            int dunGanIndex = 0;
            // All nine palaces are searched, giving a 1-based palace number; a stem not found
            // leaves dunGanIndex at 0, which counts as palace 9 in the mod 9 below.
            for (int i = 0; i < liuYiChar.length; i++)
            {
                if (liuYiChar[i].equals(dunGanStr))
                {
                    dunGanIndex = i + 1;
                    break;
                }
            }
            SiZhu.GetBaMenXunShou(zhiShi);
            int meng;
            // Counts from the xun head's earth palace by the hour stem's position, forward for
            // yang and backward for yin, modulo 9 with 0 read as 9. For example, dunGanIndex 4 and
            // ganZhiIndex 6 give palace 1 under yang and palace 7 under yin.
            if (isYang) {
                meng = (dunGanIndex + ganZhiIndex) % 9;
            } else {
                meng = (dunGanIndex - ganZhiIndex + 9) % 9;
            }
            if (meng == 0) {
                meng = 9;
            }
            int menggong;
            // Palace number to ring slot again; palace 1 falls to the default slot 0.
            switch (meng) {
                case 2:
                case 5:
                    menggong =5;
                    break;
                case 3:
                    menggong =2;
                    break;
                case 4:
                    menggong =3;
                    break;
                case 6:
                    menggong =7;
                    break;
                case 7:
                    menggong =6;
                    break;
                case 8:
                    menggong =1;
                    break;
                case 9:
                    menggong =4;
                    break;
            default:
                menggong=0;
        }
            //开始安八门
            for (int i = 0; i < 8; i++) {
                int gong = (menggong + i) % 8;
                int baGong = (zhiShiIndex + i) % 8;
                baMenText1[gong] = SiZhu.BaMen[baGong];
            }
            // tpyClear starts all null; each earth index that a star claims below is set to true,
            // and the 禽 search then skips it.
            Boolean[] tpyClear = new Boolean[9];
            String[] tpText = new String[8];
            String[] tpjText = new String[8];
            //天盘奇仪
            for (int i = 0; i < 8; i++) {
                // GetJiuXingTpIndex gives an earth-plate index for each star's short name, and the
                // stem there becomes the heaven-plate stem for that ring slot.
                int jiuXingIndex = SiZhu.GetJiuXingTpIndex(jiuXing[i]);
                tpText[i] = liuYiChar[jiuXingIndex];
                tpyClear[jiuXingIndex] = true;
            }
            //天禽所带奇仪
            for (int i = 0; i < 9; i++) {
                // Both branches store the first unclaimed index's stem on the 禽 palace qinGong.
                // Every other tpjText slot stays null until it is blanked below.
                if (tpyClear[i] == null && xunShouIndex != 5) {
                    tpjText[qinGong] = liuYiChar[i];
                    break;
                }
                if (tpyClear[i] == null && xunShouIndex == 5) {
                    tpjText[qinGong] = liuYiChar[i];
                    break;
                }
            }

            // Slots still null are blanked, so the grid and text lines show a space instead of
            // "null".
            for (int i = 0; i < 8; i++)
            {
                if (tpjText[i] == null)
                {
                    tpjText[i] = " ";
                }
            }
            //开始安八神
            if (isYang) {
                // Under yang, BaShen[0] sits on the hour stem's ring slot jiuXingchar and the rest
                // follow forward.
                for (int i = 0; i < 8; i++) {
                    int gong = (jiuXingchar + i) % 8;
                    baShen1[gong] = SiZhu.BaShen[i];
                }


            } else {
                for (int i = 0; i < 8; i++) {
                    int gong = (jiuXingchar + i) % 8;
                    // (8 - i) % 8 runs 0, 7, 6, ..., 1, so under yin the spirits after BaShen[0]
                    // fill the forward slots in reverse order.
                    int xushun = (8 - i) % 8;
                    baShen1[gong] = SiZhu.BaShen[xushun];
                }
            }

            // Nine cells in three-column reading order: 巽 离 坤, 震 中 兑, 艮 坎 乾. Ring values come from
            // slots 3, 4, 5, 2, 6, 1, 0, 7, and earth stems from palace indexes 3, 8, 1, 2, 4, 6,
            // 7, 0, 5; the centre cell shows only its earth stem.
            ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[3]);
            map.put("tianqinText",huText[3]);
            map.put("JiuXingText",jiuXing[3]);
            map.put("tpText",tpText[3]);
            map.put("tpjText",tpjText[3]);
            map.put("BaMenText",baMenText1[3]);
            map.put("sqlyText",liuYiChar[3]);
            map.put("gongText","巽");
            listItems.add(map);

            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[4]);
            map.put("tianqinText",huText[4]);
            map.put("JiuXingText",jiuXing[4]);
            map.put("tpText",tpText[4]);
            map.put("tpjText",tpjText[4]);
            map.put("BaMenText",baMenText1[4]);
            map.put("sqlyText",liuYiChar[8]);
            map.put("gongText","离");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[5]);
            map.put("tianqinText",huText[5]);
            map.put("JiuXingText",jiuXing[5]);
            map.put("tpText",tpText[5]);
            map.put("tpjText",tpjText[5]);
            map.put("BaMenText",baMenText1[5]);
            map.put("sqlyText",liuYiChar[1]);
            map.put("gongText","坤");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[2]);
            map.put("tianqinText",huText[2]);
            map.put("JiuXingText",jiuXing[2]);
            map.put("tpText",tpText[2]);
            map.put("tpjText",tpjText[2]);
            map.put("BaMenText",baMenText1[2]);
            map.put("sqlyText",liuYiChar[2]);
            map.put("gongText","震");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText","");
            map.put("tianqinText","");
            map.put("JiuXingText","");
            map.put("tpText","");
            map.put("tpjText","");
            map.put("BaMenText","");
            map.put("sqlyText",liuYiChar[4]);
            map.put("gongText","中");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[6]);
            map.put("tianqinText",huText[6]);
            map.put("JiuXingText",jiuXing[6]);
            map.put("tpText",tpText[6]);
            map.put("tpjText",tpjText[6]);
            map.put("BaMenText",baMenText1[6]);
            map.put("sqlyText",liuYiChar[6]);
            map.put("gongText","兑");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[1]);
            map.put("tianqinText",huText[1]);
            map.put("JiuXingText",jiuXing[1]);
            map.put("tpText",tpText[1]);
            map.put("tpjText",tpjText[1]);
            map.put("BaMenText",baMenText1[1]);
            map.put("sqlyText",liuYiChar[7]);
            map.put("gongText","艮");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[0]);
            map.put("tianqinText",huText[0]);
            map.put("JiuXingText",jiuXing[0]);
            map.put("tpText",tpText[0]);
            map.put("tpjText",tpjText[0]);
            map.put("BaMenText",baMenText1[0]);
            map.put("sqlyText",liuYiChar[0]);
            map.put("gongText","坎");
            listItems.add(map);
            map = new HashMap<String, Object>();
            map.put("ShenText",baShen1[7]);
            map.put("tianqinText",huText[7]);
            map.put("JiuXingText",jiuXing[7]);
            map.put("tpText",tpText[7]);
            map.put("tpjText",tpjText[7]);
            map.put("BaMenText",baMenText1[7]);
            map.put("sqlyText",liuYiChar[5]);
            map.put("gongText","乾");
            listItems.add(map);

            // The from array lists eight keys but to has seven ids, and SimpleAdapter binds only
            // as many as to holds, so gongText gets no view and stays in each map for the click
            // handler.
            SimpleAdapter adapter = new SimpleAdapter(this, listItems,
                    R.layout.qimen_grid_item, new String[] {"ShenText","tianqinText","JiuXingText" ,"tpText","tpjText","BaMenText","sqlyText","gongText" },
                    new int[] {R.id.ShenText,R.id.tianqinText,R.id.JiuXingText,R.id.tpText,R.id.tpjText,R.id.BaMenText,R.id.sqlyText });
            gridviewqimen.setAdapter(adapter);
            gridviewqimen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped cell's map comes from getItemAtPosition, and its gongText selects
                    // the palace text. The 中 cell matches no branch, so tapping it shows nothing.
                    // The palace strings are filled later in getData, but before any tap can
                    // arrive.
                    HashMap<String, Object> map=(HashMap<String, Object>)  parent.getItemAtPosition(position);//获取点击的item项
                    String gongName=map.get("gongText").toString();//获取宫位名称

                    if(gongName.equals("巽")){
                        // replace removes the leading "null" from concatenating onto an unset
                        // field, and also any "null" text from lookups that returned null.
                        showDialog(palaceXun.replace("null",""));
                    }
                    if(gongName.equals("离")){
                        showDialog(palaceLi.replace("null",""));
                    }
                    if(gongName.equals("坤")){
                        showDialog(palaceKun.replace("null",""));
                    }
                    if(gongName.equals("震")){
                        showDialog(palaceZhen.replace("null",""));
                    }
                    if(gongName.equals("兑")){
                        showDialog(palaceDui.replace("null",""));
                    }
                    if(gongName.equals("艮")){
                        showDialog(palaceGen.replace("null",""));
                    }
                    if(gongName.equals("坎")){
                        showDialog(palaceKan.replace("null",""));
                    }
                    if(gongName.equals("乾")){
                        showDialog(palaceQian.replace("null",""));
                    }
                }
            });
            // Plain-text copy of the board in the same three rows. Each palace takes three lines:
            // its spirit, then the 禽 mark with star and heaven stem, then carried stem, gate and
            // earth stem; the centre's earth stem sits on the middle row.
            gridLine02 = " " + baShen1[3] + "       " + baShen1[4] + "       " + baShen1[5] + "　 ";
            gridLine03 = huText[3] + jiuXing[3] + tpText[3] + "  " + huText[4] + jiuXing[4] + tpText[4] + "   " + huText[5] + jiuXing[5] + tpText[5] + "  ";
            gridLine04 = tpjText[3] + baMenText1[3] + liuYiChar[3] + "  " + tpjText[4] + baMenText1[4] + liuYiChar[8] + "   " + tpjText[5] + baMenText1[5] + liuYiChar[1] + "  ";
            gridLine05 = "";
            gridLine06 = " " + baShen1[2] + "　  　　　　  " + baShen1[6] + "　 ";
            gridLine07 = huText[2] + jiuXing[2] + tpText[2] + "                  " + huText[6] + jiuXing[6] + tpText[6] + " ";
            gridLine08 = tpjText[2] + baMenText1[2] + liuYiChar[2] + "             " +liuYiChar[4]+" "+tpjText[6] + baMenText1[6] + liuYiChar[6] +" ";
            gridLine09 = "";
            gridLine10 = " " + baShen1[1]+ "　  　"+baShen1[0]+"      " + baShen1[7] + "　 ";
            gridLine11 = huText[1] + jiuXing[1] + tpText[1] + "  " + huText[0] + jiuXing[0] + tpText[0] + " " +huText[7] + jiuXing[7] + tpText[7] + " ";
            gridLine12 = tpjText[1] + baMenText1[1] + liuYiChar[7] + "  " + tpjText[0] + baMenText1[0] + liuYiChar[0] + " " +tpjText[7] + baMenText1[7] + liuYiChar[5] + " ";
            lineBreak = "\n";
            tipText = "点击宫位查看奇门遁甲参考。" + "\n" ;

            // Each palace text joins the heaven and earth stems into one key for the two
            // ShiGanKeYing stem-pair lookups, then adds the explanations for that palace's spirit,
            // star and gate. 巽 pairs ring slot 3 with earth index 3, using the same mapping as the
            // grid cells.
            palaceXun = palaceXun + '\n' + "巽宫：" + '\n' + tpText[3] + "+" + liuYiChar[3] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[3]+liuYiChar[3])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[3]+liuYiChar[3]) + '\n' + ShiGanKeYing.getJieShi(baShen1[3]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[3]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[3]) + '\n' ;

            palaceLi =palaceLi  + '\n' + "离宫：" + '\n' + tpText[4] + "+" + liuYiChar[8] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[4]+liuYiChar[8])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[4]+liuYiChar[8]) + '\n' + ShiGanKeYing.getJieShi(baShen1[4]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[4]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[4]) + '\n' ;
            palaceKun = palaceKun  + '\n' + "坤宫：" + '\n' + tpText[5] + "+" + liuYiChar[1] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[5]+liuYiChar[1])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[5]+liuYiChar[1]) + '\n' + ShiGanKeYing.getJieShi(baShen1[5]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[5]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[5]) + '\n' ;
            palaceZhen = palaceZhen  + '\n' + "震宫：" + '\n' + tpText[2] + "+" + liuYiChar[2] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[2]+liuYiChar[2])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[2]+liuYiChar[2]) + '\n' + ShiGanKeYing.getJieShi(baShen1[2]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[2]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[2]) + '\n' ;
            palaceDui = palaceDui  + '\n' + "兑宫：" + '\n' + tpText[6] + "+" + liuYiChar[6] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[6]+liuYiChar[6])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[6]+liuYiChar[6]) + '\n' + ShiGanKeYing.getJieShi(baShen1[6]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[6]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[6]) + '\n' ;
            palaceGen = palaceGen  + '\n' + "艮宫：" + '\n' + tpText[1] + "+" + liuYiChar[7] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[1]+liuYiChar[7])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[1]+liuYiChar[7]) + '\n' + ShiGanKeYing.getJieShi(baShen1[1]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[1]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[1]) + '\n' ;
            palaceKan = palaceKan  + '\n' + "坎宫：" + '\n' + tpText[0] + "+" + liuYiChar[0] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[0]+liuYiChar[0])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[0]+liuYiChar[0]) + '\n' + ShiGanKeYing.getJieShi(baShen1[0]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[0]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[0]) + '\n' ;
            palaceQian = palaceQian  + '\n' + "乾宫：" + '\n' + tpText[7] + "+" + liuYiChar[5] + ":" +ShiGanKeYing.getShiGanKeYing(tpText[7]+liuYiChar[5])+ "," + ShiGanKeYing.getShiGanKeYingJieShi(tpText[7]+liuYiChar[5]) + '\n' + ShiGanKeYing.getJieShi(baShen1[7]) + '\n' +  ShiGanKeYing.getJieShi(jiuXing[7]) + '\n' + ShiGanKeYing.getJieShi(baMenText1[7]) + '\n' ;

        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Modal message box: setCancelable(false) blocks the back key and outside taps, so only the 确定
     * button closes it. Its listener is empty because the button dismisses the dialog on its own.
     */
    private void showDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();


    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss. On a ParseException it prints a message and returns the current
     * time from the initial new Date(), so a bad string compares as "now".
     */
    public static Date StringToDate(String dateStr) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            System.out.println("输入的日期格式有误！");
        }
        return date;
    }

    //转为 yyyyMMddHH 形式的整数，便于按小时比较
    public static int Hour(Date date) {
        // For example, 2020-03-05 08:30 gives 2020030508; the result stays within the int range
        // for years up to 2147.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMddHH").format(date));
    }

}
