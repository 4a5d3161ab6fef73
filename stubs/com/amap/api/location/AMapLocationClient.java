// Stand-in for AMap's location client: reports the newest last known fix of Android's GPS and network providers (LocationManager), or an error code when there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Instead of requesting a new fix, reads the newer of the GPS and network providers' last known
 * fixes. It posts the result to the listener on the main looper and repeats every interval unless
 * once-only is set. A failure is returned as an AMapLocation carrying only an error code.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports on the main thread, once or every interval as the option says. */
    public void startLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(locate());
                if (!option.onceLocation) handler.postDelayed(this, option.interval);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            }
        } catch (SecurityException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        if (newest == null) return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        if (!option.mockEnable && newest.isFromMockProvider()) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION);
        }
        AMapLocation fix = new AMapLocation(newest);
        if (option.needAddress && Geocoder.isPresent()) fix.poiName = placeName(newest);
        return fix;
    }

    /** The name of the nearest place Android's Geocoder knows, or null. */
    private String placeName(Location location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0).getFeatureName();
        } catch (IOException e) {
            return null;
        }
    }

    private static AMapLocation failure(int errorCode) {
        AMapLocation failed = new AMapLocation("");
        failed.errorCode = errorCode;
        return failed;
    }
}
