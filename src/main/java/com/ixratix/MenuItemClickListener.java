/*
 * Dispatches taps in OtherActivity's menu by row position: the sensor list, the two GPS actions,
 * and the about and help texts.
 */
package com.ixratix;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.AdapterView;

//其他功能菜单的点击事件
public class MenuItemClickListener implements AdapterView.OnItemClickListener {
	private OtherActivity activity;

	public MenuItemClickListener(OtherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions outside 0 to 4 do nothing, so the menu rows must stay in the order of these
		// cases.
		switch (position) {
		case 0: // 传感器
			StringBuilder sensors = new StringBuilder();
			// TYPE_ALL asks for every sensor on the device; each name goes on its own line of the
			// dialog.
			for (Sensor sensor : ((SensorManager) activity.getSystemService(OtherActivity.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL)) {
				sensors.append(sensor.getName()).append("\n");
			}
			activity.showDialog("传感器", sensors.toString());
			break;
		case 1: // 检测GPS
			activity.checkGps();
			break;
		case 2: // GPS定位
			activity.startLocating();
			break;
		case 3: // 关于我们
			activity.showDialog("关于我们", activity.getString(R.string.other_about));
			break;
		case 4: // 使用帮助
			activity.showDialog("使用帮助", activity.getString(R.string.other_help));
			break;
		}
	}
}
