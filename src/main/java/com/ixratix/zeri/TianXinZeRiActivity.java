/*
 * Collects a mountain direction, a date and a time from the user and hands them to
 * TianXinPaiPanJieGuoActivity. onCreate fills ShanList through BindErSiShan, builds the spinner
 * adapter on that list, and seeds the date and time texts from the current Calendar. It then wires
 * picker dialogs that overwrite those texts. The button handler reads the spinner selection and
 * both texts, checks them with validate, and packs them into a Bundle under the keys shan, riqi
 * and shijian. A banner ad view is then created in bannerContainer and loaded, and it is destroyed
 * again in onDestroy.
 */
package com.ixratix.zeri;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ixratix.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the banner listener itself so bv reports its load results back to this activity; only
 * onNoAD acts on them, and the other callbacks are left empty.
 */
public class TianXinZeRiActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private Button btn_BaZi;
    private ListView list=null;
    private ArrayAdapter<String> adapter_ersishan;

    /**
     * Set from the trimmed texts only after validate passes, then copied into the result Bundle.
     */
    private String txt_sp_riqi = null;
    private String txt_sp_shijian=null;
    private String errorHtml;
    private ProgressBar pbProgress;
    private WebView mWebViewHome;
    private Spinner sp_ersishan;
    /**
     * Backing list for the spinner adapter, so its insertion order is the order shown in the
     * drop-down.
     */
    private List<String> ShanList = new ArrayList<String>();

    // 对话框间的一些标记
    private int mYear;
    /**
     * Zero-based as DatePickerDialog delivers it, so the text written to etDay adds 1 before
     * padding.
     */
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Read once in onCreate and not updated by the listeners, so each picker dialog opens at the
     * creation-time date and time rather than at the last value chosen.
     */
    private Calendar calendar;
    TextView etDay;
    TextView etTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tian_xin_ze_ri);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle("天心择日");
        //
        //  实例化二十四山
        //
        BindErSiShan();

        btn_BaZi = (Button) findViewById(R.id.btn_paizeri);             //初始化按钮
        // ShanList has already been filled by BindErSiShan, so the adapter built below starts with
        // all 24 entries.
        sp_ersishan = (Spinner) findViewById(R.id.Spinner_ErSiShan);
        //将可选内容与ArrayAdapter连接起来
        adapter_ersishan = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,ShanList);
        //设置下拉列表的风格
        adapter_ersishan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        sp_ersishan.setAdapter(adapter_ersishan);
        //设置日期
        etDay = (TextView) findViewById(R.id.sp_et_day);    //各个菜单框的引用
        // The starting time text joins hour and minute without padding, so 9:05 shows as 9:5,
        // unlike the padded HH:mm:00 form the time picker writes.
        etTime = (TextView) findViewById(R.id.sp_et_time);
        // 初始化日历类
        calendar = Calendar.getInstance();

        // 现在的日期
        etDay.setText(formatDay(calendar.getTime()));
        // 现在的时间
        etTime.setText(calendar.get(Calendar.HOUR_OF_DAY) +":"+calendar.get(Calendar.MINUTE));

        // Each tap opens a new DatePickerDialog preset from calendar; onDateSet then rewrites
        // etDay in the same yyyy-MM-dd shape that formatDay produces.
        etDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TianXinZeRiActivity.this , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // 更新公历日期
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        // Pads month and day to two digits, so month index 0 and day 7 end the
                        // text in -01-07.
                        etDay.setText(new StringBuilder().append(mYear)
                                .append("-")
                                .append((mMonth + 1 < 10) ? "0" + (mMonth + 1) : (mMonth + 1))
                                .append("-")
                                .append((mDay < 10) ? "0" + mDay : mDay));
                    }
                } , calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE)).show();
            }
        });
        // 点击更新时间
        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The final true selects 24-hour mode, so hourOfDay arrives in the range 0 to 23.
                new TimePickerDialog(TianXinZeRiActivity.this , new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // 更新时间
                        mHour = hourOfDay;
                        mMinute = minute;
                        // Writes HH:mm with a fixed :00 seconds part; hour 9 and minute 5 give
                        // 09:05:00.
                        etTime.setText(new StringBuilder().append((mHour < 10) ? "0" + mHour : mHour)
                                .append(":").append((mMinute < 10) ? "0" + mMinute : mMinute).append(":00"));
                    }
                } , calendar.get(Calendar.HOUR_OF_DAY) , calendar.get(Calendar.MINUTE) , true).show();
            }
        });

        //排盘按钮事件
        btn_BaZi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read before validation; ShanList holds 24 entries, so the spinner has a selected
                // item to report.
                String selected=sp_ersishan.getSelectedItem().toString();

                // validate shows an alert and returns false when either text is empty, and in that
                // case nothing is started.
                if(validate()){
                    //
                    //  如果验证通过，进行排盘
                    //
                    txt_sp_riqi =etDay.getText().toString().trim();
                    txt_sp_shijian =etTime.getText().toString().trim();

                    // The intent carries only the three Bundle entries added below.
                    Intent intent=new Intent();

                    intent.setClass(TianXinZeRiActivity.this , TianXinPaiPanJieGuoActivity.class);
                    //传递参数
                    final Bundle bundle=new Bundle();
                    bundle.putString("shan", selected);

                    bundle.putString("riqi", txt_sp_riqi);

                    bundle.putString("shijian", txt_sp_shijian);
                    //  bundle放在intent里
                    intent.putExtras(bundle);
                    // 启动结果页
                    startActivity(intent);
                }
            }
        });
        //
        //  显示广告
        //
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // Must run after bannerContainer is looked up, because it adds the view to that container,
        // and before loadAD, which needs bv to exist.
        initBanner();
        bv.loadAD();



    }

    //     每次加载广告前，把旧的广告View从container中移除，并销毁，然后创建并加载新广告
    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    String posId;
    /**
     * Replaces any earlier banner: the old view is removed from bannerContainer and destroyed
     * before a new one is created, so the container holds at most one banner. The value 30 is
     * passed to the SDK as the refresh setting.
     */
    private void initBanner() {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        bv.setRefresh(30);
        //  bannerContainer是 Activity 中的一个 ViewGroup
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // Releases the banner that initBanner created during onCreate.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * Sizes the banner to the full display width at a 6.4:1 ratio; a 1080-pixel-wide display gives
     * 1080 by 169, since 1080 / 6.4 = 168.75 rounds up.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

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
    public void onNoAD(AdError error) {
        // The only listener callback with any behaviour: a failed load shows the SDK's error code
        // and message in a long toast.
        Toast.makeText(TianXinZeRiActivity.this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }


    public String formatDay(Date date) {
        // The pattern yyyy-MM-dd matches the text the date picker writes, so etDay has one shape
        // whichever source filled it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return  format.format(date);
    }

    //
    //  输入框验证
    //
    private boolean validate() {
        // Checks only for empty text; neither value is parsed here.
        String riqi=etDay.getText().toString();
        String shijian=etTime.getText().toString();
        //  判断日期、时间是否为空
        ///否则弹出提示框
        if (riqi.equals("")) {
            showDialog("请选择排盘日期！");
            return false;
        }else if (shijian.equals("")) {
            showDialog("请选择排盘时间！");
            return false;
        }
         else {
            //  否则，返回true
            return true;
        }
    }
    //
    // 创建提示框
    //
    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so it closes only through the 确定 button, which dismisses
        // it by default even though its listener is empty.
        builder.setMessage(msg).setCancelable(false).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    //////////////////////////////绑定24山//////////////////////////////////////////////////////////////////
    private void BindErSiShan() {
        // The order of these calls is the spinner order, and the chosen string, including its 山
        // suffix, is what gets passed on as shan.
        ShanList.add("壬山");
        ShanList.add("子山");
        ShanList.add("癸山");
        ShanList.add("丑山");
        ShanList.add("艮山");
        ShanList.add("寅山");
        ShanList.add("甲山");
        ShanList.add("卯山");
        ShanList.add("乙山");
        ShanList.add("辰山");
        ShanList.add("巽山");
        ShanList.add("巳山");
        ShanList.add("丙山");
        ShanList.add("午山");
        ShanList.add("丁山");
        ShanList.add("未山");
        ShanList.add("坤山");
        ShanList.add("申山");
        ShanList.add("庚山");
        ShanList.add("酉山");
        ShanList.add("辛山");
        ShanList.add("戌山");
        ShanList.add("乾山");
        ShanList.add("亥山");
    }
}
