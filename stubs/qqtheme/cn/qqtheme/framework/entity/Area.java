// Stand-in for the qqtheme pickers (cn.qqtheme.framework): what provinces, cities and counties share.
package cn.qqtheme.framework.entity;

/** A region with its id and name, as in assets/city.json. */
public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
