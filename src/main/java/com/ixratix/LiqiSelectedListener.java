/*
 * Keeps the school picked in a spinner in the activity's liqi field, which
 * FengShuiNextClickListener reads to choose the next screen.
 */
package com.ixratix;

import android.view.View;
import android.widget.AdapterView;

// 选择立气的流派
public class LiqiSelectedListener implements AdapterView.OnItemSelectedListener {
    private JuJiaShuJuActivity activity;

    public LiqiSelectedListener(JuJiaShuJuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the static schoolNames array, so the spinner entries must
        // be in that array's order.
        activity.liqi = JuJiaShuJuActivity.schoolNames[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
