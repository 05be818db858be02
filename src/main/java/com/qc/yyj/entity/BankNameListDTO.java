/*
 * Only data is mapped, so Gson skips the code and msg keys; data stays null if the reply has no
 * list.
 */
package com.qc.yyj.entity;

import java.util.List;

/**
 * The backend's bank list: {"code", "msg", "data": [{"id", "name"}]}.
 */
public class BankNameListDTO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
