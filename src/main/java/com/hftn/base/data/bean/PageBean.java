/*
 * Only records is read, and it is null when the response carries none.
 */
package com.hftn.base.data.bean;

import java.util.List;

/** A page of records, as the backend's list endpoints return them. */
public class PageBean<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
