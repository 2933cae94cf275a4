// Stands in for the AMap place search's (com.amap.api.services) PoiItem: one place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String[] fields;

    /** fields: name, address, province, city, district, latitude, longitude. */
    public PoiItem(String[] fields) {
        this.fields = fields;
    }

    public String getTitle() {
        return fields[0];
    }

    public String getSnippet() {
        return fields[1];
    }

    public String getProvinceName() {
        return fields[2];
    }

    public String getCityName() {
        return fields[3];
    }

    public String getAdName() {
        return fields[4];
    }

    public String getLatitude() {
        return fields[5];
    }

    public String getLongitude() {
        return fields[6];
    }
}
