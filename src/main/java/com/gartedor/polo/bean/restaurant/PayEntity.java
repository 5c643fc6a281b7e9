package com.gartedor.polo.bean.restaurant;

/**
 * Answer of a top-up order.
 */
public class PayEntity {

    /**
     * The created order and the mini-program page that pays it.
     */
    public static class DataBean {

        private String order;
        private String reqPath;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getReqPath() {
            return reqPath;
        }

        public void setReqPath(String reqPath) {
            this.reqPath = reqPath;
        }
    }
}
