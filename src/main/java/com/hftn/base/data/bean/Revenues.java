/*
 * Request body for the revenues endpoint: one revenue amount as a double.
 */
package com.hftn.base.data.bean;

/** An ad revenue report. */
public class Revenues {
    public double revenue;

    public Revenues(double revenue) {
        this.revenue = revenue;
    }
}
