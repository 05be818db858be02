/*
 * Uses retCode rather than code, unlike the other DTOs here; result is a nested object and is null
 * when absent, so getResult() must be checked before getBank().
 */
package com.qc.yyj.entity;

/**
 * The bank looked up from a card number: {"retCode", "msg", "result": {"bank"}}.
 */
public class QueryBankNameResultDTO {
    private String retCode;
    private String msg;
    private ResultBean result;

    public String getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String bank;

        public String getBank() {
            return bank;
        }
    }
}
