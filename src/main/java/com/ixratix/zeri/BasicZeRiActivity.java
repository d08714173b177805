/*
 * Shows almanac details for one day. It builds today's date, asks a SOAP web service for that
 * day's entries on a background thread, and lets the user pick another date, which repeats the
 * request. The worker thread reads the shared field currentgl and writes resulthl. It then posts a
 * message to handlerbiaoqian, which updates the text view on the main thread. A banner ad is
 * created, attached and loaded in onCreate and destroyed in onDestroy.
 */
package com.ixratix.zeri;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratix.R;
import com.ixratix.model.HuangLi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class BasicZeRiActivity extends AppCompatActivity {

    /**
     * The shown date; mMonth is zero-based as Calendar and DatePicker give it, so every display
     * and request string adds 1 to it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Captured once in onCreate and never changed, so the date picker always opens on the day the
     * screen was created, not on the last picked day.
     */
    private Calendar calendar;

    private Button bntSelectDate;

    private TextView tvDateInfo;
    private TextView tvHlInfo;

    private ProgressBar pbProgress;
    private WebView mWebViewHome;
    private String errorHtml;

    BannerView bv;
    ViewGroup bannerContainer;


    /**
     * Text built by the worker thread from the service reply; the handler reads it only after
     * message 1 is posted, which happens after it is written.
     */
    private String resulthl;
    /**
     * Date sent to the service as the "gl" parameter in yyyy-MM-dd form; written on the main
     * thread before each request thread starts.
     */
    private String currentgl;
    /**
     * Created without a looper argument while the activity is constructed on the main thread, so
     * it runs there and may touch views. A message with what 0 means no data or a failure: clear
     * the text and show a toast. Any other value shows resulthl.
     */
    private Handler handlerbiaoqian=new Handler(){
        public void handleMessage(Message msg) {
            if ( msg. what== 0) {
                tvHlInfo.setText("");
                Toast.makeText(BasicZeRiActivity.this, "没有查到数据！", Toast.LENGTH_SHORT).show();
            }else {
                tvHlInfo.setText(resulthl);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_ze_ri);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setTitle("基础择日");
        calendar = Calendar.getInstance();

        tvDateInfo = (TextView) findViewById(R.id.tvDateInfo);
        tvHlInfo = (TextView) findViewById(R.id.tvHlInfo);

        // Today's date seeds both the header text and the first request.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        String strTime = "当前日期：" +mYear + "年" + (mMonth + 1) + "月"
                + mDay + "日";

        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");
        Date curDate = new Date();
        try {
            curDate = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Request date as yyyy-MM-dd with zero padding, e.g. month index 2 and day 5 give
        // "-03-05". It must be set before GetHuangLiInfo, whose thread reads it.
        currentgl=mYear+"-"+(mMonth+1<10?"0"+(mMonth+1):(mMonth+1))+"-"+
                (mDay<10?"0"+mDay:mDay);

        tvDateInfo.setText(strTime);
        // The first lookup, for today, starts as soon as the screen is built.
        GetHuangLiInfo();

        bntSelectDate = (Button) findViewById(R.id.bntSelectDate);
        bntSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(BasicZeRiActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar's, so it is stored as is
                        // and the same +1 and zero padding apply below.
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        tvDateInfo.setText("选择日期：" + mYear + "-" + ((mMonth + 1)<10?("0" + (mMonth + 1)):(mMonth + 1)) + "-" + (mDay<10?("0" + mDay):mDay));
                        currentgl=mYear+"-"+(mMonth+1<10?"0"+(mMonth+1):(mMonth+1))+"-"+
                                (mDay<10?"0"+mDay:mDay);
                        // Each pick starts a new worker thread that reads the currentgl just set.
                        GetHuangLiInfo();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });


        // The container must be found before initBanner, which adds the banner to it, and loadAD
        // needs the view that initBanner creates.
        bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);

        this.initBanner();

        bv.loadAD();
    }


    /**
     * Creates the banner view, sets a 30-second refresh and a listener that only logs whether an
     * ad arrived or not, then adds the view to bannerContainer.
     */
    private void initBanner() {
        this.bv = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        bv.setRefresh(30);                      // banner轮播时间
        bv.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.i(
                        "AD_DEMO",
                        String.format("Banner onNoAD，eCode = %d, eMsg = %s", error.getErrorCode(),
                                error.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        bannerContainer.addView(bv);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down; bv is set here because onCreate
        // always creates it.
        bv.destroy();
        super.onDestroy();
    }



    /**
     * Runs the SOAP call on a new thread because Android rejects network access on the main
     * thread; results reach the screen only through handlerbiaoqian.
     */
    private void GetHuangLiInfo() {
        new Thread() {
            @Override
            public void run() {
                System.out.println("Polling...");
                // The service address is the setting "zeriurl" of fsluopanconfig, by default the given one.
                String WSDL_URI = getSharedPreferences("fsluopanconfig", MODE_PRIVATE).getString("zeriurl", "http://api.example/WebServices/GetQiMingDB.asmx");
                String NAMESPACE = "http://tempuri.org/";
                String METHOD_NAME = "GetRiLiInfo";

                // Builds a SOAP 1.1 request for GetRiLiInfo with one parameter, gl; dotNet set to
                // true selects ksoap2's .NET-style encoding.
                SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                rpc.addProperty("gl", currentgl);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                envelope.bodyOut = rpc;
                envelope.dotNet = true;

                // 创建HttpTransportSE对象
                HttpTransportSE ht = new HttpTransportSE(WSDL_URI);
                ht.debug = false;
                // 调用WebService
                try {
                    // The SOAP action is the namespace followed directly by the method name.
                    ht.call(NAMESPACE + METHOD_NAME, envelope);
                    // A null response posts no message, so the previous text stays on screen.
                    if (envelope.getResponse() != null) {
                        String result = envelope.getResponse().toString();
                        Log.d("result", result);
                        // The reply is JSON text; a literal "[]" means the service has no entry
                        // for that date.
                        if (result.equals("[]")) {
                            handlerbiaoqian.sendEmptyMessage(0);
                        } else {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type, so Gson builds a list
                            // of HuangLi rather than untyped maps.
                            List<HuangLi> huangLiList = gson.fromJson(result,
                                    new TypeToken<List<HuangLi>>() {}.getType());

                            // Each item replaces resulthl, so the text shown comes from the last
                            // element of the list.
                            for (int i = 0; i < huangLiList.size(); i++) {
                                HuangLi item = huangLiList.get(i);
                                item.getF_InforId();
                                item.getGn();
                                String lunarDate   = item.getNn();
                                String suici  = item.getSuici();
                                String wuhang  = item.getWuhang();
                                String pengzuTaboos=item.getPzbj();
                                String luckyGodsSuitable=item.getJsyq();
                                String suitable=item.getYi();
                                String avoid=item.getJi();
                                String cong=item.getCong();
                                // Lunar date first, then each labelled field, with a blank line
                                // between entries.
                                resulthl=  lunarDate+"\n\n岁次："+suici+"\n\n五行："+wuhang+"\n\n彭祖百忌："+pengzuTaboos+
                                        "\n\n吉神："+luckyGodsSuitable+
                                        "\n\n宜："+suitable+"\n\n忌："+avoid+"\n\n冲："+cong+"\n\n";
                            }
                            // Posted only after the loop has finished assigning resulthl, so the
                            // handler sees the finished text.
                            handlerbiaoqian.sendEmptyMessage(1);
                        }
                    }
                } catch (Exception e) {
                    // A network or parse failure clears the old text and says that nothing was found.
                    e.printStackTrace();
                    handlerbiaoqian.sendEmptyMessage(0);
                }

            }
        }.start();
    }


}
