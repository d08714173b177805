/*
 * Opens JinSuoXiangJieDetailList for a tapped row of any activity's list, sending the row's title
 * as the "type" extra.
 */
package com.ixratix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * 金锁玉关列表点击：以该行标题为 type 打开详情页。
 */
public class JinSuoItemClickListener implements AdapterView.OnItemClickListener {
    private Activity activity;

    public JinSuoItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each adapter item must be a Map; a row without "title" sends a null extra rather than
        // failing.
        Map<?, ?> item = (Map<?, ?>) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, JinSuoXiangJieDetailList.class);
        intent.putExtra("type", (String) item.get("title"));
        activity.startActivity(intent);
    }
}
