/*
 * Lets the user pick one of eight sitting trigrams from a spinner and, on a button press, fills a
 * grid with nine cells, each holding a star name and a palace, then opens a dialog with a fixed
 * verse for that trigram. BindGirdView builds the cells from hard-coded branches and leaves the
 * verse in the zuoguakoujue field, which the button handler passes to showDialog right after, so
 * those two calls must stay in that order. Tapping a cell sends its ItemText to
 * FeiXingZuHe.getBaZhaiXing and shows the result in a text view; FeiXingZuHe.putBaZhaiXing runs
 * once in onCreate, before any grid exists. A banner sized to the screen width is created and
 * loaded during onCreate and destroyed with the activity, and the activity itself receives every
 * banner callback.
 */
package com.ixratix.fengshui;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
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

/**
 * The activity is also the banner listener, so every UnifiedBannerADListener callback below has to
 * stay implemented even when its body is empty; initBanner hands this object to the banner as its
 * listener.
 */
public class BaZhaiYouNianActivity extends AppCompatActivity implements UnifiedBannerADListener {

    /**
     * Spinner labels in display order, with position 0 the entry the spinner selects at first.
     * Each label has to match one of the equals checks in BindGirdView exactly, including the
     * trailing 卦, or no branch runs. Inside BindGirdView this name is hidden by the method's
     * parameter of the same name, so the branches there compare against the passed label, not this
     * array.
     */
    private static final String[] zuoshangua ={"乾卦","坎卦","艮卦","震卦","巽卦","离卦","坤卦","兑卦"};
    /**
     * Explanation view under the grid; each tap on a cell replaces its text with the lookup result
     * for that cell's ItemText, so it only ever shows the most recent tap.
     */
    private TextView tvbazhaiJieshi;
    /**
     * Starting point of each chart: its click handler reads the spinner, rebuilds the grid and
     * then opens the verse dialog.
     */
    private Button btn_fengshuinext;

    /**
     * Its adapter is replaced on every button press, and its item click listener reads ItemText
     * back out of the HashMap rows that BindGirdView put into that adapter.
     */
    private GridView gridviewbazhai;// 八宅九宫格
    /**
     * Filled from zuoshangua through adapter_type; only its selected label leaves this view, as a
     * String read in the button handler.
     */
    private Spinner typeSpinner; // 坐山卦下拉列表

    /**
     * 定义声明一个下拉列表的数组适配器*/
    private ArrayAdapter<String> adapter_type;

    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    /**
     * Parent of the banner view; it must be looked up before initBanner runs, because initBanner
     * adds the banner to it and removes an older one from it.
     */
    ViewGroup bannerContainer;
    private String errorHtml;
    String[] dayounian = new String[7];
    /**
     * Current banner; initBanner replaces it and onDestroy destroys it. onCreate assigns it before
     * the activity can be destroyed, which is what onDestroy depends on when it calls destroy
     * without a check.
     */
    UnifiedBannerView bv;
    String posId;
    /**
     * Label last read from the spinner by the button handler and passed straight on to
     * BindGirdView.
     */
    String zuogua;
    /**
     * Verse text written by BindGirdView and read by showDialog right after it; it holds nothing
     * until the first button press and keeps the previous verse if a call matches no branch.
     */
    String zuoguakoujue;


    /**
     * Builds the screen in a fixed order: layout, toolbar and title, the FeiXingZuHe.putBaZhaiXing
     * call, the views, the spinner adapter, the button handler, and last the banner. Because
     * putBaZhaiXing runs here and the grid is only filled from the button handler, every cell tap
     * comes after it.
     */
    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_ba_zhai_you_nian);
        //设置工具栏
        Toolbar toolbar =  findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the later setTitle call show its text in
        // this toolbar.
        setSupportActionBar(toolbar);
        //设置返回箭头
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back key, so it closes this screen
                // through the normal back handling.
                onBackPressed();
            }
        });
        //设置标题
        setTitle("八宅游年");
        //加载八宅属性字典
        FeiXingZuHe.putBaZhaiXing();
        // Kept as a field because the grid's click listener, set up later in BindGirdView, writes
        // the explanation into it.
        tvbazhaiJieshi =  findViewById(R.id.tl_tushititle);
        //八宅九宫格
        gridviewbazhai = findViewById(R.id.GridView_XuanKongJieGuo);
        //坐山卦下拉列表
        typeSpinner = findViewById(R.id.spGua);
        //新建下拉列表适配器
        adapter_type = new ArrayAdapter<String>(BaZhaiYouNianActivity.this, android.R.layout.simple_spinner_item, zuoshangua);
        // The closed spinner uses simple_spinner_item, while the open list uses the platform
        // dropdown row layout set here.
        adapter_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once the adapter is set the spinner holds eight entries and selects the first, 乾卦, so
        // the click handler has a selected item to read before the user opens the list.
        typeSpinner.setAdapter(adapter_type);
        //按选中的坐山卦排出九宫格并弹出口诀
        btn_fengshuinext = (Button)findViewById(R.id.btn_fengshuinexttwo);
        // Each press rebuilds the chart from the current selection, so changing the spinner has no
        // effect until the button is pressed again.
        btn_fengshuinext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the displayed text, for example choosing the second entry gives
                // "坎卦", which is the exact string BindGirdView compares against.
                zuogua = typeSpinner.getSelectedItem().toString();
                // Must run before showDialog: it returns nothing and only stores the verse in
                // zuoguakoujue. If the two lines were swapped, the dialog would show the previous
                // trigram's verse, or no text on the first press.
                BindGirdView(zuogua);
                // A new dialog opens on every press; because it is not cancelable it closes only
                // through its confirm button.
                showDialog(zuoguakoujue);

            }
        });
        //横幅广告
        bannerContainer = findViewById(R.id.bannerContainer);
        // Creates the banner and adds it to bannerContainer; loadAD on the next line calls through
        // bv, so this call has to come first.
        this.initBanner();
        // Asks for an ad; the result comes back later through onADReceive on success or onNoAD on
        // failure.
        this.bv.loadAD();
    }
    /**
     * Shows a modal message with one confirm button. setCancelable(false) means the back key and
     * taps outside do not close it, so the user has to press 确定.
     */
    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // Nothing to do here: AlertDialog closes itself when its positive button is
                    // pressed, so an empty handler is enough to dismiss it.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        // A new dialog is built on each call; earlier dialogs are not reused.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Removes and destroys any existing banner before making a new one, so calling this again
     * replaces the banner instead of stacking a second one in the container. On the first call
     * from onCreate bv is still null, so only the creation path runs.
     */
    private void initBanner() {
        if (this.bv != null) {
            // The old view leaves the container before it is destroyed, so the container never
            // keeps a destroyed banner in its layout.
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        // Passing this as the last argument registers the activity as the listener, which is why
        // the callback methods below are the ones that get called.
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_POS_ID", this);

        // Passes 30 to the banner's automatic refresh setting.
        bv.setRefresh(30);
        // The layout params from getUnifiedBannerLayoutParams make the banner as wide as the
        // screen, with a height in fixed proportion to that width.
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the banner is released while the activity is still
        // being torn down; bv was assigned in onCreate, so it is not null here.
        bv.destroy();
        super.onDestroy();
    }

    /**
     * The width is the display width in pixels and the height is that width divided by 6.4,
     * rounded. For example, 1080 wide gives 1080 / 6.4 = 168.75, which rounds to 169. A width of
     * 720 gives 112.5, which Math.round turns into 113 because it rounds halves up.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        // getSize writes the display size into the Point passed to it, so screenSize.x holds the
        // width after this line.
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    /**
     * 广告加载失败回调
     *
     * @param adError 广告错误信息
     */
    @Override
    public void onNoAD(AdError adError) {
        // Shows the error code and message from the SDK in a long Toast; Locale.getDefault
        // controls how %d is formatted on the device.
        Toast.makeText(this, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    /**
     * 广告关闭后的回调
     */
    @Override
    public void onADClosed() {
    }

    /**
     * 横幅广告曝光回调
     */
    @Override
    public void onADExposure() {
    }

    /**
     * 横幅数据广告关闭浮层回调
     */
    @Override
    public void onADCloseOverlay() {
    }

    /**
     * 当广告点击以后即将离开当前应用时回调
     */
    @Override
    public void onADLeftApplication() {
    }

    /**
     * 当横幅数据广告点击浮层弹出时回调
     */
    @Override
    public void onADOpenOverlay() {
    }

    /**
     * 广告加载完毕的回调
     */
    @Override
    public void onADReceive() {
    }
    /**
     * 点击广告时的回调
     */
    @Override
    public void onADClicked() {
    }
    //根据坐山卦排出八宅九宫格（游星、宫位），并设置对应口诀
    public void BindGirdView(final String zuoshangua) {
        // Builds nine rows, each a HashMap whose ItemText holds a star name (or, in the centre,
        // the trigram label) and whose ItemTextYun holds a palace. In every branch the rows are
        // added in the same palace order, 巽, 离, 坤, 震, 中, 兑, 艮, 坎, 乾, for positions 0 to 8. The
        // chosen trigram's own palace gets 伏位, and the eight outer cells each get a different one
        // of the eight stars. The list is new on each call, so the previous chart is dropped, and
        // a label that matches no branch leaves it empty.
        ArrayList<HashMap<String, String>> lstImageItem = new ArrayList<HashMap<String, String>>();

        // Across the eight branches the table is symmetric: the star that trigram A places on
        // palace B equals the one B places on palace A. For example, this branch puts 生气 on 巽, and
        // the 巽卦 branch puts 生气 on 坎. Editing one cell therefore needs the mirrored cell in the
        // other branch changed as well to keep that property.
        if(zuoshangua.equals("坎卦")){
            // The verse for this trigram is one compile-time concatenation of escaped text. Each
            // "\n" + "\n" pair leaves a blank line between couplets in the dialog. It is stored in
            // the field, not returned, so showDialog can read it after this method ends.
            zuoguakoujue="\u574e\u5bab\u4f0f\u4f4d\u662f\u4e2d\u9633\uff0c\u7537\u5973\u806a\u660e\u6027\u6c14\u72c2\uff0c\u597d\u8272\u8352\u6deb\u8bda\u8d25\u5ea6\uff0c\u514b\u59bb\u4f5c\u4e8b\u5c11\u4e56\u5f20\u3002\n" +
                    "\n" +
                    "\u9057\u7cbe\u75c5\u76ee\u795e\u660f\u6e83\uff0c\u843d\u4e95\u6295\u6cb3\u547d\u635f\u4f24\uff0c\u53ea\u597d\u5c45\u5546\u5ba2\u8d27\u5229\uff0c\u7ecf\u8425\u5373\u6b64\u662f\u8d22\u4e61\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u4e94\u9b3c\u826e\u65b9\u6392\uff0c\u6c34\u571f\u76f8\u4f24\u5b9a\u89c1\u707e\uff0c\u7272\u755c\u4eba\u4e01\u968f\u65e5\u635f\uff0c\u5b98\u975e\u53e3\u820c\u9010\u5e74\u6765\u3002\n" +
                    "\n" +
                    "\u4e14\u62db\u75fc\u75be\u96be\u533b\u6cbb\uff0c\u53c8\u6050\u9003\u4ea1\u53bb\u4e0d\u56de\uff0c\u5bb6\u4ea7\u597d\u5982\u6c64\u6cfc\u96ea\uff0c\u5e7c\u513f\u98a0\u6c9b\u5b9e\u582a\u60b2\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u5929\u533b\u9707\u5bab\u85cf\uff0c\u6c34\u5230\u4e1c\u65b9\u540d\u81ea\u82b3\uff0c\u8bf8\u5b50\u8363\u534e\u4ff1\u53ef\u7fa1\uff0c\u957f\u623f\u5bcc\u8d35\u66f4\u975e\u5e38\u3002\n" +
                    "\n" +
                    "\u7678\u58ec\u5f97\u9047\u8d22\u6e90\u8fdb\uff0c\u5bc5\u536f\u76f8\u9022\u559c\u6c14\u626c\uff0c\u4e0d\u5219\u6069\u5149\u5929\u4e0a\u964d\uff0c\u95e8\u6963\u4ece\u6b64\u57f9\u589e\u714c\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u5dfd\u5730\u559c\u9022\u751f\uff0c\u5f02\u5b9d\u5947\u73cd\u65e5\u89c1\u76c8\uff0c\u5b5d\u4e49\u767e\u5e74\u949f\u95ee\u6c14\uff0c\u6587\u7ae0\u56db\u6d77\u52a8\u82f1\u540d\u3002\n" +
                    "\n" +
                    "\u957f\u7537\u6545\u5c14\u5148\u6491\u8fbe\uff0c\u6b21\u5b50\u5c06\u6765\u4ea6\u661f\u8363\uff0c\u5f00\u904d\u5b9d\u5bb6\u82d1\u4e0a\u6842\uff0c\u4e00\u5929\u96e8\u9732\u7115\u6587\u7ae0\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u79bb\u4f4d\u89c1\u5ef6\u5e74\uff0c\u914d\u5408\u5a5a\u59fb\u672c\u81ea\u7136\uff0c\u9f9f\u7532\u597d\u51af\u5360\u6666\u541d\uff0c\u9e3e\u80f6\u987b\u7d22\u7ee7\u5371\u7384\u3002\n" +
                    "\n" +
                    "\u706b\u711a\u706b\u6eba\u707e\u96be\u8131\uff0c\u5931\u8840\u5dee\u660e\u75c5\u89c1\u7262\uff0c\u518d\u4f7f\u91cd\u623f\u518d\u9ad8\u5927\uff0c\u8d25\u5bb6\u4e2d\u5973\u79c9\u7537\u6743\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u7edd\u547d\u53c8\u5c45\u5764\uff0c\u623f\u53bb\u4f24\u9f99\u72af\u6240\u5c0a\uff0c\u6697\u54d1\u65e0\u77e5\u7a7a\u9ed8\u9ed8\uff0c\u75f4\u804b\u5982\u9189\u76ee\u660f\u660f\u3002\n" +
                    "\n" +
                    "\u4f24\u4e01\u8d25\u4ea7\u5bb6\u96be\u514d\uff0c\u8df3\u4e95\u6295\u6cb3\u547d\u4e0d\u5b58\uff0c\u5b9a\u8d70\u9003\u79fb\u522b\u5dde\u53bf\uff0c\u4e00\u5ead\u8352\u8349\u7410\u5bb6\u95e8\u3002\n" +
                    "\n" +
                    "\u574e\u4e2d\u7978\u5bb3\u5151\u4e2d\u592e\uff0c\u91d1\u6c34\u4eba\u591a\u6027\u4e0d\u826f\uff0c\u67f3\u5ae9\u6697\u85cf\u83ba\u820c\u5de7\uff0c\u82d1\u9999\u7a7a\u60f9\u8776\u5fc3\u5fd9\u3002\n" +
                    "\n" +
                    "\u5bb6\u8d22\u4ece\u6b64\u51cb\u96f6\u5c3d\uff0c\u5c0f\u53e3\u5b50\u4eca\u53c8\u5e26\u4f24\uff0c\u66f4\u6709\u4e00\u693f\u5947\u602a\u4e8b\uff0c\u6697\u4e2d\u85cf\u6bd2\u6709\u8c01\u9632\u3002\n" +
                    "\n" +
                    "\u574e\u5bab\u516d\u6740\u53c8\u5c45\u4e7e\uff0c\u6cc4\u5c3d\u5143\u9633\u6c14\u672a\u5168\uff0c\u8870\u75c5\u8fde\u7ef5\u65e0\u65e5\u597d\uff0c\u4f59\u8d44\u9000\u6563\u590d\u8c01\u601c\u3002\n" +
                    "\n" +
                    "\u8001\u6765\u6deb\u8361\u771f\u582a\u4e11\uff0c\u4e8b\u6025\u6295\u6cb3\u4ea6\u6789\u7136\uff0c\u74e2\u6cca\u4e00\u751f\u65e0\u5b9a\u4f4f\uff0c\u72b9\u540c\u793e\u5e99\u53bb\u4fee\u693d\u3002";

            // Position 0, the 巽 palace, gets 生气. The variable names map, mapone and so on do not
            // set the order; only the order of the add calls does.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "生气");
            map.put("ItemTextYun", "巽");
            lstImageItem.add(map);
            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "延年");
            mapone.put("ItemTextYun", "离");
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "绝命");
            maptwo.put("ItemTextYun", "坤");
            lstImageItem.add(maptwo);
            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "天医");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            // The centre cell shows the trigram label itself with 中 as its palace, so tapping it
            // passes "坎卦" to the lookup instead of a star name.
            mapfour.put("ItemText", "坎卦");
            mapfour.put("ItemTextYun", "中");
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "祸害");
            mapfive.put("ItemTextYun", "兑");
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "五鬼");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            // 坎 is the selected trigram's own palace, so it gets 伏位 here at position 7.
            mapseven.put("ItemText", "伏位");
            mapseven.put("ItemTextYun", "坎");
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            // Position 8, the 乾 palace, is the last row, so the list now holds nine rows in the
            // shared palace order.
            mapeight.put("ItemText", "六煞");
            mapeight.put("ItemTextYun", "乾");
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("乾卦")){
            // Verse for 乾卦, built the same way as the other branches' verses and kept in the field
            // for the dialog that the button handler opens next.
            zuoguakoujue = "\u4e7e\u5bab\u4f0f\u4f4d\u8001\u9633\u751f\uff0c\u8eab\u540e\u55e3\u591a\u62db\u6587\u6b66\uff0c\u957f\u5b50\u6709\u624d\u5fc3\u592a\u50b2\uff0c\u5c11\u59ec\u6709\u7231\u6027\u96be\u9a6f\u3002\n" +
                    "\n" +
                    "\u5e9a\u8f9b\u4e00\u5230\u7530\u8695\u8302\uff0c\u9707\u5dfd\u623f\u9ad8\u707e\u7978\u9891\uff0c\u53ea\u6050\u9f99\u591a\u62db\u5185\u4e71\uff0c\u7ec8\u671d\u55a7\u95f9\u607c\u601c\u4eba\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u574e\u4f4d\u662f\u72c2\u9f99\uff0c\u516d\u6740\u661f\u4e3a\u5668\u66dc\u51f6\uff0c\u8001\u9f99\u662f\u582a\u8eab\u6cc4\u6c14\uff0c\u75c5\u4f24\u5c24\u5e26\u76ee\u751f\u82b1\u3002\n" +
                    "\n" +
                    "\u8352\u6deb\u6709\u5973\u7ec8\u9057\u4e11\uff0c\u5be1\u5be1\u65e0\u513f\u4e3a\u7ee7\u5b97\uff0c\u66f4\u6709\u5211\u6b8b\u5e76\u81ea\u7f22\uff0c\u5982\u5c71\u8d22\u5e1b\u5230\u5934\u7a7a\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u826e\u4f4d\u662f\u5929\u533b\uff0c\u5e1d\u65fa\u661f\u5766\u7984\u66dc\u5947\uff0c\u827a\u672f\u5de7\u5e08\u79f0\u7edd\u6280\uff0c\u9053\u95e8\u4ed9\u5ba2\u8bc6\u7384\u673a\u3002\n" +
                    "\n" +
                    "\u5e7c\u623f\u806a\u6167\u5bb6\u504f\u5bcc\uff0c\u957f\u5b50\u75f4\u987d\u8fd0\u52bf\u5fae\uff0c\u7537\u5973\u751f\u6765\u4ff1\u597d\u5584\uff0c\u4e00\u56e2\u548c\u6c14\u8bb8\u95e8\u6963\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u4e94\u9b3c\u9707\u65b9\u5c45\uff0c\u5929\u706b\u761f\u766f\u4e0d\u53ef\u9664\uff0c\u795e\u9b3c\u65e0\u7aef\u6210\u602a\u5f02\uff0c\u8840\u5149\u4e0d\u6562\u75c5\u762b\u75b8\u3002\n" +
                    "\n" +
                    "\u7978\u4e8b\u5144\u5f1f\u8427\u5899\u8d77\uff0c\u7236\u5b50\u6069\u4ece\u5251\u621f\u758f\uff0c\u82e5\u4e0d\u901f\u8fc1\u6c42\u5584\u5730\uff0c\u95e8\u5ead\u6307\u65e5\u53d8\u8352\u589f\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u7978\u5bb3\u5dfd\u5bab\u85cf\uff0c\u8d25\u66dc\u6210\u51f6\u6700\u4e0d\u7965\uff0c\u5992\u5987\u4e0d\u826f\u6deb\u6b32\u6b7b\uff0c\u75f4\u513f\u5fe4\u9006\u5929\u6a2a\u4ea1\u3002\n" +
                    "\n" +
                    "\u79c3\u5934\u767d\u773c\u4eba\u4f55\u964b\uff0c\u89e3\u74e6\u6c34\u6d88\u8d22\u4f3c\u971c\uff0c\u98ce\u75be\u65e9\u5e74\u5148\u4e27\u6bcd\uff0c\u4ed6\u4eec\u8d81\u98df\u82e6\u5954\u5fd9\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u7edd\u547d\u5b9a\u79bb\u5c45\uff0c\u706b\u514b\u91d1\u5bab\u603b\u4e0d\u5b9c\uff0c\u4f5c\u8d3c\u6295\u519b\u67d3\u6e29\u75be\uff0c\u62db\u707e\u60f9\u7978\u52a8\u5b98\u975e\u3002\n" +
                    "\n" +
                    "\u706b\u711a\u7070\u5c3d\u8d44\u8d22\u6563\uff0c\u60ef\u5f04\u5200\u5175\u4eba\u53e3\u60b2\uff0c\u5be1\u5987\u5f53\u5bb6\u5c24\u53ef\u53f9\uff0c\u8840\u5149\u75e8\u7618\u600e\u751f\u533b\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u5764\u4f4d\u662f\u5ef6\u5e74\uff0c\u6b66\u66f2\u661f\u540d\u5b9e\u66dc\u60ac\uff0c\u5929\u5987\u9f50\u7709\u4e3e\u6848\u8001\uff0c\u725b\u7f8a\u904d\u91ce\u559c\u591a\u94b1\u3002\n" +
                    "\n" +
                    "\u773c\u524d\u5bcc\u8d35\u91cd\u91cd\u81f3\uff0c\u751f\u4e0b\u513f\u5b59\u4e2a\u4e2a\u8d24\uff0c\u81ea\u662f\u5c0f\u623f\u504f\u5f97\u610f\uff0c\u957f\u623f\u867d\u597d\u6765\u5468\u5168\u3002\n" +
                    "\n" +
                    "\u4e7e\u5bab\u751f\u6c14\u5151\u8d2a\u72fc\uff0c\u9f99\u5b85\u548c\u7686\u81ea\u5409\u660c\uff0c\u7ee7\u540e\u5b9a\u62db\u806a\u4fca\u5b50\uff0c\u5149\u524d\u65e9\u6709\u59d3\u540d\u626c\u3002\n" +
                    "\n" +
                    "\u79c1\u56ca\u514b\u79ef\u5e94\u65e0\u7b97\uff0c\u7231\u59be\u82b3\u7814\u672a\u53ef\u5f53\uff0c\u82b1\u6068\u6625\u5149\u7a7a\u8001\u53bb\uff0c\u6050\u62db\u8774\u8776\u8fc7\u4e1c\u5899\u3002";
            // This branch adds mapone first, unlike the 坎卦 branch, but it still lands at position
            // 0 on 巽, here with 祸害, because add order alone sets the position.
            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "祸害");
            mapone.put("ItemTextYun", "巽");
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "绝命");
            maptwo.put("ItemTextYun", "离");
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "延年");
            map.put("ItemTextYun", "坤");
            // Position 2, the 坤 palace, gets 延年; the 坤卦 branch mirrors this by giving the 乾 palace
            // 延年.
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "五鬼");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            // Centre row with the label "乾卦", which is what a tap on the middle cell sends to the
            // lookup.
            mapfour.put("ItemText", "乾卦");
            mapfour.put("ItemTextYun", "中");
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "生气");
            mapfive.put("ItemTextYun", "兑");
            // Position 5, the 兑 palace, gets 生气; the 兑卦 branch mirrors this at its 乾 position.
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "天医");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "六煞");
            mapseven.put("ItemTextYun", "坎");
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            // The chosen trigram's own palace is 乾, the last position, so 伏位 ends up at position 8
            // here.
            mapeight.put("ItemText", "伏位");
            mapeight.put("ItemTextYun", "乾");
            lstImageItem.add(mapeight);

        }
        else if (zuoshangua.equals("艮卦")){
            // Verse for 艮卦; the value is assigned before the rows are built, but the dialog only
            // reads it after this method returns.
            zuoguakoujue ="\u826e\u5bab\u4f0f\u4f4d\u5c11\u9633\u95f4\uff0c\u624d\u5229\u5e73\u548c\u4eba\u53e3\u95f2\uff0c\u5b89\u81ea\u95f0\u4e2d\u5982\u7389\u7f8e\uff0c\u4f55\u66fe\u638c\u4e0a\u6709\u73e0\u770b\u3002\n" +
                    "\n" +
                    "\u7ed3\u7f18\u50e7\u9053\u6210\u865a\u5e7b\uff0c\u65bd\u820d\u94b1\u8d22\u597d\u5584\u7aef\uff0c\u7ec8\u662f\u5e7c\u5e74\u66f4\u4e8b\u5c11\uff0c\u4eba\u5f53\u843d\u9b44\u53d7\u5b64\u5355\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u516d\u6740\u8fd8\u5c45\u9707\uff0c\u514b\u72af\u4ea4\u4fb5\u82e6\u4e0d\u582a\uff0c\u9634\u9053\u8840\u865a\u80ce\u6f0f\u6cc4\uff0c\u5143\u9633\u6c14\u7ed3\u75c5\u6c89\u9163\u3002\n" +
                    "\n" +
                    "\u4eba\u4e01\u5371\u82e5\u4f55\u51fb\u9732\uff0c\u8d22\u4ea7\u503e\u5982\u8721\u9010\u5c9a\uff0c\u81ea\u662f\u5c11\u9633\u5143\u602f\u5f31\uff0c\u4f11\u6559\u6765\u8def\u7ed5\u4e1c\u897f\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u5dfd\u4f4d\u7edd\u6765\u4e34\uff0c\u5c11\u571f\u4f55\u582a\u6c34\u571f\u4fb5\uff0c\u7b4b\u9aa8\u624b\u638c\u8eab\u75db\u53d8\uff0c\u817f\u8170\u9178\u75db\u75c5\u547b\u541f\u3002\n" +
                    "\n" +
                    "\u5e74\u9022\u620a\u5df1\u707e\u72b9\u6d45\uff0c\u8fdc\u81f3\u4e01\u58ec\u7978\u8f6c\u6df1\uff0c\u5927\u62b5\u9634\u4eba\u591a\u4e0d\u5229\uff0c\u53d1\u9ec4\u8d62\u7626\u82e6\u96be\u7981\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u79bb\u4f4d\u756a\u6210\u7978\uff0c\u9634\u76db\u771f\u5982\u9633\u9053\u8870\uff0c\u4e2d\u5973\u8df3\u6881\u6743\u5927\u91cd\uff0c\u5f53\u5bb6\u72e1\u733e\u6027\u96be\u731c\u3002\n" +
                    "\n" +
                    "\u4e09\u6625\u5f3a\u534a\u56e0\u82b1\u9152\uff0c\u53cc\u7389\u4f55\u95f4\u5f97\u79cd\u6765\uff0c\u82e5\u4f7f\u91cd\u95e8\u66f4\u9ad8\u5927\uff0c\u4eba\u8d22\u5c48\u6307\u89c1\u503e\u9893\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u5764\u5730\u4e3a\u751f\u6c14\uff0c\u4e8c\u571f\u6bd4\u548c\u6027\u6700\u826f\uff0c\u6bcd\u5b50\u4e00\u5fc3\u7530\u4ea7\u65fa\uff0c\u725b\u7f8a\u5343\u53e3\u6237\u95e8\u660c\u3002\n" +
                    "\n" +
                    "\u829d\u5170\u7389\u5f7b\u751f\u4f55\u665a\uff0c\u5ba3\u8349\u9ad8\u5802\u7231\u72ec\u957f\uff0c\u793c\u4f5b\u656c\u795e\u867d\u597d\u5584\uff0c\u751f\u5e73\u541d\u556c\u4e0d\u5bfb\u5e38\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u5151\u6cfd\u662f\u5ef6\u5e74\uff0c\u5339\u914d\u76f8\u5f53\u767e\u4e8b\u5168\uff0c\u4e0d\u4f46\u8fdc\u6f58\u591a\u516d\u755c\uff0c\u4e14\u770b\u8d1f\u5eca\u6709\u826f\u7530\u3002\n" +
                    "\n" +
                    "\u957f\u90ce\u5b50\u606f\u8fdf\u5ef6\u5c11\uff0c\u5e7c\u5973\u592b\u541b\u8d35\u4e14\u8d24\uff0c\u81ea\u6709\u5c11\u5e74\u591a\u7eb5\u6027\uff0c\u95fa\u95e8\u5bb9\u6613\u52a8\u4e89\u55a7\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u4e7e\u4f4d\u5929\u533b\u5728\uff0c\u867d\u662f\u76f8\u751f\u914d\u5408\u8fc7\uff0c\u7530\u4ea7\u56fa\u7136\u751f\u65fa\u76f8\uff0c\u4eba\u4e01\u600e\u5948\u75c5\u9b54\u591a\u3002\n" +
                    "\n" +
                    "\u75ae\u75cd\u4e0d\u72ec\u65e0\u75ca\u65e5\uff0c\u5c0f\u53e3\u5176\u77e5\u96be\u517b\u4f55\uff0c\u4e01\u4e19\u5e74\u6765\u591a\u6709\u559c\uff0c\u767e\u5e74\u4e07\u4e8b\u83ab\u8e49\u8dce\u3002\n" +
                    "\n" +
                    "\u826e\u5bab\u4e94\u9b3c\u751f\u5b50\u574e\uff0c\u514b\u72af\u76f8\u8fde\u914d\u4e0d\u5b9c\uff0c\u7537\u5973\u906d\u9006\u707e\u5176\u75be\uff0c\u95e8\u5ead\u55a7\u95f9\u662f\u548c\u975e\u3002\n" +
                    "\n" +
                    "\u635f\u4eba\u4f24\u755c\u65e0\u4f11\u65e5\uff0c\u80cc\u4e95\u79bb\u4e61\u6709\u5b9a\u671f\uff0c\u6025\u6da8\u6c6a\u6f9c\u4f11\u6613\u6d89\uff0c\u6050\u9632\u6c89\u6eba\u6094\u5e94\u8fdf\u3002"
            ;
            // Position 0, the 巽 palace, gets 绝命, which the 巽卦 branch mirrors on its 艮 palace.
            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "绝命");
            mapone.put("ItemTextYun", "巽");
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "祸害");
            maptwo.put("ItemTextYun", "离");
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "生气");
            map.put("ItemTextYun", "坤");
            // Position 2, the 坤 palace, gets 生气; in the 坤卦 branch the 艮 palace gets 生气 in turn.
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "六煞");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "艮卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row: ItemText is "艮卦" and ItemTextYun is 中, like the centre row of every
            // other branch.
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "延年");
            mapfive.put("ItemTextYun", "兑");
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "伏位");
            mapsix.put("ItemTextYun", "艮");
            // 艮 is this trigram's own palace at position 6, so that is where 伏位 sits in this
            // chart.
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "五鬼");
            mapseven.put("ItemTextYun", "坎");
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "天医");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 天医, matching the 乾卦 branch's 天医 on 艮.
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("震卦")){
            // Verse for 震卦, with the same blank-line layout as the other verses.
            zuoguakoujue ="\u9707\u5bab\u4f0f\u4f4d\u6b63\u5c5e\u4e1c\uff0c\u6728\u6027\u67d4\u548c\u4e0d\u5948\u98ce\uff0c\u8d44\u8d22\u5e7f\u591a\u7686\u8d35\u5f02\uff0c\u5b50\u5b59\u867d\u6709\u53ea\u75f4\u804b\u3002\n" +
                    "\n" +
                    "\u7956\u5b97\u798f\u6cfd\u80fd\u627f\u836b\uff0c\u4e16\u4ee3\u8363\u534e\u603b\u662f\u7a7a\uff0c\u897f\u5317\u897f\u5357\u623f\u82e5\u5927\uff0c\u957f\u7537\u6027\u50b2\u5b9a\u79bb\u5b97\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u6b63\u9047\u5ef6\u5e74\u5dfd\uff0c\u592b\u5987\u867d\u548c\u5973\u6027\u5f3a\uff0c\u559c\u6709\u87bd\u65af\u751f\u6709\u8db3\uff0c\u53c8\u591a\u8d22\u5e1b\u79ef\u4e8e\u7bb1\u3002\n" +
                    "\n" +
                    "\u7fa4\u5c45\u5992\u5fcc\u96be\u548c\u7766\uff0c\u5404\u7acb\u6f58\u79bb\u5931\u4e3b\u5f20\uff0c\u4e45\u540e\u51fa\u4eba\u591a\u4e0d\u8096\uff0c\u53ea\u9634\u795a\u5fae\u672a\u5ef6\u957f\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u79bb\u4f4d\u4e3a\u751f\u6c14\uff0c\u4e2d\u5973\u64cd\u6743\u5584\u6cbb\u5bb6\uff0c\u81ea\u7279\u6027\u60c5\u591a\u72e1\u733e\uff0c\u540c\u884c\u59af\u5a0c\u52a8\u4e89\u5dee\u3002\n" +
                    "\n" +
                    "\u718a\u7f74\u534a\u4e16\u4f55\u66fe\u68a6\uff0c\u5f04\u74e6\u7ecf\u5e74\u53c8\u89c1\u82b1\uff0c\u559c\u5f97\u76f8\u751f\u793a\u5e26\u5409\uff0c\u4eba\u624d\u5e73\u987a\u4ea6\u582a\u5938\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u7978\u5bb3\u5764\u4e3a\u9996\uff0c\u75c5\u5384\u4f55\u65f6\u5f97\u5c11\u5b89\uff0c\u5b50\u6bcd\u8e2a\u8d22\u56e0\u81f4\u9699\uff0c\u5987\u59d1\u53cd\u76ee\u4e0d\u4e3a\u6b22\u3002\n" +
                    "\n" +
                    "\u5b73\u7272\u6b7b\u7edd\u8d22\u968f\u6c34\uff0c\u9965\u98df\u96be\u5bb9\u75c5\u5728\u809d\uff0c\u4eba\u53e3\u6f47\u6761\u751f\u610f\u5c11\uff0c\u7ecf\u5e74\u5043\u8e47\u53d7\u9965\u5bd2\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u5151\u4e0a\u5e94\u9022\u7edd\uff0c\u91d1\u6728\u4ea4\u4e89\u4e0d\u4e86\u4f11\uff0c\u624b\u8db3\u62d8\u631b\u4f55El\u8d77\uff0c\u80ba\u809d\u55fd\u8840\u51e0\u65f6\u4f11\u3002\n" +
                    "\n" +
                    "\u9634\u4eba\u4e58\u8845\u5b98\u53f8\u52a8\uff0c\u5bb6\u9b3c\u751f\u5996\u5df1\u755c\u6101\uff0c\u5185\u5916\u4eba\u4e01\u4ff1\u514b\u7edd\uff0c\u8d44\u8d22\u4e00\u5e76\u4ed8\u4e1c\u6d41\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u4e94\u9b3c\u7acb\u4e7e\u5bab\uff0c\u5bb6\u957f\u7075\u707e\u66f4\u75c5\u98ce\uff0c\u51e0\u5904\u7530\u5e84\u5177\u8361\u5e9f\uff0c\u4e00\u5bb6\u7236\u5b50\u4e0d\u76f8\u5bb9\u3002\n" +
                    "\n" +
                    "\u5b98\u53f8\u8fed\u89c1\u4eba\u5e94\u6563\uff0c\u706b\u76d7\u76f8\u4e43\u5bb6\u6e10\u7a7a\uff0c\u5c48\u6c14\u4e0d\u4f38\u8fd8\u81ea\u7f22\uff0c\u65e9\u56fe\u8fc1\u5f99\u514d\u6210\u51f6\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u574e\u4f4d\u5929\u533b\u5728\uff0c\u6728\u5230\u4e2d\u9633\u559c\u6709\u6210\uff0c\u4f46\u6050\u6c34\u5143\u6101\u571f\u514b\uff0c\u5b9a\u62db\u804b\u54d1\u4e95\u98ce\u751f\u3002\n" +
                    "\n" +
                    "\u4e1c\u65b9\u91cd\u5927\u591a\u8fd8\u5409\uff0c\u897f\u5317\u98ce\u9ad8\u4e0d\u663e\u8363\uff0c\u7eb5\u6709\u521d\u5e74\u591a\u5feb\u5229\uff0c\u5341\u5e74\u7ec8\u89c1\u5927\u74e2\u96f6\u3002\n" +
                    "\n" +
                    "\u9707\u5bab\u516d\u6740\u4eca\u5c45\u826e\uff0c\u5c11\u957f\u76f8\u4e89\u4e8b\u4e0d\u660e\uff0c\u4efb\u662f\u58ee\u4e01\u591a\u5e9f\u75be\uff0c\u7eb5\u7136\u751f\u80b2\u517b\u96be\u6210\u3002\n" +
                    "\n" +
                    "\u65e0\u51ed\u6a2a\u9006\u4f55\u987b\u8f83\uff0c\u6697\u6627\u5acc\u7591\u4e0d\u5fcd\u542c\uff0c\u4ece\u6b64\u8d44\u8d22\u4ff1\u9000\u6563\uff0c\u767e\u5e74\u95e8\u6237\u6709\u8c01\u6491\u3002"
            ;

            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "延年");
            mapone.put("ItemTextYun", "巽");
            // Position 0, the 巽 palace, gets 延年; the 巽卦 branch mirrors this with 延年 on 震.
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "生气");
            maptwo.put("ItemTextYun", "离");
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "祸害");
            map.put("ItemTextYun", "坤");
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "伏位");
            mapthree.put("ItemTextYun", "震");
            // 震 is the chosen palace at position 3, directly left of the centre row, so it gets
            // 伏位.
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "震卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row for "震卦"; tapping it looks up the label rather than a star.
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "绝命");
            mapfive.put("ItemTextYun", "兑");
            // Position 5, the 兑 palace, gets 绝命, which the 兑卦 branch mirrors on 震.
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "六煞");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "天医");
            mapseven.put("ItemTextYun", "坎");
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "五鬼");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 五鬼, matching the 乾卦 branch's 五鬼 on 震.
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("巽卦")){
            // Verse for 巽卦, stored for the dialog in the same field every branch writes to.
            zuoguakoujue ="\u5dfd\u5bab\u4f0f\u4f4d\u6027\u901a\u660e\uff0c\u6728\u706b\u4e1c\u5357\u65fa\u6c14\u751f\uff0c\u8d2f\u673d\u7c9f\u9648\u6210\u5de8\u5bcc\uff0c\u5f04\u748b\u8de8\u7076\u4ea7\u8c6a\u82f1\u3002\n" +
                    "\n" +
                    "\u8d24\u826f\u65b9\u6b63\u771f\u9e3f\u571f\uff0c\u8863\u7d2b\u8170\u91d1\u5c11\u767d\u4e01\uff0c\u4f46\u6050\u5c0f\u623f\u751f\u547d\u8584\uff0c\u4f24\u6b8b\u51cb\u8d25\u4e0d\u5ce5\u5d58\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u79bb\u4e0a\u5929\u533b\u7acb\uff0c\u6728\u706b\u901a\u878d\u5bff\u6700\u9ad8\uff0c\u69db\u5916\u5947\u82b1\u504f\u79c0\u5f02\uff0c\u84dd\u7530\u7f8e\u7389\u6050\u5f99\u52b3\u3002\n" +
                    "\n" +
                    "\u6851\u9ebb\u6d8c\u6d6a\u8fde\u9621\u964c\uff0c\u94b1\u8c37\u76c8\u5806\u904d\u5eea\u6556\uff0c\u53ea\u662f\u9633\u5fae\u9634\u592a\u76db\uff0c\u4e45\u5c45\u5b64\u5f31\u5c11\u513f\u66f9\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u4e94\u9b3c\u5c45\u5764\u4f4d\uff0c\u8001\u6bcd\u7ecf\u5e74\u75c5\u4e0d\u75ca\uff0c\u9b3c\u9b45\u6709\u65f6\u6765\u4f5c\u795f\uff0c\u5fc3\u6656\u65e0\u65e5\u4e0d\u71ac\u714e\u3002\n" +
                    "\n" +
                    "\u5949\u59d1\u5df2\u662f\u65e0\u8d24\u5987\uff0c\u77bb\u4e5f\u5e94\u987b\u5356\u8584\u7530\uff0c\u706b\u76d7\u5bab\u975e\u4ea4\u8fed\u81f3\uff0c\u51e0\u65f6\u4ea4\u79f0\u5f97\u5b89\u7720\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u516d\u6740\u5151\u6210\u80ce\uff0c\u8840\u86ca\u75e8\u4f24\u5e76\u635f\u80ce\uff0c\u503e\u56fd\u6709\u82b1\u582a\u5e76\u8272\uff0c\u501a\u65e0\u95e8\u8776\u81ea\u6c42\u5a92\u3002\n" +
                    "\n" +
                    "\u8fb1\u5b97\u73b7\u7956\u65e0\u6e05\u767d\uff0c\u81ea\u7f22\u6295\u6cb3\u89c1\u706b\u707e\uff0c\u6625\u8272\u6ee1\u56ed\u5173\u4e0d\u4f4f\uff0c\u51e0\u679d\u7ea2\u674f\u51fa\u5899\u6765\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u7978\u5bb3\u6765\u4e7e\u4e0a\uff0c\u91d1\u5230\u4e1c\u5357\u71e5\u706b\u52a0\uff0c\u679d\u5e72\u51cb\u6b8b\u96be\u7545\u8302\uff0c\u7b4b\u631b\u75bc\u75db\u5c11\u7cbe\u534e\u3002\n" +
                    "\n" +
                    "\u8001\u9633\u4e0d\u4f0f\u62db\u865a\u75c5\uff0c\u5987\u5973\u65e0\u5e78\u751f\u7978\u82bd\uff0c\u59bb\u59be\u95e8\u5934\u4ff1\u4e0d\u987a\uff0c\u6295\u6cb3\u81ea\u7f22\u6709\u4e89\u5dee\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u751f\u6c14\u5143\u5c45\u574e\uff0c\u95e8\u6237\u91cd\u91cd\u7eb3\u767e\u7965\uff0c\u7434\u745f\u548c\u8c10\u592b\u5987\u597d\uff0c\u7bea\u57da\u8fed\u6d82\u5f1f\u5144\u957f\u3002\n" +
                    "\n" +
                    "\u51e4\u6c60\u4ee4\u5e94\u5b50\u5148\u8350\uff0c\u864e\u699c\u8d24\u5b59\u53c8\u594b\u626c\uff0c\u5955\u53f6\u7b95\u88d8\u4eca\u6109\u76db\uff0c\u6ee1\u95e8\u5b89\u4e50\u6c90\u6069\u5149\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u7edd\u547d\u4eca\u5c45\u826e\uff0c\u514b\u72af\u4f55\u582a\u5230\u6b64\u5bab\uff0c\u7537\u5973\u4e0d\u7531\u751f\u75a5\u765e\uff0c\u5c11\u5e74\u4f55\u4e8b\u8f6c\u75b2\u7643\u3002\n" +
                    "\n" +
                    "\u5170\u82bd\u4e0d\u8010\u971c\u524d\u96ea\uff0c\u82b1\u82af\u90a3\u582a\u96e8\u540e\u98ce\uff0c\u50a8\u77f3\u4e0d\u5b58\u4e01\u7737\u5f31\uff0c\u6559\u4eba\u4efb\u81ea\u62dc\u7a79\u82cd\u3002\n" +
                    "\n" +
                    "\u5dfd\u5bab\u9707\u4e0a\u5ef6\u5e74\u5409\uff0c\u4e24\u59d3\u5c24\u540c\u79e6\u664b\u548c\uff0c\u6625\u6696\u6f2b\u770b\u9c7c\u9ae1\u53d8\uff0c\u79cb\u9ad8\u53c8\u542c\u9e7f\u9e23\u6b4c\u3002\n" +
                    "\n" +
                    "\u53ea\u7f18\u5389\u4e16\u9634\u529f\u6ee1\uff0c\u81ea\u662f\u5929\u8fb9\u96e8\u9732\u65b0\uff0c\u7eb5\u4f7f\u65e0\u5fc3\u6c42\u5bcc\u8d35\uff0c\u8c01\u77e5\u5bcc\u8d35\u903c\u4eba\u6765\u3002";
            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "伏位");
            mapone.put("ItemTextYun", "巽");
            // 巽 is position 0, so in this branch the first cell is the 伏位 cell.
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "天医");
            maptwo.put("ItemTextYun", "离");
            // Position 1, the 离 palace, gets 天医; the 离卦 branch places 天医 on 巽 to match.
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "五鬼");
            map.put("ItemTextYun", "坤");
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "延年");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "巽卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row carrying the label "巽卦" with 中 as its palace.
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "六煞");
            mapfive.put("ItemTextYun", "兑");
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "绝命");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "生气");
            mapseven.put("ItemTextYun", "坎");
            // Position 7, the 坎 palace, gets 生气, the mirror of the 坎卦 branch's first cell.
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "祸害");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 祸害, matching the 乾卦 branch's first cell.
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("坤卦")){
            // Verse for 坤卦, kept in zuoguakoujue until the next button press overwrites it.
            zuoguakoujue ="\u5764\u5bab\u4f0f\u4f4d\u8001\u9634\u751f\uff0c\u513f\u5973\u7ec8\u770b\u5728\u665a\u6210\uff0c\u8001\u6bcd\u6301\u5bb6\u80fd\u7ec3\u8fbe\uff0c\u5c11\u7537\u65f6\u7231\u7279\u5ce5\u5d58\u3002\n" +
                    "\n" +
                    "\u90ca\u539f\u5f53\u7267\u5b73\u751f\u76db\uff0c\u7530\u91ce\u818f\u8174\u672c\u6cf0\u76c8\uff0c\u6700\u5fcc\u4e1c\u5357\u623f\u592a\u91cd\uff0c\u957f\u513f\u591a\u4e8b\u8d77\u95f2\u4e89\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u5929\u533b\u6765\u4e34\u5151\uff0c\u91d1\u571f\u76f8\u751f\u81ea\u5408\u4eb2\uff0c\u5e7c\u5b50\u5fc5\u5f53\u4e30\u79ef\u84c4\uff0c\u6148\u4eb2\u5c24\u6050\u60dc\u5982\u73cd\u3002\n" +
                    "\n" +
                    "\u6851\u9ebb\u4e00\u671b\u5982\u4e91\u62e5\uff0c\u725b\u4e0e\u7fa4\u6210\u4f3c\u8681\u5c6f\uff0c\u53ef\u60dc\u5982\u82b1\u79cd\u7231\u5973\uff0c\u4e0d\u80fd\u7ed3\u5b9e\u8d1f\u9752\u6625\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u4e7e\u4f4d\u5ef7\u5e74\u5409\uff0c\u5bab\u661f\u6bd4\u548c\u65e0\u6709\u5384\uff0c\u8001\u5987\u8001\u592b\u540c\u767d\u9996\uff0c\u76f8\u4eb2\u76f8\u7231\u8c01\u4eba\u8bc6\u3002\n" +
                    "\n" +
                    "\u751f\u51fa\u513f\u5b59\u867d\u4e0d\u591a\uff0c\u79ef\u4e0b\u91d1\u94f6\u65e0\u6096\u51fa\uff0c\u957f\u623f\u60df\u5ffd\u5c11\u4eba\u4e01\uff0c\u81ea\u662f\u5c0f\u623f\u65e0\u6240\u5931\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u574e\u4f4d\u5e94\u9022\u7edd\uff0c\u5408\u5ba4\u751f\u707e\u4e0d\u81ea\u7531\uff0c\u513f\u5973\u74e2\u96f6\u98ce\u91cc\u7d6e\uff0c\u94b1\u8d22\u6d88\u6563\u6c34\u4e2d\u6ca4\u3002\n" +
                    "\n" +
                    "\u51fa\u4eba\u53c8\u4e14\u804b\u54d1\u75be\uff0c\u5f97\u75c5\u8fd8\u5e94\u5e26\u75d4\u75ae\uff0c\u5b97\u7940\u767e\u5e74\u96be\u7ee7\u7eed\uff0c\u6162\u968f\u5e73\u6c34\u843d\u4ed6\u5dde\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u826e\u4e0a\u559c\u9022\u751f\uff0c\u4e8c\u571f\u6bd4\u548c\u6027\u81ea\u5e73\uff0c\u7530\u4ea7\u5f97\u6765\u65e0\u7626\u7620\uff0c\u79c1\u56ca\u79ef\u6ee1\u66f4\u4e30\u76c8\u3002\n" +
                    "\n" +
                    "\u95e8\u5899\u4e0d\u590d\u6b4c\u68e0\u68e3\uff0c\u6790\u7554\u4f55\u66fe\u5ff5\u7d2b\u8346\uff0c\u624b\u8db3\u5c82\u540c\u5434\u8d8a\u6068\uff0c\u76f8\u770b\u7ec8\u662f\u5f1f\u5144\u60c5\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u7978\u5bb3\u9707\u65b9\u4e34\uff0c\u8001\u6bcd\u582a\u4f0a\u514b\u72af\u4fb5\uff0c\u8361\u4ea7\u81ea\u77e5\u56e0\u8d4c\u535a\uff0c\u635f\u6b8b\u539f\u662f\u4e3a\u8d2a\u6deb\u3002\n" +
                    "\n" +
                    "\u6148\u4eb2\u83fd\u6c34\u65e0\u5fc3\u5949\uff0c\u5e7c\u5f1f\u8d44\u8d22\u523b\u610f\u5bfb\uff0c\u50b2\u6027\u5230\u5927\u6210\u6789\u4e8b\u3002\u9634\u4eba\u53e3\u820c\u600e\u751f\u7981\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u4e94\u9b3c\u5dfd\u5bab\u6765\uff0c\u8d77\u8845\u751f\u707e\u75c5\u4e0d\u80dc\uff0c\u5b98\u975e\u706b\u76d7\u65b9\u606f\u706d\uff0c\u6d6e\u5f99\u5201\u6cfc\u53c8\u4fb5\u51cc\u3002\n" +
                    "\n" +
                    "\u9634\u4eba\u75c5\u89c1\u90aa\u4e94\u9b3c\uff0c\u5bb6\u9053\u94b1\u7cae\u6c34\u4e0a\u6c34\uff0c\u82e5\u4e0d\u65e9\u601d\u8fc1\u5f99\u53bb\uff0c\u91cd\u4e27\u4e8c\u8f7d\u53c8\u76f8\u4ecd\u3002\n" +
                    "\n" +
                    "\u5764\u5bab\u516d\u6740\u6b63\u5c45\u79bb\uff0c\u706b\u571f\u76f8\u9022\u5b9e\u53ef\u60b2\uff0c\u71e5\u6db8\u4e0d\u80fd\u751f\u5de8\u6c34\uff0c\u7126\u67af\u90a3\u671b\u957f\u5b59\u679d\u3002\n" +
                    "\n" +
                    "\u503e\u8d22\u6d88\u4ea7\u65e0\u4ece\u6551\uff0c\u52b3\u55fd\u9634\u4eba\u4e0d\u53ef\u533b\uff0c\u4e45\u540e\u5b9a\u906d\u95e8\u6237\u7edd\uff0c\u522b\u6c42\u5b89\u5b85\u662f\u4fbf\u5b9c\u3002";

            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "五鬼");
            mapone.put("ItemTextYun", "巽");
            // Position 0, the 巽 palace, gets 五鬼; the 巽卦 branch mirrors this on its 坤 palace.
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "六煞");
            maptwo.put("ItemTextYun", "离");
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "伏位");
            map.put("ItemTextYun", "坤");
            // 坤 is position 2, the top-right of the shared order, so 伏位 sits there for this
            // trigram.
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "祸害");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "坤卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row for "坤卦"; the middle cell of every chart holds its own trigram label.
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "天医");
            mapfive.put("ItemTextYun", "兑");
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "生气");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "绝命");
            mapseven.put("ItemTextYun", "坎");
            // Position 7, the 坎 palace, gets 绝命, the mirror of the 坎卦 branch's 绝命 on 坤.
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "延年");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 延年, paired with the 乾卦 branch's 延年 on 坤.
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("离卦")){
            // Verse for 离卦, assigned as one concatenated string before the rows are built.
            zuoguakoujue ="\u79bb\u5bab\u4f0f\u4f4d\u6b63\u4e2d\u9634\uff0c\u70c8\u706b\u708e\u7a7a\u7130\u83ab\u7981\uff0c\u5973\u62d9\u7537\u6743\u64cd\u72ec\u5f31\uff0c\u4f53\u56e0\u6c34\u514b\u75c5\u7ea2\u6dcb\u3002\n" +
                    "\n" +
                    "\u51e4\u51f0\u7ec8\u89c1\u98de\u5b64\u5f71\uff0c\u5c01\u83f2\u4f55\u80fd\u5171\u4e00\u5fc3\uff0c\u521d\u8087\u5b9a\u7136\u906d\u574e\u5777\uff0c\u7ec8\u770b\u79ef\u53d6\u6ee1\u5802\u91d1\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u516d\u6740\u5bc4\u57a3\u5764\uff0c\u7537\u5973\u591a\u906d\u534e\u53ef\u8a00\uff0c\u7eb5\u6b32\u5fc5\u7136\u6b8b\u56db\u4f53\uff0c\u8352\u6deb\u7ec8\u81ea\u8d25\u5bb6\u95e8\u3002\n" +
                    "\n" +
                    "\u94b1\u8d22\u4e07\u8d2f\u65f6\u5c06\u5e9f\uff0c\u5b50\u606f\u6f47\u6761\u65e5\u6c38\u7e41\uff0c\u571f\u9047\u706b\u4e58\u751f\u6709\u5c11\uff0c\u773c\u524d\u8346\u68d8\u904d\u7530\u56ed\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u4e94\u9b3c\u5151\u65b9\u6e38\uff0c\u5c0f\u5c11\u4f73\u4eba\u5b9e\u53ef\u6270\uff0c\u6050\u6709\u90aa\u9b54\u4e3a\u6897\u5b73\uff0c\u53c8\u9632\u75b2\u86ca\u75c5\u6df9\u7559\u3002\n" +
                    "\n" +
                    "\u7ea2\u989c\u843d\u4e95\u503e\u547d\u8584\uff0c\u767d\u7ec3\u6a2a\u6881\u53c8\u5957\u5934\uff0c\u53ef\u60dc\u4eba\u79bb\u8d22\u4ea6\u6563\uff0c\u5915\u9633\u6b8b\u5f71\u7167\u8352\u4e18\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u7edd\u547d\u6015\u4e7e\u9633\uff0c\u706b\u6015\u7ea2\u7089\u91d1\u4e0d\u8be6\uff0c\u54b3\u55fd\u672a\u5b81\u56e0\u80ba\u81ca\uff0c\u762b\u75e8\u4e0d\u4e3e\u4e3a\u7b4b\u4f24\u3002\n" +
                    "\n" +
                    "\u8001\u5e74\u5bb6\u957f\u5148\u5e94\u635f\uff0c\u4e2d\u5c81\u9634\u4eba\u72ec\u5b88\u623f\uff0c\u53ea\u6050\u5b98\u975e\u8fdc\u4e0d\u514d\uff0c\u4e00\u5bb6\u9aa8\u8089\u82e6\u53c2\u5546\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u574e\u4f4d\u662f\u5ef6\u5e74\uff0c\u76f8\u514b\u7ec8\u987b\u914d\u5408\u5168\uff0c\u591c\u96e8\u6ef4\u8fde\u8fde\u7406\u6811\uff0c\u6625\u98ce\u5439\u843d\u5e76\u5934\u8fde\u3002\n" +
                    "\n" +
                    "\u957f\u623f\u5b89\u88d5\u5bb6\u5148\u76db\uff0c\u6b21\u5b50\u8870\u5fae\u75c5\u53c8\u7f20\uff0c\u5927\u62b5\u4eba\u8d22\u591a\u534a\u5409\uff0c\u66f4\u65e0\u8363\u663e\u4e0e\u98a0\u8fde\u3002\n" +
                    "\n" +
                    "\u79bb\u5b98\u7978\u571f\u826e\u5bab\u5c45\uff0c\u5e7c\u5973\u7ecf\u5e74\u761b\u672a\u9664\uff0c\u4e0d\u60dc\u829d\u5170\u65e0\u79cd\u5730\uff0c\u72ec\u601c\u5b97\u7940\u5c3d\u6210\u865a\u3002\n" +
                    "\n" +
                    "\u9752\u86a8\u6563\u53bb\u56e0\u82b1\u9152\uff0c\u56de\u7984\u98de\u6765\u571f\u8349\u5362\uff0c\u9aa8\u8089\u74e2\u96f6\u96be\u805a\u9996\uff0c\u7530\u56ed\u4e09\u5f84\u5c3d\u8352\u829c\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u4e1c\u9707\u4e3a\u751f\u6c14\uff0c\u6728\u706b\u5149\u660e\u666f\u8c61\u65b0\uff0c\u73ed\u9a6c\u5947\u624d\u582a\u5e76\u4fa3\uff0c\u9676\u6731\u81f3\u5bcc\u62df\u540c\u90bb\u3002\n" +
                    "\n" +
                    "\u53ea\u77e5\u4e39\u6c49\u867d\u817e\u51e4\uff0c\u8c01\u8bc6\u7281\u725b\u4f1a\u4ea7\u9e9f\uff0c\u4e8b\u4e1a\u4ece\u65af\u65e5\u4eab\u5927\uff0c\u957f\u623f\u8363\u76db\u66f4\u65e0\u8bba\u3002\n" +
                    "\n" +
                    "\u79bb\u5bab\u5dfd\u5730\u559c\u9022\u5929\uff0c\u8d22\u5bcc\u7ec8\u582a\u957f\u5b50\u5148\uff0c\u74dc\u74de\u672c\u6839\u79f0\u72ec\u8302\uff0c\u4e1d\u841d\u5e76\u9605\u7f8e\u591a\u8d24\u3002\n" +
                    "\n" +
                    "\u95fa\u4e2d\u7fa4\u5973\u5fc3\u76f8\u5992\uff0c\u638c\u4e0a\u59d1\u5a18\u6027\u5e26\u504f\uff0c\u6597\u7968\u4e0d\u5bb9\u540c\u5fe4\u56db\uff0c\u4eba\u4eba\u5404\u81ea\u8d77\u708a\u70df\u3002";

            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "天医");
            mapone.put("ItemTextYun", "巽");
            // Position 0, the 巽 palace, gets 天医, matching the 巽卦 branch's 天医 on 离.
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "伏位");
            maptwo.put("ItemTextYun", "离");
            // 离 is position 1, so 伏位 takes the second cell in this chart.
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "六煞");
            map.put("ItemTextYun", "坤");
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "生气");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "离卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row with the label "离卦".
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "五鬼");
            mapfive.put("ItemTextYun", "兑");
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "祸害");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "延年");
            mapseven.put("ItemTextYun", "坎");
            // Position 7, the 坎 palace, gets 延年, paired with the 坎卦 branch's 延年 on 离.
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "绝命");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 绝命, the mirror of the 乾卦 branch's 绝命 on 离.
            lstImageItem.add(mapeight);
        }
        else if (zuoshangua.equals("兑卦")){
            // Verse for 兑卦, the last branch; any label other than the eight handled ones falls
            // past it and leaves the field unchanged.
            zuoguakoujue ="\u5151\u5bab\u72b6\u4f4d\u6b63\u5c45\u897f\uff0c\u5973\u5584\u6301\u5bb6\u767e\u4e8b\u5b9c\uff0c\u5c11\u957f\u5fff\u4e89\u5fc3\u72ec\u5f02\uff0c\u5987\u59d1\u548c\u7f8e\u610f\u76f8\u968f\u3002\n" +
                    "\n" +
                    "\u9093\u901a\u7a7a\u767d\u4e30\u8d22\u5b9d\uff0c\u4f2f\u9053\u4f55\u5e74\u518d\u89c1\u513f\uff0c\u53ea\u6050\u97f6\u5149\u5bb9\u6613\u8001\uff0c\u4e5f\u9632\u5e73\u606f\u6709\u98a0\u5371\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u751f\u6c14\u4e7e\u5bab\u662f\uff0c\u5bb6\u4e3b\u5e74\u9ad8\u72ec\u79c9\u6743\uff0c\u79ef\u755c\u4e45\u591a\u6210\u5bcc\u5ba4\uff0c\u5ba0\u59ec\u65b0\u7231\u53c8\u9632\u5e74\u3002\n" +
                    "\n" +
                    "\u7fa4\u9634\u6fc0\u535a\u5fc3\u5e38\u5992\uff0c\u4e00\u8001\u804b\u8e35\u75c5\u72ec\u504f\uff0c\u591a\u6781\u915d\u6210\u6b8b\u514b\u7978\uff0c\u56e0\u90aa\u4e89\u593a\u8d25\u59fb\u7f18\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u7978\u5bb3\u85cf\u4e8e\u574e\uff0c\u91d1\u6c34\u751f\u4eba\u6027\u6700\u6d47\uff0c\u94bb\u7a74\u903e\u5899\u5bb6\u5185\u4e71\uff0c\u5200\u4f24\u6c34\u5384\u547d\u4e2d\u906d\u3002\n" +
                    "\n" +
                    "\u8170\u75bc\u8033\u585e\u9891\u5e74\u8001\uff0c\u7530\u4ea7\u5bb6\u8d22\u4e00\u65e6\u6d88\uff0c\u610f\u5916\u4e0d\u9632\u98de\u7978\u81f3\uff0c\u53c8\u77e5\u6697\u91cc\u53c8\u85cf\u5200\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u826e\u4e0a\u662f\u5ef6\u5e74\uff0c\u592b\u5987\u548c\u8c10\u5c11\u4e14\u8d24\uff0c\u4e1d\u9b13\u4f38\u90ce\u62ab\u7ee3\u8c78\uff0c\u6731\u989c\u4f73\u4e3d\u62e5\u94bf\u8749\u3002\n" +
                    "\n" +
                    "\u591c\u7720\u8352\u7eb5\u4f20\u4e09\u6f0f\uff0c\u65e5\u591c\u9a84\u5962\u635f\u767e\u94b1\uff0c\u53ea\u6050\u5170\u82bd\u96be\u517b\u5c31\uff0c\u660e\u73e0\u4f55\u65e5\u4ea7\u6df1\u6e0a\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u7edd\u5728\u4e1c\u65b9\u9707\uff0c\u6728\u88ab\u91d1\u4f24\u5927\u4e0d\u4ec1\uff0c\u6cfd\u56fd\u76f8\u8d44\u7ea8\u6709\u4ea7\uff0c\u9700\u95e8\u62ab\u9006\u5b9a\u4f24\u8eab\u3002\n" +
                    "\n" +
                    "\u540e\u6606\u53ea\u6050\u8fde\u679d\u7edd\uff0c\u8863\u98df\u5c24\u770b\u5f7b\u9aa8\u8d2b\uff0c\u7537\u5973\u4e24\u5bab\u4ff1\u6b20\u987a\uff0c\u4e00\u5bb6\u51b0\u70ad\u4e0d\u76f8\u4eb2\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u5dfd\u5730\u8fd8\u9022\u6740\uff0c\u514b\u4f10\u76f8\u8fc7\u751f\u610f\u65e0\uff0c\u957f\u5b50\u4e0d\u80fd\u6210\u7236\u4e1a\uff0c\u6709\u59bb\u7109\u5f97\u5f85\u516c\u5a46\u3002\n" +
                    "\n" +
                    "\u52b3\u4f24\u54b3\u55fd\u4f59\u6b8b\u5598\uff0c\u8d22\u5e1b\u91d1\u94f6\u65e0\u534a\u73e0\uff0c\u904d\u4f53\u8840\u5149\u4ecd\u672a\u706d\uff0c\u4e0d\u8fc1\u4f55\u4e8b\u592a\u75f4\u611a\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u4e94\u9b3c\u79bb\u65b9\u4f4d\uff0c\u514b\u5916\u51f6\u707e\u53c8\u4e0d\u540c\uff0c\u9b3c\u75c5\u4e0d\u75ca\u795e\u6563\u4e71\uff0c\u706b\u707e\u5e38\u89c1\u7130\u98de\u7ea2\u3002\n" +
                    "\n" +
                    "\u9634\u4eba\u7edd\u706d\u865a\u673a\u6775\uff0c\u7537\u5b50\u4f36\u4ec3\u4f3c\u6897\u84ec\uff0c\u53e3\u820c\u5b98\u975e\u96be\u9000\u907f\uff0c\u96c0\u7f57f-IP\u5b51\u9057\u7a7a\u3002\n" +
                    "\n" +
                    "\u5151\u5bab\u5764\u4e0a\u5929\u533b\u62f1\uff0c\u5c11\u5c0f\u76f8\u751f\u798f\u7984\u9f50\uff0c\u6709\u5973\u6cbb\u5bb6\u8d22\u5bcc\u8d35\uff0c\u7fa4\u9634\u4f5c\u4e8b\u6709\u8df7\u8e4a\u3002\n" +
                    "\n" +
                    "El\u8fb9\u9e3e\u51e4\u98de\u6765\u65e9\uff0c\u5929\u4e0a\u9e92\u9e9f\u79cd\u5f97\u8fdf\uff0c\u5e7c\u5b50\u79c1\u56ca\u4f55\u592a\u539a\uff0c\u5317\u5802\u8431\u8349\u72ec\u4ec1\u6148\u3002";

            HashMap<String, String> mapone = new HashMap<String, String>();
            mapone.put("ItemText", "六煞");
            mapone.put("ItemTextYun", "巽");
            // Position 0, the 巽 palace, gets 六煞, paired with the 巽卦 branch's 六煞 on 兑.
            lstImageItem.add(mapone);
            HashMap<String, String> maptwo = new HashMap<String, String>();
            maptwo.put("ItemText", "五鬼");
            maptwo.put("ItemTextYun", "离");
            lstImageItem.add(maptwo);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", "天医");
            map.put("ItemTextYun", "坤");
            lstImageItem.add(map);

            HashMap<String, String> mapthree = new HashMap<String, String>();
            mapthree.put("ItemText", "绝命");
            mapthree.put("ItemTextYun", "震");
            lstImageItem.add(mapthree);
            HashMap<String, String> mapfour = new HashMap<String, String>();
            mapfour.put("ItemText", "兑卦");
            mapfour.put("ItemTextYun", "中");
            // Centre row with the label "兑卦" and 中 as its palace.
            lstImageItem.add(mapfour);
            HashMap<String, String> mapfive = new HashMap<String, String>();
            mapfive.put("ItemText", "伏位");
            mapfive.put("ItemTextYun", "兑");
            // 兑 is position 5, directly right of the centre, so that cell gets 伏位 for this
            // trigram.
            lstImageItem.add(mapfive);
            HashMap<String, String> mapsix = new HashMap<String, String>();
            mapsix.put("ItemText", "延年");
            mapsix.put("ItemTextYun", "艮");
            lstImageItem.add(mapsix);
            HashMap<String, String> mapseven = new HashMap<String, String>();
            mapseven.put("ItemText", "祸害");
            mapseven.put("ItemTextYun", "坎");
            // Position 7, the 坎 palace, gets 祸害, matching the 坎卦 branch's 祸害 on 兑.
            lstImageItem.add(mapseven);
            HashMap<String, String> mapeight = new HashMap<String, String>();
            mapeight.put("ItemText", "生气");
            mapeight.put("ItemTextYun", "乾");
            // Position 8, the 乾 palace, gets 生气, paired with the 乾卦 branch's 生气 on 兑.
            lstImageItem.add(mapeight);
        }

        //绑定内容
        SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
                R.layout.xuankong_grid_item,
                new String[] { "ItemText", "ItemTextYun" },
                new int[] { R.id.ItemText, R.id.ItemTextYun });
        // The SimpleAdapter copies the ItemText and ItemTextYun values of each row into the two
        // TextViews of xuankong_grid_item, in list order. Setting it replaces the previous chart,
        // and an empty list leaves the grid with no cells.
        gridviewbazhai.setAdapter(saImageItems);
        //点击格子时显示该游星的解释

        gridviewbazhai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The listener is set again on every call and replaces the previous one. It reads the
            // tapped row from whatever adapter the grid holds at tap time, so it always matches
            // the chart on screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the row from lstImageItem, which this method filled
                // with HashMap<String, String> values, so the unchecked cast matches what was put
                // in.
                @SuppressWarnings("unchecked")
                HashMap<String, String> imtem = (HashMap<String, String>) parent
                        .getItemAtPosition(position);

                // For an outer cell this is a star name such as 生气. For the centre cell it is the
                // trigram label, for example "坎卦".
                String itemText = imtem.get("ItemText");//通过HashMap的key来获取value。

                // The lookup result goes straight into the explanation view; the next tap on any
                // cell overwrites it.
                tvbazhaiJieshi.setText(FeiXingZuHe.getBaZhaiXing(itemText));
            }

        });

    }


}
