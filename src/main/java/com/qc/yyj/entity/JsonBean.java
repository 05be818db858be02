package com.qc.yyj.entity;

/**
 * A province of the province/city picker data. BindCardActivity only declares a list of them.
 */
public class JsonBean {
}
