/*
 * Maps the activity-zone reply: a status code and a list of orders, all read through getters only.
 */
package com.jc.ydqd.main.Bean;

import java.util.List;

/**
 * The whole 1090 reply: the activity-zone orders.
 */
public class BeanBinary {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One order of the list; the amount is kept as text rather than a number, and applyTime is
     * held as a long.
     */
    public static class ResultBean {
        private String amount;
        private String name;
        private String province;
        private long applyTime;
        private String applyId;

        public String getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public String getApplyId() {
            return applyId;
        }
    }
}
