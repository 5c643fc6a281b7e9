/*
 * Holds the restaurants of a nearby search as a list of ListBean entries, each with an id, name,
 * logo, address and distance; every getter returns its field as set.
 */
package com.gartedor.polo.bean;

import java.util.List;

/**
 * Restaurants found by a nearby search.
 */
public class RecommendeDishesBean {

    /**
     * Null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One restaurant of the search result.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String logo;
        private String address;
        /**
         * toMyDistance is text, so sorting by distance needs it parsed first; this class neither
         * parses nor formats it.
         */
        private String toMyDistance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getToMyDistance() {
            return toMyDistance;
        }

        public void setToMyDistance(String toMyDistance) {
            this.toMyDistance = toMyDistance;
        }
    }
}
