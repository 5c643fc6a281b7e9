/*
 * Wraps a list of DataBean entries in a BaseResp subclass; readers take getData() and walk each
 * entry's getters. The list is null until setData is called, and setData keeps the given
 * reference, so changes made through the caller's list show up here. Both the outer and nested
 * classes are Serializable, so the whole object can be written with Java serialization as long as
 * the list implementation is serializable too.
 */
package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares serialVersionUID, so the JVM computes one from the class shape. Adding or
 * removing a field makes older serialized copies fail to read.
 */
public class GroundListBean extends BaseResp implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable itself, because serializing the outer object also serializes every
     * element of data; a non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int fType;
        private String fName;
        private int days;
        private String fDescription;
        private double fPrice;
        private double rate;
        private int phDaySum;
        private String id;
        private String img;
        private int fStatus;
        private String createTime;
        private int payType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFDescription() {
            return fDescription;
        }

        public void setFDescription(String fDescription) {
            this.fDescription = fDescription;
        }

        public int getFStatus() {
            return fStatus;
        }

        public void setFStatus(int fStatus) {
            this.fStatus = fStatus;
        }

        public int getPhDaySum() {
            return phDaySum;
        }

        public void setPhDaySum(int phDaySum) {
            this.phDaySum = phDaySum;
        }

        public double getFPrice() {
            return fPrice;
        }

        public void setFPrice(double fPrice) {
            this.fPrice = fPrice;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getFType() {
            return fType;
        }

        public void setFType(int fType) {
            this.fType = fType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
