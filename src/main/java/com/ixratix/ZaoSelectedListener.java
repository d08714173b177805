/*
 * Keeps the stove direction picked in a spinner in the activity's zao field.
 */
package com.ixratix;

import android.view.View;
import android.widget.AdapterView;

// 选择灶的方位
public class ZaoSelectedListener implements AdapterView.OnItemSelectedListener {
    private JuJiaShuJuActivity activity;

    public ZaoSelectedListener(JuJiaShuJuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the shared static directions array, so the spinner entries
        // must be in that array's order; clearing the selection changes nothing.
        activity.zao = JuJiaShuJuActivity.directions[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
