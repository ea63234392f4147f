package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * The distance from one location to another, in meters.
 */
@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey id;

    private Long distance;

    protected DistanceEntity() {
        // for JPA
    }

    public DistanceEntity(final DistanceKey id, final Long distance) {
        this.id = id;
        this.distance = distance;
    }

    Long getDistance() {
        return distance;
    }
}
