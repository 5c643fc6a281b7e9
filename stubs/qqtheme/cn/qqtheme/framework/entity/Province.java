// Stand-in for the qqtheme pickers (cn.qqtheme.framework): a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** JSON: {"areaId":..., "areaName":..., "cities":[...]}. */
public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
