/*
 * data holds one DataBean per loan, with id and number as strings and money, serviceCharge and
 * status as ints that read 0 when absent.
 */
package com.qc.yyj.entity;

import java.util.List;

/** Reply of getLoanRecord: the user's loans. */
public class LoanRecordDTO {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Nested and static, so Gson can create it without an outer instance.
     */
    public static class DataBean {
        private String id;
        private String number;
        private int money;
        private int serviceCharge;
        private int status;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public int getMoney() {
            return money;
        }

        public int getServiceCharge() {
            return serviceCharge;
        }

        public int getStatus() {
            return status;
        }
    }
}
