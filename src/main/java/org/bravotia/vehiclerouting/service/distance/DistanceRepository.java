package org.bravotia.vehiclerouting.service.distance;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

/**
 * Stores the distances between locations.
 */
public interface DistanceRepository {

    void saveDistance(Location from, Location to, Distance distance);

    Optional<Distance> getDistance(Location from, Location to);

    /**
     * Deletes every distance from or to the location.
     */
    void deleteDistances(Location location);

    void deleteAll();
}
