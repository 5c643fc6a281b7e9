/*
 * Collects a review with setters only: userId, restaurantId, billId, the comment text, score,
 * logisticsScore and image.
 */
package com.gartedor.polo.me.bean;

/**
 * Request saving a review of an order.
 */
public class Comment {

    private String userId;
    private String restaurantId;
    private String billId;
    private String comment;
    /**
     * Both scores are text, so this class neither parses them nor checks any range.
     */
    private String score;
    private String logisticsScore;
    private String image;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setLogisticsScore(String logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
