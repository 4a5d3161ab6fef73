/*
 * Builds navigation URIs for the Amap and Baidu Map apps, checks whether each app is present, and
 * converts Amap coordinates to Baidu's coordinate system. Place names and other text parameters
 * are percent-encoded through encode, while latitudes and longitudes are appended as given.
 */
package com.talvirio.liebang.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 高德 / 百度地图导航: 检查是否安装, 拼导航 uri, 坐标转换
 */
public class MapUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        // Treats an app as installed when a directory under /data/data named after its package
        // exists.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 高德路径规划 uri; 起点参数为 null 时从"我的位置"出发
     */
    public static String buildAmapUri(String sourceApplication, String startLat, String startLng, String startName,
                                      String endLat, String endLng, String endName) {
        // The source application name is always sent, encoded, and becomes empty when null.
        StringBuilder builder = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(encode(sourceApplication));
        // The start block is added only when both start coordinates are present. Otherwise the URI
        // has no start and Amap plans from the current position.
        if (!TextUtils.isEmpty(startLat) && !TextUtils.isEmpty(startLng)) {
            builder.append("&slat=").append(startLat)
                    .append("&slon=").append(startLng)
                    .append("&sname=").append(encode(startName));
        }
        builder.append("&dlat=").append(endLat)
                .append("&dlon=").append(endLng)
                .append("&dname=").append(encode(endName))
                .append("&dev=0&t=0");
        return builder.toString();
    }

    /**
     * 百度地图驾车导航的 intent uri (供 Intent.parseUri 使用)
     */
    public static String buildBaiduUri(String startLat, String startLng, String startName,
                                       String endLat, String endLng, String endName,
                                       String region, String src) {
        // The origin and destination are written as "latlng:" then lat, comma, lng, then "|name:"
        // and the encoded name. Here the start is always written, even when its values are null.
        StringBuilder builder = new StringBuilder("intent://map/direction?origin=latlng:")
                .append(startLat).append(",").append(startLng)
                .append("|name:").append(encode(startName))
                .append("&destination=latlng:")
                .append(endLat).append(",").append(endLng)
                .append("|name:").append(encode(endName))
                .append("&mode=driving");
        // region and src are added only when not empty.
        if (!TextUtils.isEmpty(region)) {
            builder.append("&region=").append(encode(region));
        }
        if (!TextUtils.isEmpty(src)) {
            builder.append("&src=").append(encode(src));
        }
        // This suffix makes the string an intent URI that targets the Baidu Map package with the
        // bdapp scheme.
        builder.append("#Intent;scheme=bdapp;package=").append(BAIDU_PACKAGE).append(";end");
        return builder.toString();
    }

    /**
     * 高德 (GCJ-02) 坐标转百度 (BD-09) 坐标, 返回 {lat, lng}
     */
    public static double[] toBaiduCoordinates(double lat, double lng) {
        // Combines pi with the 3000/180 factor used by the GCJ-02 to BD-09 formula.
        double pi = Math.PI * 3000.0 / 180.0;
        // z is the distance from the origin in degree space, nudged by a sine of the latitude.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * pi);
        // theta is the point's angle from the longitude axis, nudged by a cosine of the longitude.
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * pi);
        // The result is converted back from polar form and shifted by fixed offsets. Index 0 is
        // the Baidu latitude and index 1 the Baidu longitude.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static String encode(String value) {
        // null becomes an empty string, so the parameter is still present but blank.
        return value == null ? "" : Uri.encode(value);
    }
}
