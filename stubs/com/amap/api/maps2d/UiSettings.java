// Stand-in for AMap's 2D map UI settings: the app only fetches it and sets nothing.
package com.amap.api.maps2d;

public final class UiSettings {
    UiSettings() {
    }
}
