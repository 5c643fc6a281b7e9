// Stand-in for the Umeng push SDK (com.umeng.message): the outcome of a tag operation.
package com.umeng.message.common.inter;

/** Holds the Result type tag operations report. */
public interface ITagManager {

    /** The status of a tag operation and the tags it concerned. */
    class Result {

        private String status;
        private String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + ", msg=" + msg + "}";
        }
    }
}
