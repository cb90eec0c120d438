/*
 * Holds just the id from the response, which is null when absent.
 */
package com.hftn.base.data.bean;

/** A store-configuration activity of this app and channel; its id is the config token. */
public class StoreActivity {
    private String id;

    public String getId() {
        return id;
    }
}
