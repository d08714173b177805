/*
 * Shows a five-item icon grid of tools and hosts the GPS helpers those items can trigger. onCreate
 * builds one map per item from iconIds and menuTexts, binds the maps to the grid through a
 * SimpleAdapter and hands clicks to a MenuItemClickListener built with this activity.
 * startLocating picks a location provider, reports the last known fix through showLocation and
 * registers locationListener for updates; onDestroy unregisters that same listener. checkGps
 * either confirms that GPS is on or opens a settings screen.
 */
package com.ixratix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//建立并设置菜单项图标与菜单项文本
		public class OtherActivity extends Activity {
			/**
			 * onCreate reads the icons from index five on, pairing iconIds[i + 5] with menuTexts[i].
			 */
			private int[] iconIds = new int[]{R.drawable.luopanicon, R.drawable.xuankong, 
					R.drawable.bazhai, R.drawable.luopanxiangjie, 
					R.drawable.luopanxiangjie, R.drawable.chuanganqi
					,R.drawable.chagps,R.drawable.opengps, R.drawable.buy,R.drawable.setup
					,R.drawable.setup};
		    /**
		     * The loop bound of 5 in onCreate must match this length, and iconIds must hold five
		     * more entries.
		     */
		    private String[] menuTexts = new String[]{"传感器", "检测GPS", "GPS定位", "关于我们" , "使用帮助"};
		    /**
		     * Single listener instance shared by startLocating and onDestroy, so removeUpdates
		     * unregisters the same object that was registered.
		     */
		    final LocationListener locationListener = new LocationChangeListener(this);
		    /**
		     * A null location (no provider, or no last fix) skips geocoding and shows only a
		     * dialog saying location is unavailable. Otherwise the dialog shows latitude and
		     * longitude, and a toast shows the address.
		     */
		    final void showLocation(Location location) {
				String addr = "", positionTitle;
				if (location != null) {
					double latitude = location.getLatitude();
					double longitude = location.getLongitude();
					positionTitle = "纬度:" + latitude + "\n经度:" +longitude;
					List<Address> address = null;
					Geocoder gc = new Geocoder(this);
					try {
						// Asks the Geocoder for up to five addresses at this point; any exception
						// is printed and leaves address null, which falls through to an empty
						// toast.
						address = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 5);
						System.out.println(address.size());
					} catch (Exception e) {
						e.printStackTrace();
					}
					if ((address != null) && (address.size() > 0)) {
						Address addre = address.get(0);
						// Only the first result is used, joining its first three address lines; a
						// line the Address lacks comes back null and is concatenated as the text
						// "null".
						addr = addre.getAddressLine(0) + ", "
								+ System.getProperty("line.separator")
								+ addre.getAddressLine(1) + ", "
								+ addre.getAddressLine(2);
					} else addr = "";
					Toast.makeText(this, addr, Toast.LENGTH_LONG).show();
				} else positionTitle = "无法获取地理信息";
				showDialog("定位经纬度位置", positionTitle);
			}
			// 检查GPS是否开启，未开启则跳转到设置页面
			void checkGps() {
				if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					Toast.makeText(this, "GPS模块正常", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
					// Opens the system security settings screen with request code 0 so the user
					// can switch GPS on.
					startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
				}
			}
			final void showDialog(String title, String msg) {
				// Any exception while building or showing the dialog is swallowed, so a failed
				// dialog never propagates to the caller.
				try {
					new android.app.AlertDialog.Builder(this).setTitle(title)
							.setMessage(msg).create().show();
				} catch (Exception e) {
				}
			}
			// 选择最佳定位方式，显示最后已知位置并监听位置更新
			void startLocating() {
				LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
				Criteria criteria = new Criteria();
				criteria.setAccuracy(Criteria.ACCURACY_FINE);
				criteria.setBearingRequired(false);
				criteria.setCostAllowed(true);
				criteria.setPowerRequirement(Criteria.POWER_LOW);
				// Passing true limits the choice to enabled providers. A null result means none
				// fits the fine-accuracy, low-power criteria, and the user sees the unavailable
				// message.
				String bestProvider = locationManager.getBestProvider(criteria, true);
				if (bestProvider == null) {
					showLocation(null);
					return;
				}
				showLocation(locationManager.getLastKnownLocation(bestProvider));
				// Updates are requested at a 2000 ms minimum interval and 10 m minimum distance.
				// The last known fix used above may itself be null, which showLocation reports as
				// unavailable.
				locationManager.requestLocationUpdates(bestProvider, 2000L, 10.0F, locationListener);
			}
		    @Override
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		    
		        setContentView(R.layout.other);
		    	GridView gridview = (GridView)findViewById(R.id.menugridview);
		        ArrayList<HashMap<String, Object>> menu = new ArrayList<HashMap<String, Object>>();
		        // The loop count 5 equals the length of menuTexts. Because icons start at offset
		        // 5, item 0 pairs iconIds[5] (chuanganqi) with "传感器" and item 4 pairs iconIds[9]
		        // (setup) with "使用帮助".
		        for(int i = 0; i < 5; i++) {
		        	HashMap<String, Object> menu_item = new HashMap<String, Object>();
		        	menu_item.put("MenuItemImage", iconIds[i + 5]);
		        	menu_item.put("MenuItemText", menuTexts[i]);
		        	menu.add(menu_item);
		        }
		        // The key array and the view-id array pair by position: each map's MenuItemImage
		        // resource id fills the image view, and MenuItemText fills the text view of each
		        // menuitem cell.
		        SimpleAdapter simpleAdapter = new SimpleAdapter(OtherActivity.this, menu,
		                R.layout.menuitem, new String[]{"MenuItemImage", "MenuItemText"},
		                new int[]{R.id.MenuItemImage, R.id.MenuItemText});
		        gridview.setAdapter(simpleAdapter);
		        gridview.setOnItemClickListener(new MenuItemClickListener(OtherActivity.this));
		    }
		    /**
		     * Unregisters locationListener before destruction so the location manager stops
		     * delivering updates to this finished activity.
		     */
		    @Override
			protected void onDestroy() {
		    	((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
		    	super.onDestroy();
			}
}
