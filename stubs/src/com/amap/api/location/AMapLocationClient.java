/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves and
 * which locates through AMap's own service. This client takes its fixes from Android's
 * LocationManager instead: the providers follow the option's mode (Hight_Accuracy: GPS and
 * network, Device_Sensors: GPS, Battery_Saving: network), updates come at the option's interval on
 * the main thread, and each is handed to the listener as an AMapLocation with error code 0. Without
 * the location permission (checked, as the SDK does, before it locates) the listener gets one
 * AMapLocation with the SDK's error code 12.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                stopLocation();
            }
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(location));
            }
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
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        try {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("no location permission");
            }
            for (String provider : providers()) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation("", AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage()));
            }
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }
}
