/*
 * Pairs a job-post code with its description, and is Serializable so it can be put into an Intent
 * or Bundle.
 */
package com.sybero.pbd.entity;

import java.io.Serializable;

/**
 * 职务：代码和名称
 */
public class PostInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable when compatible fields
     * are added later.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String codeDesc;

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }
}
