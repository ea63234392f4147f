package org.bravotia.vehiclerouting.domain;

/**
 * A place that vehicles visit or start from, known by its id.
 */
public class Location {

    private final long id;

    public Location(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
