package com.gartedor.polo.me.bean;

import com.gartedor.polo.base.BaseResp;

/**
 * Invitation code and link of a user.
 */
public class ErWeiMaBean extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The code and the link shown as a QR code.
     */
    public static class DataBean {

        private String introCode;
        private String linkUrl;

        public String getIntroCode() {
            return introCode;
        }

        public void setIntroCode(String introCode) {
            this.introCode = introCode;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
