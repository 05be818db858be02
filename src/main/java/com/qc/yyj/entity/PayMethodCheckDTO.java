package com.qc.yyj.entity;

/** Reply of checkPayMethodUseful: the backend's plain reply (code and message). */
public class PayMethodCheckDTO extends RegistDTO {
}
