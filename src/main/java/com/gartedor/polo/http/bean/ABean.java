package com.gartedor.polo.http.bean;

/**
 * Answer of the home data request.
 */
public class ABean {

    private String gridname;

    public String getGridname() {
        return gridname;
    }

    public void setGridname(String gridname) {
        this.gridname = gridname;
    }
}
