/*
 * Wraps a user's team members in a response that extends BaseResp. Each DataBean holds id, name
 * and phone as text, and lowaccount, teamcount and baodan as ints. The list stays null until
 * setData is called, so check it before iterating.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

/**
 * Team members of a user.
 */
public class MineTeamBean extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One member.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String phone;
        /**
         * These are ints, so values above 2,147,483,647 do not fit. An unset count reads 0, like a
         * real zero.
         */
        private int lowaccount;
        private int teamcount;
        private int baodan;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getLowaccount() {
            return lowaccount;
        }

        public void setLowaccount(int lowaccount) {
            this.lowaccount = lowaccount;
        }

        public int getTeamcount() {
            return teamcount;
        }

        public void setTeamcount(int teamcount) {
            this.teamcount = teamcount;
        }

        public int getBaodan() {
            return baodan;
        }

        public void setBaodan(int baodan) {
            this.baodan = baodan;
        }
    }
}
