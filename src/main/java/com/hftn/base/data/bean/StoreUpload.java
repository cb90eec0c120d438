/*
 * Request body for the store upload endpoint; the constructor copies each argument into its
 * snake_case field, so the field names are the JSON keys that are sent.
 */
package com.hftn.base.data.bean;

/** A store conversion report: the device, the event reported and the config token. */
public class StoreUpload {
    public String oaid;
    public String imei;
    public String android_id;
    public int os;
    public String model;
    public String brand;
    public String os_version;
    public int event_type;
    public int value;
    public String token;
    public int status;

    /**
     * Many String and int parameters of the same type sit side by side, so swapped arguments still
     * compile; keep callers in this order.
     */
    public StoreUpload(String oaid, String imei, String androidId, int os, String model, String brand,
            String osVersion, int eventType, int value, String token, int status) {
        this.oaid = oaid;
        this.imei = imei;
        this.android_id = androidId;
        this.os = os;
        this.model = model;
        this.brand = brand;
        this.os_version = osVersion;
        this.event_type = eventType;
        this.value = value;
        this.token = token;
        this.status = status;
    }
}
