// Stands in for the AMap place search (com.amap.api.services.poisearch.PoiSearch), which asks the AMap service:
// this one searches a small built-in list of places by keyword.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    // name|address|province|city|district|latitude|longitude
    private static final String[] PLACES = {
            "天安门广场|东长安街|北京市|北京市|东城区|39.9055|116.3976",
            "外滩|中山东一路|上海市|上海市|黄浦区|31.2400|121.4905",
            "广州塔|阅江西路222号|广东省|广州市|海珠区|23.1066|113.3245",
            "世界之窗|深南大道9037号|广东省|深圳市|南山区|22.5348|113.9737",
            "深圳北站|民治街道|广东省|深圳市|龙华区|22.6097|114.0291",
            "西湖|龙井路1号|浙江省|杭州市|西湖区|30.2430|120.1500",
            "春熙路|春熙路|四川省|成都市|锦江区|30.6570|104.0800",
            "解放碑|民族路|重庆市|重庆市|渝中区|29.5570|106.5770",
    };

    private final String keyword;

    public PoiSearch(Query query) {
        keyword = query.keyword;
    }

    /** Places whose name, address, city or district contains the keyword; all of them for an empty keyword. */
    public List<PoiItem> searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (String line : PLACES) {
            String[] fields = line.split("\\|");
            if ((fields[0] + fields[1] + fields[3] + fields[4]).contains(keyword)) {
                found.add(new PoiItem(fields));
            }
        }
        return found;
    }

    public static class Query {
        final String keyword;

        public Query(String keyword) {
            this.keyword = keyword.trim();
        }
    }
}
