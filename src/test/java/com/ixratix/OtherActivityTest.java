/*
 * Exercises the five-item grid of OtherActivity with Robolectric shadows. Each click is followed
 * by idling the main looper, and dialogText reads back the latest AlertDialog as title|message.
 * The tests switch location providers, set known and simulated locations and add sensors. They
 * then check the sensor list, the GPS check with its toast and settings intent, and the location
 * dialog, which follows updates until the activity is destroyed.
 */
package com.ixratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {
	private ActivityController<OtherActivity> controller;
	private OtherActivity activity;
	private GridView grid;
	private LocationManager lm;

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		// Granting ACCESS_FINE_LOCATION before setup means the activity starts with the permission
		// already held.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		controller = Robolectric.buildActivity(OtherActivity.class).setup();
		activity = controller.get();
		grid = (GridView) activity.findViewById(R.id.menugridview);
	}

	private void click(int position) {
		// The grid already holds its child cells after setup (the first test expects five), so
		// getChildAt gives the cell to click; the view, position and id all use the same index.
		grid.performItemClick(grid.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String dialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog must still be showing, so a dismissed one from an earlier step fails
		// here.
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
	}

	@Test
	public void gridShowsFiveItemsAndTheTextDialogs() {
		assertEquals(5, grid.getChildCount());
		assertEquals("传感器", ((TextView) grid.getChildAt(0).findViewById(R.id.MenuItemText)).getText().toString());
		click(3);
		assertEquals("关于我们|" + activity.getString(R.string.other_about), dialogText());
		click(4);
		assertEquals("使用帮助|" + activity.getString(R.string.other_help), dialogText());
	}

	@Test
	public void sensorsDialogListsTheDeviceSensors() {
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensor).setName("方向传感器");
		// The sensor is added after the activity is built and still shows in the dialog; each name
		// in the message ends with a newline.
		shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
		click(0);
		assertEquals("传感器|方向传感器\n", dialogText());
	}

	@Test
	public void checkGpsOffOpensSettingsAndOnSaysSo() {
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		click(1);
		assertEquals("请开启GPS！", ShadowToast.getTextOfLatestToast());
		// With GPS off, the activity also starts the security settings action.
		assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		click(1);
		assertEquals("GPS模块正常", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void locatingShowsTheLastLocationAndFollowsUpdates() {
		for (String provider : lm.getAllProviders()) {
			// Leaves GPS as the only enabled provider.
			shadowOf(lm).setProviderEnabled(provider, provider.equals(LocationManager.GPS_PROVIDER));
		}
		Location known = new Location(LocationManager.GPS_PROVIDER);
		known.setLatitude(39.9);
		known.setLongitude(116.4);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
		click(2);
		// The dialog shows the last known location as soon as position 2 is clicked, before any
		// update arrives.
		assertEquals("定位经纬度位置|纬度:39.9\n经度:116.4", dialogText());
		// Robolectric's geocoder finds no address: the toast is empty
		assertEquals("", ShadowToast.getTextOfLatestToast());

		Location moved = new Location(LocationManager.GPS_PROVIDER);
		moved.setLatitude(31.2);
		moved.setLongitude(121.5);
		shadowOf(lm).simulateLocation(moved);
		// simulateLocation delivers to the registered listeners; idling the looper lets the dialog
		// update to the new coordinates.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("定位经纬度位置|纬度:31.2\n经度:121.5", dialogText());
		// Leaving the screen stops the updates.
		controller.destroy();
		// An empty listener list means destroying the activity removed its location registration.
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void locatingWithNoProviderShowsTheFallback() {
		for (String provider : lm.getAllProviders()) {
			shadowOf(lm).setProviderEnabled(provider, false);
		}
		click(2);
		// With every provider off, the dialog shows the 无法获取地理信息 message instead of coordinates.
		assertEquals("定位经纬度位置|无法获取地理信息", dialogText());
	}
}
