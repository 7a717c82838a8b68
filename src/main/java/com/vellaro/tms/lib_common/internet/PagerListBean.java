package com.vellaro.tms.lib_common.internet;

import java.util.List;

/**
 * One page of a list reply. Services fill either records or content with the rows; total is the
 * row count over all pages.
 */
public class PagerListBean<T> {
    private List<T> records;
    private List<T> content;
    private String total;

    public List<T> getRecords() {
        return records;
    }

    public List<T> getContent() {
        return content;
    }

    public String getTotal() {
        return total;
    }
}
