package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Map;

/**
 * A location as the planner sees it: its id and the distances from it to other locations.
 */
public class PlanningLocation {

    private final long id;
    private final Map<Long, Long> distanceMap;

    /**
     * @param distanceMap the distance to each location, by that location's id
     */
    public PlanningLocation(final long id, final Map<Long, Long> distanceMap) {
        this.id = id;
        this.distanceMap = distanceMap;
    }

    public long getId() {
        return id;
    }

    public long distanceTo(final PlanningLocation location) {
        return distanceMap.get(location.getId());
    }
}
