/*
 * Builds a flying-star chart for one period and one sitting mountain from the extras passed in,
 * then shows it as a nine-cell grid and a text summary. onCreate parses the extras into a period
 * index, a mountain number and a chart method, and finds which period star sits in the mountain
 * palace and which in the facing palace. From those it flies a mountain-star sequence and a
 * facing-star sequence through nine steps, forward or backward by the parity of the starting
 * position. Tapping a cell looks up its star pair in FeiXingZuHe, which putFeiXingZuHe loads
 * first. GetYuanLong and GetYuanLongPiPei compare the sitting mountain with the door to add a
 * verdict, and a refreshing banner ad is placed in bannerContainer.
 */
package com.ixratix.fengshui;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import peldatro.FeiXingZuHe;
import peldatro.FengShui;

public class FeiXingPaiPanJieGuoActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;

    /**
     * Chart method from the "fs" extra; only the exact string "挨星替卦" switches the starting stars
     * to the replacement lookup, and any other value uses the period stars directly.
     */
    String gm;
    /**
     * Zero-based period index from the "dy" extra: 0 is "一运" and 8 is "九运".
     */
    int dy;
    String sx;
    String sxname;
    int sxid;
    String dayun;
    String shan,xiang;
    TextView tv_jg,tv_jg1;

    /**
     * bgid and bgyu split sxid into a group of three and a position 0..2 within it, e.g. sxid 13
     * gives bgid 4 and bgyu 1. bgidx is the step holding the mountain star, and bgidy = 9 - bgidx
     * is the step holding the facing star.
     */
    int bgid,bgyu,bgidx,bgidy;

    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_xing_pai_pan_jie_guo);
        //设置 Toolbar 左边图标
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //设置 Toolbar 中的标题
        setTitle("飞星排盘结果");
        FeiXingZuHe.putFeiXingZuHe();
        GridView gw=findViewById(R.id.GridView_XuanKongJieGuo);
        ArrayList<HashMap<String,Object>> menuList=new ArrayList<>();


        tv_jg=findViewById(R.id.tv_ppjieguo);
        tv_jg1=findViewById(R.id.tv_ppjieguo1);

        //获取参数
        Bundle bundle1=getIntent().getExtras();
        String gm1=bundle1.getString("fs");
        String dy1=bundle1.getString("dy");
        String sx1=bundle1.getString("sx");
        String mx1=bundle1.getString("mx");
        String sxname1=bundle1.getString("sxname");
        gm=gm1;
        dy=Integer.parseInt(dy1);
        sx=sxname1;
        sxname=sxname1;
        // An "sx" longer than five characters is read as starting with a two-digit number,
        // otherwise with one digit, so "13…" gives 13 and "7…" gives 7.
        if(sx1.length()>5)
            sxid=Integer.parseInt(sx1.substring(0,2));
        else
            sxid=Integer.parseInt(sx1.substring(0,1));
        // Sitting and facing characters are the first and third characters of the mountain name,
        // with one character between them.
        shan=sx.substring(0,1);
        xiang=sx.substring(2,3);


        bgid=sxid/3;
        bgyu=sxid%3;
        // Adding 4 and reducing mod 9 turns the FengShui.jiu value for the group into a step index
        // 0..8.
        bgidx=(FengShui.jiu[bgid]+4)%9;
        bgidy=9-bgidx;


        // A dy outside 0..8 matches no case and leaves dayun null.
        switch (dy){
            case 0:dayun="一运";break;
            case 1:dayun="二运";break;
            case 2:dayun="三运";break;
            case 3:dayun="四运";break;
            case 4:dayun="五运";break;
            case 5:dayun="六运";break;
            case 6:dayun="七运";break;
            case 7:dayun="八运";break;
            case 8:dayun="九运";break;
        }
        Integer[] upgua=new Integer[9];//九宫的山值
        Integer[] downgua=new Integer[9];//九宫的向值
        String[] dagua=new String[9];//9个大卦名称
        Integer[] jiugua=new Integer[9];//9个卦的星数值
        int i;
        // The period star for step i is ((dy+i)%9)+1, so step 0 holds the period's own star. For
        // example, dy=7 gives 8,9,1,2,…,7, and dagua follows the same rotation through
        // FengShui.daxie.
        for(i=0;i<9;i++){
            dagua[i]= FengShui.daxie[(dy+i)%9];
            jiugua[i]=((dy+i)%9)+1;
        }
        //确定山星、向星在卦序中的序号，找不到时为0
        int shanxing=jiugua[bgidx];
        int xiangxing=jiugua[bgidy];
        int x1=0,y1=0;
        // Only the first eight entries of FengShui.jiu are searched, and a star not found there
        // leaves its index at 0; star 5 is replaced by dy just below.
        for(i=0;i<8;i++){
            if(FengShui.jiu[i].equals(shanxing)){ x1=i;break; }
        }
        for(i=0;i<8;i++){
            if(FengShui.jiu[i].equals(xiangxing)){ y1=i;break; }
        }
        //星数为五时取大运的序号
        if(shanxing==5) x1=dy;
        if(xiangxing==5) y1=dy;
        // In this mode the start stars come from the replacement mountains FengShui.sx1[3*x1+bgyu]
        // passed through GetShanXiangIndex. shan and xiang are overwritten with those mountains,
        // so the summary text reports the replaced sitting mountain, not the one from the extras.
        if(gm.equals("挨星替卦")){
            shan=FengShui.sx1[3*x1+bgyu];xiang=FengShui.sx1[3*y1+bgyu];
            int sx0=0;
            if(shanxing != 5){	sx0=FengShui.GetShanXiangIndex(shan);	}
            int xx0=0;
            if(xiangxing != 5){	xx0=FengShui.GetShanXiangIndex(xiang);	}
            upgua[0]=sx0;downgua[0]=xx0;
        }else{
            upgua[0]=jiugua[bgidx];downgua[0]=jiugua[bgidy];
        }
        // A star of 5 keeps 5 as its start in both modes, overriding the value set above.
        if(shanxing == 5){    upgua[0]= 5;}
        if(xiangxing == 5){	downgua[0]= 5;	}
        //判断山向数是阴还是阳
        int upyu=(3*x1+bgyu-1)/3%2;
        // Each value is the parity of the three-position group that holds 3*x1+bgyu-1, and odd
        // groups fly forward. For example, x1=2 and bgyu=1 give (7-1)/3 = 2, which is even, so the
        // flight is backward.
        int downyu=(3*y1+bgyu-1)/3%2;
        //阳顺飞，阴逆飞
        Boolean isup,isdown;
        isup=(upyu==1);
        isdown=(downyu==1);
        // For position 0, Java's truncating division makes (0-1)/3 equal 0, which reads as even;
        // these two lines force forward flight there.
        if((3*x1+bgyu)==0){	isup=true;	}
        if((3*y1+bgyu)==0){	isdown=true;	}
        // Forward flight adds the step to the start star mod 9 and maps 0 to 9, keeping stars in
        // 1..9: start 8 gives 9,1,2,…,7. Backward flight subtracts instead, adding 9 first so the
        // operand stays non-negative: start 8 gives 7,6,…,1,9.
        if(isup){
            for(i=1;i<9;i++){
                upgua[i]=(upgua[0]+i)%9;
                if(upgua[i]==0){ upgua[i]=9; }
            }
        }else{
            for(i=1;i<9;i++){
                upgua[i]=(upgua[0]-i+9)%9;
                if(upgua[i]==0){ upgua[i]=9; }
            }
        }

        // The facing sequence follows the same rule, using downgua[0] and isdown.
        if(isdown) {
            for (i = 1; i < 9; i++) {
                downgua[i] = (downgua[0] + i) % 9;
                if (downgua[i] == 0) {
                    downgua[i] = 9;
                }
            }
        }else{
            for(i=1;i<9;i++){
                downgua[i]=(downgua[0]-i+9)%9;
                if(downgua[i]==0){ downgua[i]=9; }
            }
        }
        /*** 九宫格 ***/
        HashMap<String,Object> item1=new HashMap<String,Object>();
        // Cells are added in step order 8,4,6,7,0,2,3,5,1, which puts the start (step 0) in the
        // fifth of the nine cells. ItemText holds "mountain facing" stars, which is also the key
        // sent to getFeiXingZuHe, and ItemTextYun holds the rotated period name.
        item1.put("ItemText",upgua[8]+" "+downgua[8]);
        item1.put("ItemTextYun",dagua[8]);
        menuList.add(item1);
        HashMap<String,Object> item2=new HashMap<String,Object>();
        item2.put("ItemText",upgua[4]+" "+downgua[4]);
        item2.put("ItemTextYun",dagua[4]);
        menuList.add(item2);
        HashMap<String,Object> item3=new HashMap<String,Object>();
        item3.put("ItemText",upgua[6]+" "+downgua[6]);
        item3.put("ItemTextYun",dagua[6]);
        menuList.add(item3);
        HashMap<String,Object> item4=new HashMap<String,Object>();
        item4.put("ItemText",upgua[7]+" "+downgua[7]);
        item4.put("ItemTextYun",dagua[7]);
        menuList.add(item4);
        HashMap<String,Object> item5=new HashMap<String,Object>();
        item5.put("ItemText",upgua[0]+" "+downgua[0]);
        item5.put("ItemTextYun",dagua[0]);
        menuList.add(item5);
        HashMap<String,Object> item6=new HashMap<String,Object>();
        item6.put("ItemText",upgua[2]+" "+downgua[2]);
        item6.put("ItemTextYun",dagua[2]);
        menuList.add(item6);
        HashMap<String,Object> item7=new HashMap<String,Object>();
        item7.put("ItemText",upgua[3]+" "+downgua[3]);
        item7.put("ItemTextYun",dagua[3]);
        menuList.add(item7);
        HashMap<String,Object> item8=new HashMap<String,Object>();
        item8.put("ItemText",upgua[5]+" "+downgua[5]);
        item8.put("ItemTextYun",dagua[5]);
        menuList.add(item8);
        HashMap<String,Object> item9=new HashMap<String,Object>();
        item9.put("ItemText",upgua[1]+" "+downgua[1]);
        item9.put("ItemTextYun",dagua[1]);
        menuList.add(item9);

        SimpleAdapter menuAdapter=new SimpleAdapter(this,
                menuList,//列表内容
                R.layout.xuankong_grid_item,//子项布局（显示的效果）
                new String[]{"ItemText","ItemTextYun"},//内容
                new int[]{R.id.ItemText,R.id.ItemTextYun});//内容显示的到哪里

        gw.setAdapter(menuAdapter);
        // The tapped cell's "mountain facing" string is both echoed in the text and used as the
        // lookup key.
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                @SuppressWarnings("unchecked")
                HashMap<String,Object> map=(HashMap<String, Object>) parent.getItemAtPosition(position);
                String itemText=(String)map.get("ItemText");
                tv_jg1.setText("(" + itemText + "):" + FeiXingZuHe.getFeiXingZuHe(itemText));
            }
        });

        //设置大门论断
        String men1="";
        // The door's class comes from the first character of mx1 and is null when that character
        // is none of the 24 names GetYuanLong knows.
        men1=GetYuanLong(mx1.substring(0,1));

        // Uses shan as it stands after the method branch, so in 替卦 mode the class shown is that of
        // the replacement mountain.
        tv_jg.setText("玄空排盘结果如下：\n大运坐山："+dayun+GetYuanLong(shan)+"元龙"+sxname+
                "\n起卦方式："+gm+"\n大门位置："+mx1+" "+men1+"元龙\n"+
                GetYuanLongPiPei(shan,men1));
        tv_jg1.setText("说明：点击九宫格查看相应解释。");

        //广告
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        initBanner();
        this.bv.loadAD();
    }

    /**
     * Destroys any earlier banner before creating a new one, so bannerContainer holds at most one;
     * bannerContainer must already be set, as onCreate does before calling this.
     */
    private void initBanner() {
        if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        this.bv.setRefresh(30);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        this.bv.destroy();
        super.onDestroy();
    }

    /**
     * Width is the full screen width and height is that width divided by 6.4, rounded, e.g. 1080
     * px wide gives 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * Shows the ad SDK's error code and message in a long toast; the chart itself does not depend
     * on the ad.
     */
    @Override
    public void onNoAD(AdError adError) {
        Toast.makeText(
                this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    /***
     * 获取所属元龙（天、地、人），不属于任一元时返回null
     * ****/
    public String GetYuanLong(String md){
        // The three branches each test eight single-character names, so 24 names map to 地, 天 or 人
        // and any other string leaves men null; md itself must not be null.
        String men=null;
        if(md.equals("壬")||md.equals("丑")||md.equals("甲")||
                md.equals("辰")||md.equals("丙")||md.equals("未")||
                md.equals("庚")||md.equals("戌")){
            men="地";
        }else{
            if(md.equals("子")||md.equals("艮")||md.equals("卯")||
                    md.equals("巽")||md.equals("午")||md.equals("坤")||
                    md.equals("酉")||md.equals("乾")){
                men="天";
            }else{
                if(md.equals("癸")||md.equals("寅")||md.equals("乙")||
                        md.equals("巳")||md.equals("丁")||md.equals("申")||
                        md.equals("辛")||md.equals("亥")){
                    men="人";
                }
            }
        }
        return  men;
    }
    /**
     * Builds two lines: first the sitting mountain's class and the door class it calls for, then a
     * verdict that is favourable only when menwz equals that class string.
     */
    public String GetYuanLongPiPei(String shanwz,String menwz){
        String pipei="座山属"+GetYuanLong(shanwz)+"元龙大门宜开在"+GetYuanLong(shanwz)+"元龙方。\n";
        String jixiong = GetYuanLong(shanwz).equals(menwz) ? "房屋朝向与门向同元一气，吉利。" : "房屋朝向与门向不属于同一元，不吉利，可以考虑改门。";
        pipei=pipei+jixiong;
        return pipei;
    }

    /**
     * The remaining ad callbacks need no action on this screen.
     */
    @Override
    public void onADClicked() {}

    @Override
    public void onADCloseOverlay() {}

    @Override
    public void onADClosed() {}

    @Override
    public void onADExposure() {}

    @Override
    public void onADLeftApplication() {}

    @Override
    public void onADOpenOverlay() {}

    @Override
    public void onADReceive() {}

}
