/*
 * Keeps the bed direction picked in a spinner in the activity's chuang field.
 */
package com.ixratix;

import android.view.View;
import android.widget.AdapterView;

// 选择床的方位
public class ChuangSelectedListener implements AdapterView.OnItemSelectedListener {
    private JuJiaShuJuActivity activity;

    public ChuangSelectedListener(JuJiaShuJuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the shared static directions array, so the spinner entries
        // must be in that array's order; clearing the selection changes nothing.
        activity.chuang = JuJiaShuJuActivity.directions[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
