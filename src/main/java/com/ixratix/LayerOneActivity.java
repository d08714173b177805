/*
 * Shows the main menu as an icon grid. onCreate pairs the first eight icon ids with the eight
 * titles into maps, binds them to the GridView through a SimpleAdapter, and passes clicks to
 * LayerOneItemClickListener, which is constructed with this activity.
 */
package com.ixratix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class LayerOneActivity extends Activity{

	/**
	 * There are eleven ids, but only indices 0 to 7 are read. Indices 3 and 4 point to the same
	 * drawable.
	 */
	private int[] iconIds = {R.drawable.luopanicon, R.drawable.xuankong, R.drawable.bazhai, R.drawable.luopanxiangjie, R.drawable.luopanxiangjie, R.drawable.chuanganqi, R.drawable.chagps, R.drawable.opengps, R.drawable.buy, R.drawable.setup, R.drawable.setup}; //图标图片id数组  
	private String[] menuTitles = {"电子罗盘", "玄空排盘", "年月飞星", "八宅游年", "金锁玉关", "三合风水", "罗盘详解", "十干生旺"};

    // 弹出提示对话框，出错时忽略
    static void showDialog(LayerOneActivity activity, String title, String message) {
        // Any exception from building or showing the dialog ends here, so the caller gets no
        // signal and nothing is shown.
        try {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message).create().show();
        } catch (Exception e) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layerone);
        GridView menugrid = (GridView)findViewById(R.id.menugridview); 
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();  
		            
		
        // The bound 8 is fixed and must not exceed menuTitles.length (8) or iconIds.length (11).
        // Adding a ninth title therefore also needs this bound raised.
        for(int i=0;i<8;i++)  
        {  
           HashMap<String, Object> map = new HashMap<String, Object>();  
           map.put("MenuItemImage", iconIds[i]);//图像资源的ID  
           map.put("MenuItemText", menuTitles[i]); //菜单文字  
           lstImageItem.add(map);  
        }  
        
        //生成适配器的Item和动态数组对应的元素  
        SimpleAdapter saImageItems = new SimpleAdapter(this,  
                                                      lstImageItem,//数据来源   
                                                      R.layout.menuitem,//menuitem的XML布局  
                                                      new String[] {"MenuItemImage","MenuItemText"},   
                                                      new int[] {R.id.MenuItemImage, R.id.MenuItemText});  
        
        //添加并且显示  
        menugrid.setAdapter(saImageItems);  
		              
        //添加消息处理  
        menugrid.setOnItemClickListener(new LayerOneItemClickListener(this));
    }
    /**
     * This only delegates to the superclass, because the activity keeps nothing that needs
     * releasing.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
}
