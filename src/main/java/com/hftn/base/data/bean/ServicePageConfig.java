/*
 * Boxed Boolean, so a missing is_delivery stays null rather than false.
 */
package com.hftn.base.data.bean;

/** A page or ad-placement switch from the backend: key_name is delivered when is_delivery is true. */
public class ServicePageConfig {
    public String key_name;
    public Boolean is_delivery;
}
