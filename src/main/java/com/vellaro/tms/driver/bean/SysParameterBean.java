/*
 * Holds one system setting as a code and a value, both strings that stay null until set; nothing
 * here parses the value, so a numeric setting stays text for its reader to convert.
 */
package com.vellaro.tms.driver.bean;

/**
 * One system parameter, e.g. code "maxLoadNetWeight" with its value.
 */
public class SysParameterBean {

    private String parameterCode;
    private String parameterValue;

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
