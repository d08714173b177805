/*
 * Passes each location fix from the location service to OtherActivity.showLocation; status and
 * provider changes are ignored.
 */
package com.ixratix;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

//位置变化时显示新的经纬度
public class LocationChangeListener implements LocationListener {
	private OtherActivity activity;

	public LocationChangeListener(OtherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Called for every update the service delivers, so the screen shows the latest fix only.
		activity.showLocation(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
