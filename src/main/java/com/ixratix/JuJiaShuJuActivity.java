/*
 * Collects house-layout data for one reading. It shows the trigram and facing names passed in the
 * extras "zuogua" and "zuoxiang". Five spinners pick the door, stove, bed, toilet and hall
 * positions from the 24 directions, and a sixth picks the school of method. Every spinner listener
 * and the next button's listener is constructed with this activity, so its package-visible String
 * fields are state they can reach.
 */
package com.ixratix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class JuJiaShuJuActivity extends Activity {
    private TextView dataText;
    String guaName;
    String facingName;
    
    // 门灶床厕厅的宫位
    String men;
    /**
     * onCreate never assigns men, these fields or liqi, so they stay null until other code sets
     * them.
     */
    String zao;
    String chuang;
    String ceSuo;
    String ting;
    String liqi;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jujiashuju);
        
        Intent intent = getIntent();  // 拿到Intent
        Bundle extras = intent.getExtras();  // 拿到集合
        // A missing key yields null here, and string concatenation then shows it as the text
        // "null".
        guaName = extras.getString("zuogua");
        facingName = extras.getString("zuoxiang");
        dataText = (TextView) findViewById(R.id.tv_luopanshuju);
        // The two names are joined with no separator; for example, 坎 and 午 display as 坎午.
        dataText.setText(guaName + facingName);
        
        menSpinner = (Spinner) findViewById(R.id.spMen);
        zaoSpinner = (Spinner) findViewById(R.id.SpZao);
        chuangSpinner =  (Spinner) findViewById(R.id.SpChuang);
        ceSuoSpinner = (Spinner) findViewById(R.id.SpCeSuo);
        tingSpinner = (Spinner) findViewById(R.id.SpTing);
        
        //数据绑定
        directionAdapter = new ArrayAdapter<String> (this,android.R.layout.simple_spinner_item,directions);
        //添加一个下拉列表的样式
        directionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定 Adapter到控件
        menSpinner.setAdapter(directionAdapter);
        // All five direction spinners share one adapter, so each lists the same 24 entries in the
        // same order, and a selected position indexes directions directly.
        zaoSpinner.setAdapter(directionAdapter);
        chuangSpinner.setAdapter(directionAdapter);
        ceSuoSpinner.setAdapter(directionAdapter);
        tingSpinner.setAdapter(directionAdapter);
        menSpinner.setOnItemSelectedListener(new MenSelectedListener(this));
        zaoSpinner.setOnItemSelectedListener(new ZaoSelectedListener(this));
        chuangSpinner.setOnItemSelectedListener(new ChuangSelectedListener(this));
        ceSuoSpinner.setOnItemSelectedListener(new CeSuoSelectedListener(this));        
        tingSpinner.setOnItemSelectedListener(new TingSelectedListener(this));

        
        liqiSpinner = (Spinner) findViewById(R.id.Spliqi);
        // schoolNames feeds only this spinner, so its positions run from 0 to 4.
        schoolAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,schoolNames);
        schoolAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        liqiSpinner.setAdapter(schoolAdapter);
        liqiSpinner.setOnItemSelectedListener(new LiqiSelectedListener(this));
        
        nextButton = (Button) findViewById(R.id.btn_fengshuinexttwo);  // 下一步
        nextButton.setOnClickListener(new FengShuiNextClickListener(this));
    }

    private Spinner menSpinner;
    private Spinner zaoSpinner;
    private Spinner chuangSpinner;
    private Spinner ceSuoSpinner;
    private Spinner tingSpinner;
    private ArrayAdapter directionAdapter;
    /**
     * These are 24 direction names in ring order, starting at 壬. The array is static and
     * package-visible, so it can be reached without an instance.
     */
    static final String[] directions = new String[]{"壬","子","癸","丑","艮","寅","甲","卯","乙","辰","巽","巳","丙","午","丁","未","坤","申","庚","酉","辛","戌","乾","亥"};
    
    // 八卦
    private static final String[] trigrams = new String[]{"乾","坎","艮","震","巽","离","坤","兑"};
    
    // 立气的下拉列表
    private Spinner liqiSpinner;
    private ArrayAdapter schoolAdapter;
    /**
     * There are five schools, and 金锁玉关 sits at position 1.
     */
    static final String[] schoolNames = new String[] {
        "八宅风水","金锁玉关","沈氏玄空","杨公风水","天星风水"
    };
    
    private Button nextButton;
}
