/*
 * Reads the mountain and the year, month, day and hour spinners of TianXinZeRiActivity and starts
 * TianXinPaiPanJieGuoActivity with them as extras.
 */
package com.ixratix;

import android.content.Intent;
import android.view.View;

import peldatro.Citem;

/**
 * 天心择日的排盘按钮：把所选的山和年月日时交给天心排盘结果。
 */
public class TianXinPaiPanClickListener implements View.OnClickListener
{
    private TianXinZeRiActivity activity;

    public TianXinPaiPanClickListener(TianXinZeRiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, TianXinPaiPanJieGuoActivity.class);
        // The mountain spinner holds plain Strings, while the date spinners hold Citem objects;
        // for those the id is sent, not the displayed value.
        intent.putExtra("shan", (String) activity.mountainSpinner.getSelectedItem());
        intent.putExtra("year", ((Citem) activity.yearSpinner.getSelectedItem()).GetId());
        intent.putExtra("month", ((Citem) activity.monthSpinner.getSelectedItem()).GetId());
        intent.putExtra("day", ((Citem) activity.daySpinner.getSelectedItem()).GetId());
        intent.putExtra("time", ((Citem) activity.timeSpinner.getSelectedItem()).GetId());
        activity.startActivity(intent);
    }
}
