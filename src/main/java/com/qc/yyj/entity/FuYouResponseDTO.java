/*
 * XmlPullUtils fills it through the setters; both fields start as "", so a reply without a tag
 * reads as "" rather than null.
 */
package com.qc.yyj.entity;

/** Fuiou's payment reply. */
public class FuYouResponseDTO {
    private String RESPONSECODE = "";
    private String RESPONSEMSG = "";

    public String getRESPONSECODE() {
        return RESPONSECODE;
    }

    public void setRESPONSECODE(String code) {
        RESPONSECODE = code;
    }

    public String getRESPONSEMSG() {
        return RESPONSEMSG;
    }

    public void setRESPONSEMSG(String msg) {
        RESPONSEMSG = msg;
    }
}
