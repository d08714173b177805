/*
 * Shows one of three fragments in main_content, switched by a RadioGroup of tab buttons.
 */
package com.ixratix;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixratix.fragment.LuanTouCiDianFragment;
import com.ixratix.fragment.LuanTouFragment;
import com.ixratix.fragment.LuoPanXiangJieFragment;

/**
 * 峦头、罗盘详解、峦头词典三个标签页。启动时 intent 的 "tab" 选择先显示哪一页（默认 0，峦头）。
 */
public class MainActivity extends Activity {

    /**
     * Indexed by the "tab" extra: 0 峦头, 1 罗盘详解, 2 峦头词典; LayerOneItemClickListener sends 1, and a
     * value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private int[] tabIds = {R.id.tab_luantou, R.id.tab_luopanxiangjie, R.id.tab_luantoucidian};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The listener is attached before a button is checked, so checking the starting tab
        // already loads its fragment.
        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Fragment fragment;
                // Any id other than the two tested here, including tab_luantou, shows
                // LuanTouFragment.
                if (checkedId == R.id.tab_luopanxiangjie) {
                    fragment = new LuoPanXiangJieFragment();
                } else if (checkedId == R.id.tab_luantoucidian) {
                    fragment = new LuanTouCiDianFragment();
                } else {
                    fragment = new LuanTouFragment();
                }
                // A new fragment instance replaces the current one on every change.
                getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
            }
        });
        ((RadioButton) findViewById(tabIds[getIntent().getIntExtra("tab", 0)])).setChecked(true);
    }
}
