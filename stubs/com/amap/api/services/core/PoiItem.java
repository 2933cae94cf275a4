// Stands in for the AMap place search's (com.amap.api.services) PoiItem: one place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String[] f;

    /** f: name, address, province, city, district, latitude, longitude. */
    public PoiItem(String[] f) {
        this.f = f;
    }

    public String getTitle() {
        return f[0];
    }

    public String getSnippet() {
        return f[1];
    }

    public String getProvinceName() {
        return f[2];
    }

    public String getCityName() {
        return f[3];
    }

    public String getAdName() {
        return f[4];
    }

    public String getLatitude() {
        return f[5];
    }

    public String getLongitude() {
        return f[6];
    }
}
