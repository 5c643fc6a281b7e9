/*
 * Carries three string summary values next to a list of DataBean count records, all on a BaseResp
 * subclass. The summary values are Strings here even where similar values are ints elsewhere, such
 * as userGrade in MyMessBean, so numeric use needs parsing. The list is null until setData runs.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.util.List;

public class TeamInfoBean extends BaseResp {

    private String userGrade;
    private String dailyIncome;
    private String greens;
    /**
     * setData stores the passed list reference, not a copy.
     */
    private List<DataBean> data;

    public String getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
    }

    public String getDailyIncome() {
        return dailyIncome;
    }

    public void setDailyIncome(String dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public String getGreens() {
        return greens;
    }

    public void setGreens(String greens) {
        this.greens = greens;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Three int counters that default to 0; being int, they wrap around past 2147483647 instead of
     * failing.
     */
    public static class DataBean {

        private int lowaccount;
        private int teamcount;
        private int teamperformance;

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

        public int getTeamperformance() {
            return teamperformance;
        }

        public void setTeamperformance(int teamperformance) {
            this.teamperformance = teamperformance;
        }
    }
}
