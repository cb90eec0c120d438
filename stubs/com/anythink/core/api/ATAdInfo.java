// Stand-in for AnyThink's ATAdInfo: the price data of a shown ad.
package com.anythink.core.api;

/**
 * The SDK's ATAdInfo carries much more, such as network and placement ids; only eCPM and publisher
 * revenue are held here.
 */
public class ATAdInfo {
    private final double ecpm;
    private final Double publisherRevenue;

    public ATAdInfo(double ecpm, Double publisherRevenue) {
        this.ecpm = ecpm;
        this.publisherRevenue = publisherRevenue;
    }

    public double getEcpm() {
        return ecpm;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }
}
