/*
 * Keeps the hall direction picked in a spinner in the activity's ting field.
 */
package com.ixratix;

import android.view.View;
import android.widget.AdapterView;

// 选择厅的方位
public class TingSelectedListener implements AdapterView.OnItemSelectedListener {
    private JuJiaShuJuActivity activity;

    public TingSelectedListener(JuJiaShuJuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the shared static directions array, so the spinner entries
        // must be in that array's order; clearing the selection changes nothing.
        activity.ting = JuJiaShuJuActivity.directions[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
