/*
 * Holds a store config's events and ltv_value; containsTrackingEvent answers false for every event
 * when tracking_events is null.
 */
package com.hftn.base.data.bean;

import java.util.List;

/**
 * A store (app-market) conversion config: the tracking events it reports (3 ad shows, 6 ad LTV)
 * and the threshold that triggers the report.
 */
public class StoreConfigBean {
    public List<Integer> tracking_events;
    public double ltv_value;

    public boolean containsTrackingEvent(int event) {
        return tracking_events != null && tracking_events.contains(event);
    }
}
