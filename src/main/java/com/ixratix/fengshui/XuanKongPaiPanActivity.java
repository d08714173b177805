/*
 * Lets the user pick a chart method, a period, a mountain-and-facing pair and a door from four
 * spinners, then passes those picks in a Bundle to FeiXingPaiPanJieGuoActivity; a second button
 * opens ZiBaiFeiXingActivity. The Bind methods fill the four Citem lists first, and only then does
 * onCreate wrap each list in an ArrayAdapter, so the spinners start out populated. A banner ad is
 * built in initBanner and sized by getUnifiedBannerLayoutParams. It is loaded at the end of
 * onCreate and destroyed in onDestroy, with this activity as its listener.
 */
package com.ixratix.fengshui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import peldatro.Citem;

public class XuanKongPaiPanActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private Spinner spfs;
    private Spinner spdy;
    private Spinner spsx;
    private Spinner spmx;

    private Button btnSave=null;
    private Button btnNYFX=null;

    private String txt_sp_sx=null;
    private String txt_sp_sxname=null;
    private String txt_sp_fs=null;
    private String txt_sp_dy=null;
    private String txt_sp_mx=null;
    /**
     * Each list holds Citem pairs built as (id, display value) and backs one spinner through its
     * adapter. The save handler reads either the id or the value, depending on the key it fills.
     */
    private List<Citem> list_fs=new ArrayList<Citem>();
    private List<Citem> list_dy=new ArrayList<Citem>();
    private List<Citem> list_sx=new ArrayList<Citem>();
    private List<Citem> list_mx=new ArrayList<Citem>();
    private ArrayAdapter<Citem> adapter_fs;
    private ArrayAdapter<Citem> adapter_dy;
    private ArrayAdapter<Citem> adapter_sx;
    private ArrayAdapter<Citem> adapter_mx;
    private String errorHtml;
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    /**
     * The layout container for the banner view; bv is the current banner, which initBanner
     * replaces and destroys.
     */
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    String posId;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuan_kong_pai_pan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle("玄空排盘");

        // These lists are filled here, before the adapters are built from them, so each spinner
        // has its entries when it is first shown.
        BindFs();
        BindDy();
        BindSx();
        BindMx();

        spfs=(Spinner)findViewById(R.id.sp_fs);
        spdy=(Spinner)findViewById(R.id.sp_dy);
        spsx=(Spinner)findViewById(R.id.sp_sx);
        spmx=(Spinner)findViewById(R.id.sp_mx);
        btnSave=(Button)findViewById(R.id.sp_btn_save);
        btnNYFX=(Button)findViewById(R.id.sp_btn_ZiBaiFeiXing);


        adapter_fs = new ArrayAdapter<Citem>(this,
                android.R.layout.simple_spinner_item, list_fs);
        adapter_fs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spfs.setAdapter(adapter_fs);
        adapter_dy = new ArrayAdapter<Citem>(this,
                android.R.layout.simple_spinner_item, list_dy);
        adapter_dy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spdy.setAdapter(adapter_dy);
        // Index 7 is the eighth entry BindDy adds, with id "7"; this index shifts if the order of
        // that list changes.
        spdy.setSelection(7, true);//八运默认选中

        adapter_sx = new ArrayAdapter<Citem>(this, android.R.layout.simple_spinner_item, list_sx);
        adapter_sx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spsx.setAdapter(adapter_sx);
        adapter_mx = new ArrayAdapter<Citem>(this, android.R.layout.simple_spinner_item, list_mx);
        adapter_mx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spmx.setAdapter(adapter_mx);

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The casts hold because every adapter is typed on Citem. The fs, dy and sx extras
                // take the id, so sx sends the index-prefixed form such as "0壬山丙向". The mx and
                // sxname extras take the display value, such as "壬门" and "壬山丙向".
                txt_sp_fs=((Citem)spfs.getSelectedItem()).GetId();
                txt_sp_dy=((Citem)spdy.getSelectedItem()).GetId();
                txt_sp_sx=((Citem)spsx.getSelectedItem()).GetId();
                txt_sp_mx=((Citem)spmx.getSelectedItem()).GetValue();
                txt_sp_sxname=((Citem)spsx.getSelectedItem()).GetValue();
                Intent intent = new Intent();
                intent.setClass(XuanKongPaiPanActivity.this, FeiXingPaiPanJieGuoActivity.class);
                Bundle b=new Bundle();
                b.putString("fs", txt_sp_fs);
                b.putString("dy", txt_sp_dy);
                b.putString("sx", txt_sp_sx);
                b.putString("mx", txt_sp_mx);
                b.putString("sxname", txt_sp_sxname);

                intent.putExtras(b);
                startActivity(intent);
            }
        });
        // Opens ZiBaiFeiXingActivity with no extras, so the spinner picks are not passed on.
        btnNYFX.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(XuanKongPaiPanActivity.this, ZiBaiFeiXingActivity.class);
                startActivity(intent);
            }
        });

        //广告
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // initBanner must run before loadAD, because bv stays null until initBanner creates it.
        this.initBanner();
        this.bv.loadAD();
    }

    //初始化广告条

    private void initBanner() {
//如果控件不为空，则移除并销毁原有控件
        if (bv != null) {
            // When initBanner runs again, the old banner is taken out of the container and
            // destroyed before a new one is made. This keeps a single banner in the container and
            // releases the old one.
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        // This activity is passed as the listener, so load results arrive at onNoAD and the other
        // callbacks below.
        bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        bv.setRefresh(30);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // bv was set in onCreate, so the banner is released here before the activity's own
        // teardown.
        bv.destroy();
        super.onDestroy();
    }

    //    banner条宽铺满屏幕，高度为宽度的 1/6.4。
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // The width is the display width in pixels, and the height is that width divided by 6.4
        // and rounded. For a display 1080 pixels wide, that is 1080 / 6.4 = 168.75, giving 169.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4F));
    }

    /**
     * Called when no ad can be shown; it reports the SDK's error code and message in a long toast,
     * formatted with the device locale.
     */
    public void onNoAD(AdError error) {
        Toast.makeText(this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()), Toast.LENGTH_LONG).show();
    }
    /**
     * The remaining callbacks are required by UnifiedBannerADListener and do nothing here.
     */
    @Override
    public void onADReceive() {

    }
    @Override
    public void onADExposure() {

    }
    @Override
    public void onADClosed() {

    }
    @Override
    public void onADClicked() {

    }
    @Override
    public void onADLeftApplication() {

    }
    @Override
    public void onADOpenOverlay() {

    }
    @Override
    public void onADCloseOverlay() {

    }

    /**
     * Both entries use the same string as id and value, so the "fs" extra equals the method name
     * shown to the user.
     */
    private void BindFs(){
        Citem item1=new Citem(
                "挨星下卦","挨星下卦");
        list_fs.add(item1);
        Citem item2=new Citem(
                "挨星替卦","挨星替卦");
        list_fs.add(item2);

    }
    /**
     * Ids are zero-based while the names count from one: index i has id String.valueOf(i), so "八运"
     * at index 7 carries id "7".
     */
    private void BindDy(){
        Citem item1=new Citem("0","一运");
        list_dy.add(item1);
        Citem item2=new Citem("1","二运");
        list_dy.add(item2);
        Citem item3=new Citem("2","三运");
        list_dy.add(item3);
        Citem item4=new Citem("3","四运");
        list_dy.add(item4);
        Citem item5=new Citem("4","五运");
        list_dy.add(item5);
        Citem item6=new Citem("5","六运");
        list_dy.add(item6);
        Citem item7=new Citem("6","七运");
        list_dy.add(item7);
        Citem item8=new Citem("7","八运");
        list_dy.add(item8);
        Citem item9=new Citem("8","九运");
        list_dy.add(item9);
    }
    /**
     * Holds twenty-four pairs in a fixed cycle, where each id is the list index followed by the
     * name, as in "10巽山乾向" at index 10. Entry i+12 reverses entry i by swapping mountain and
     * facing, for example 0 壬山丙向 and 12 丙山壬向.
     */
    private void BindSx(){
        Citem item1=new Citem("0壬山丙向","壬山丙向");
        list_sx.add(item1);
        Citem item2=new Citem("1子山午向","子山午向");
        list_sx.add(item2);
        Citem item3=new Citem("2癸山丁向","癸山丁向");
        list_sx.add(item3);
        Citem item4=new Citem("3丑山未向","丑山未向");
        list_sx.add(item4);
        Citem item5=new Citem("4艮山坤向","艮山坤向");
        list_sx.add(item5);
        Citem item6=new Citem("5寅山申向","寅山申向");
        list_sx.add(item6);
        Citem item7=new Citem("6甲山庚向","甲山庚向");
        list_sx.add(item7);
        Citem item8=new Citem("7卯山酉向","卯山酉向");
        list_sx.add(item8);
        Citem item9=new Citem("8乙山辛向","乙山辛向");
        list_sx.add(item9);
        Citem item10=new Citem("9辰山戌向","辰山戌向");
        list_sx.add(item10);
        Citem item11=new Citem("10巽山乾向","巽山乾向");
        list_sx.add(item11);
        Citem item12=new Citem("11巳山亥向","巳山亥向");
        list_sx.add(item12);
        Citem item13=new Citem("12丙山壬向","丙山壬向");
        list_sx.add(item13);
        Citem item14=new Citem("13午山子向","午山子向");
        list_sx.add(item14);
        Citem item15=new Citem("14丁山癸向","丁山癸向");
        list_sx.add(item15);
        Citem item16=new Citem("15未山丑向","未山丑向");
        list_sx.add(item16);
        Citem item17=new Citem("16坤山艮向","坤山艮向");
        list_sx.add(item17);
        Citem item18=new Citem("17申山寅向","申山寅向");
        list_sx.add(item18);
        Citem item19=new Citem("18庚山甲向","庚山甲向");
        list_sx.add(item19);
        Citem item20=new Citem("19酉山卯向","酉山卯向");
        list_sx.add(item20);
        Citem item21=new Citem("20辛山乙向","辛山乙向");
        list_sx.add(item21);
        Citem item22=new Citem("21戌山辰向","戌山辰向");
        list_sx.add(item22);
        Citem item23=new Citem("22乾山巽向","乾山巽向");
        list_sx.add(item23);
        Citem item24=new Citem("23亥山巳向","亥山巳向");
        list_sx.add(item24);
    }
    /**
     * Uses the same twenty-four names, in the same order, as the mountains in BindSx, one door
     * each, with ids built as index plus name. The save handler sends only the value, such as
     * "子门".
     */
    private void BindMx(){
        Citem item1=new Citem("0壬门","壬门");
        list_mx.add(item1);
        Citem item2=new Citem("1子门","子门");
        list_mx.add(item2);
        Citem item3=new Citem("2癸门","癸门");
        list_mx.add(item3);
        Citem item4=new Citem("3丑门","丑门");
        list_mx.add(item4);
        Citem item5=new Citem("4艮门","艮门");
        list_mx.add(item5);
        Citem item6=new Citem("5寅门","寅门");
        list_mx.add(item6);
        Citem item7=new Citem("6甲门","甲门");
        list_mx.add(item7);
        Citem item8=new Citem("7卯门","卯门");
        list_mx.add(item8);
        Citem item9=new Citem("8乙门","乙门");
        list_mx.add(item9);
        Citem item10=new Citem("9辰门","辰门");
        list_mx.add(item10);
        Citem item11=new Citem("10巽门","巽门");
        list_mx.add(item11);
        Citem item12=new Citem("11巳门","巳门");
        list_mx.add(item12);
        Citem item13=new Citem("12丙门","丙门");
        list_mx.add(item13);
        Citem item14=new Citem("13午门","午门");
        list_mx.add(item14);
        Citem item15=new Citem("14丁门","丁门");
        list_mx.add(item15);
        Citem item16=new Citem("15未门","未门");
        list_mx.add(item16);
        Citem item17=new Citem("16坤门","坤门");
        list_mx.add(item17);
        Citem item18=new Citem("17申门","申门");
        list_mx.add(item18);
        Citem item19=new Citem("18庚门","庚门");
        list_mx.add(item19);
        Citem item20=new Citem("19酉门","酉门");
        list_mx.add(item20);
        Citem item21=new Citem("20辛门","辛门");
        list_mx.add(item21);
        Citem item22=new Citem("21戌门","戌门");
        list_mx.add(item22);
        Citem item23=new Citem("22乾门","乾门");
        list_mx.add(item23);
        Citem item24=new Citem("23亥门","亥门");
        list_mx.add(item24);
    }

}
