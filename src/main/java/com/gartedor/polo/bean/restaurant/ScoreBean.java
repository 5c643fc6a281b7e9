/*
 * Groups a restaurant's reviews inside the nested DataBean, which holds two float scores and a
 * list of reviews. Each review gives the reviewer's name and image, the review text and a creation
 * time. The outer class has no fields of its own, so all the data lives in DataBean.
 */
package com.gartedor.polo.bean.restaurant;

import java.util.List;

/**
 * Reviews of a restaurant.
 */
public class ScoreBean {

    /**
     * Scores and review list.
     */
    public static class DataBean {

        /**
         * Null until set; a reader has to tell an unset list apart from an empty one.
         */
        private List<RestCommentListBean> restCommentList;
        /**
         * Float scores read 0.0 when never set, which looks the same as a real score of zero.
         */
        private float logisticsScore;
        private float scores;

        public List<RestCommentListBean> getRestCommentList() {
            return restCommentList;
        }

        public void setRestCommentList(List<RestCommentListBean> restCommentList) {
            this.restCommentList = restCommentList;
        }

        public float getLogisticsScore() {
            return logisticsScore;
        }

        public void setLogisticsScore(float logisticsScore) {
            this.logisticsScore = logisticsScore;
        }

        public float getScores() {
            return scores;
        }

        public void setScores(float scores) {
            this.scores = scores;
        }

        /**
         * One review.
         */
        public static class RestCommentListBean {

            private String headerImage;
            private String userName;
            private String comment;
            /**
             * Kept as text, so any ordering of reviews by this field depends on its string form.
             */
            private String createTime;

            public String getHeaderImage() {
                return headerImage;
            }

            public void setHeaderImage(String headerImage) {
                this.headerImage = headerImage;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
