/*
 * Screen that only inflates the shiganshengwangbiao layout and holds no state or logic.
 */
package com.ixratix;

import android.app.Activity;
import android.os.Bundle;

public class ShiGanShengWangBiaoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiganshengwangbiao);
    }
       
}
