package org.bravotia.vehiclerouting.domain;

/**
 * The distance from one location to another, in meters.
 */
public class Distance {

    private final long meters;

    public Distance(final long meters) {
        this.meters = meters;
    }

    public long getMeters() {
        return meters;
    }
}
