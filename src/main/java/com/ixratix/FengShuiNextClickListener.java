/*
 * Starts the screen for the school held in JuJiaShuJuActivity.liqi, the field LiqiSelectedListener
 * sets from its spinner.
 */
package com.ixratix;

import android.content.Intent;
import android.view.View;

import com.ixratix.fengshui.BaZhaiYouNianActivity;
import com.ixratix.fengshui.JinSuoXiangJieActivity;
import com.ixratix.fengshui.LaiGongTianXingActivity;
import com.ixratix.fengshui.XuanKongAiXingActivity;
import com.ixratix.fengshui.XuanKongPaiPanActivity;

// 下一步：打开所选立气流派的页面
public class FengShuiNextClickListener implements View.OnClickListener {
    private JuJiaShuJuActivity activity;

    public FengShuiNextClickListener(JuJiaShuJuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Calling equals on the constant keeps a null liqi from throwing; null, like any text not
        // matched by the first four branches, falls through to LaiGongTianXingActivity.
        if ("八宅风水".equals(activity.liqi)) {
            intent.setClass(activity, BaZhaiYouNianActivity.class);
        } else if ("金锁玉关".equals(activity.liqi)) {
            intent.setClass(activity, JinSuoXiangJieActivity.class);
        } else if ("沈氏玄空".equals(activity.liqi)) {
            intent.setClass(activity, XuanKongPaiPanActivity.class);
        } else if ("杨公风水".equals(activity.liqi)) {
            intent.setClass(activity, XuanKongAiXingActivity.class);
        } else { // 天星风水
            intent.setClass(activity, LaiGongTianXingActivity.class);
        }
        activity.startActivity(intent);
    }
}
