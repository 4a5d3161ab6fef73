/*
 * Shows a location shared in a chat as a marker on a map, gets the device's own position once, and
 * lets the user start navigation in one of two external map apps. The shared location arrives as a
 * LocationMessage in the "loc" intent extra and is kept in msgContent by initViews. The device
 * position is kept in mAMapLocation by onLocationChanged, and only after the fine-location
 * permission is granted. Both values are read when the user picks an entry from the action sheet
 * that the toolbar menu opens. The map view's lifecycle calls are forwarded from the matching
 * activity callbacks.
 */
package com.talvirio.liebang.common.rongim;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ixrefen.framework.base.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.MapUtils;
import com.talvirio.liebang.common.widget.dialog.ActionSheet;
import com.talvirio.liebang.common.widget.dialog.ItemClickListener;

import io.reactivex.functions.Consumer;
import io.rong.message.LocationMessage;

public class LocationActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener
        , AMapLocationListener, ItemClickListener {

    /**
     * Set only in showLocationMessage; stays null when no shared location was passed in.
     */
    private UiSettings uiSettings;
    private AMap aMap;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.map)
    MapView mMapView;

    ActionSheet actionSheet;

    /**
     * Null when the intent carries no "loc" extra; then neither navigation choice launches
     * anything.
     */
    LocationMessage msgContent;
    /**
     * Last successful fix; stays null until a fix with error code 0 arrives, or forever if
     * permission is denied.
     */
    AMapLocation mAMapLocation;

    /**
     * Created only in startLocation, so it is null whenever the permission was not granted;
     * onDestroy checks for that.
     */
    private AMapLocationClient locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        mToolbar.inflateMenu(R.menu.menu_guide);
        mToolbar.setOnMenuItemClickListener(this);
        setupToolbar(mToolbar, "地图", true, true);


        // requestEach emits one Permission per requested name, here exactly one; only the granted
        // case starts positioning, the two denied cases just log.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    startLocation();

                    Log.d("TAG", permission.name
                            + " is granted.");
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Log.d("TAG", permission.name
                            + " is denied. More info should be provided.");
                } else {
                    Log.d("TAG", permission.name
                            + " is denied.");
                }
            }
        });
    }

    @Override
    protected void setupToolbar(Toolbar toolbar, int titleId) {
        super.setupToolbar(toolbar, titleId);
    }

    @Override
    protected void initViews() {
        // The extra is read as a LocationMessage parcelable; without it the map is shown with no
        // marker or camera move.
        msgContent = getIntent().getParcelableExtra("loc");
        if (msgContent != null)
            showLocationMessage(msgContent);
    }




    /**
     * Takes the map from the view, moves the camera to the shared point at zoom level 13, and adds
     * a draggable marker titled with the message's POI text.
     */
    private void showLocationMessage(LocationMessage msgContent) {

        aMap = mMapView.getMap();
        uiSettings = aMap.getUiSettings();
        MarkerOptions markerOpt = new MarkerOptions();
        LatLng geoLatLng = new LatLng(msgContent.getLat(), msgContent.getLng());
        markerOpt.position(geoLatLng);
        markerOpt.title(msgContent.getPoi());
        markerOpt.visible(true);
        markerOpt.draggable(true);
        markerOpt.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rc_ext_location_marker)));
        // Position and zoom are applied as two separate camera updates, centre first, then zoom
        // level 13.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(msgContent.getLat(), msgContent.getLng())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        aMap.addMarker(markerOpt);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView must already be bound here, so this call has to stay after super.onCreate.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Stop, then destroy, then drop the reference, so a later call cannot reuse a destroyed
        // client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * A new two-entry sheet is built on every menu click; entry order defines the indexes 0 and 1
     * handled in onItemClick. Returns false for any menu item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String[] strings = {"高德地图", "百度地图"};
        actionSheet = new ActionSheet(this, strings, null);
        actionSheet.setTitle("选择导航方式").setTitleSize(14.5f).show();
        actionSheet.setOnSheetCancelListener(new ActionSheet.OnSheetCancelListener() {
            @Override
            public void onCancel() {
                actionSheet.dismiss();
            }
        });
        // The activity itself receives the item click, so onItemClick below handles the choice.
        actionSheet.setOnItemClickListener(this);
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The index i is the position in the strings array built in onMenuItemClick.
        switch (i) {

            case 0:
                if (MapUtils.isAmapInstalled()) {
                    // This choice needs only the shared location; the own position is optional and
                    // becomes null start fields in openAmapNavigation.
                    if (msgContent != null) {
                        openAmapNavigation(msgContent.getLat(), msgContent.getLng(), msgContent.getPoi());
                    }
                } else {
                    showMessage("您还未安装高德地图 ");
                }
                break;
            case 1:
                if (MapUtils.isBaiduMapInstalled()) {
                    // the route needs both the own position and the shared location
                    if (mAMapLocation != null && msgContent != null) {
                        openBaiduNavigation(
                                mAMapLocation.getLatitude(),
                                mAMapLocation.getLongitude(),
                                mAMapLocation.getPoiName(),
                                msgContent.getLat(),
                                msgContent.getLng(),
                                msgContent.getPoi());
                    }
                } else {
                    showMessage("您还未安装百度地图 ");
                }
                break;
            default:
                break;
        }
        // The sheet is dismissed after every choice, including unknown indexes and the cases where
        // nothing was launched.
        if (actionSheet != null)
            actionSheet.dismiss();
    }

    /**
     * Builds a route URI through MapUtils, with the own position as start when a fix exists and
     * null start fields otherwise. The VIEW intent is limited to one package, so only that app can
     * handle it. Any exception, for example no activity found, is printed and swallowed.
     */
    private void openAmapNavigation(double lat, double lng, String poi) {

        try {
            String uri = MapUtils.buildAmapUri("PictureSelector",
                    (mAMapLocation != null ? String.valueOf(mAMapLocation.getLatitude()) : null),
                    (mAMapLocation != null ? String.valueOf(mAMapLocation.getLongitude()) : null),
                    (mAMapLocation != null ? mAMapLocation.getPoiName() : null),
                    String.valueOf(lat),
                    String.valueOf(lng),
                    poi);

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openBaiduNavigation(double startLat
            , double startLng
            , String startPoi
            , double endLat
            , double endLng
            , String endPoi) {

        try {
            // Both points are converted by MapUtils before building the URI; each resulting pair
            // is written into it in array order, index 0 then index 1.
            double[] start = MapUtils.toBaiduCoordinates(startLat, startLng);
            double[] end = MapUtils.toBaiduCoordinates(endLat, endLng);

            String uri = MapUtils.buildBaiduUri(String.valueOf(start[0])
                    , String.valueOf(start[1])
                    , startPoi
                    , String.valueOf(end[0])
                    , String.valueOf(end[1])
                    , endPoi, "", "");
            // Intent.parseUri with flags 0 turns the built URI string into the intent that is
            // started.
            Intent intent = Intent.parseUri(uri, 0);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one high-accuracy fix with address data, so getPoiName can supply a start name.
     * setOnceLocation(true) asks for a single result, and setMockEnable(false) rejects mock
     * locations. Results arrive in onLocationChanged.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks success; on failure the earlier fix, if any, is kept and only a
        // message is shown.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            this.mAMapLocation = aMapLocation;
        } else {
            showMessage("定位失败" + aMapLocation);
        }
    }
}
