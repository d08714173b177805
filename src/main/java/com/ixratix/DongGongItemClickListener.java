/*
 * Opens DongGongZeRiDetail for the tapped month row, sending the row's title as the "type" extra
 * and also keeping it in the activity's title field.
 */
package com.ixratix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixratix.zeri.DongGongZeRiDetail;

import java.util.Map;

/**
 * 动工择日的月份列表：点哪个月，就以该月的标题为 type 打开那个月的说明页。
 */
public class DongGongItemClickListener implements AdapterView.OnItemClickListener
{
    private DongGongZeRiActivity activity;

    public DongGongItemClickListener(DongGongZeRiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Each adapter item must be a Map holding a String under "title"; any other item type
        // makes a cast throw.
        activity.title = (String) ((Map) parent.getItemAtPosition(position)).get("title");
        Intent intent = new Intent(activity, DongGongZeRiDetail.class);
        intent.putExtra("type", activity.title);
        activity.startActivity(intent);
    }
}
