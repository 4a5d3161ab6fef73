/*
 * Holds one province and its cities, and each city holds a list of area name strings.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import java.util.List;

/**
 * province.json 中的省份: 省 -> 市 -> 区
 */
public class JsonBean implements BaseEntity {

    private String name;
    private List<CityBean> city;


    /**
     * Returns the name field. The accessor names getPickerViewText and getCityList do not follow
     * the field names name and city.
     */
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean implements BaseEntity {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
