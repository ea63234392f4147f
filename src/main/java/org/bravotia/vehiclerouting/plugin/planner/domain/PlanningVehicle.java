package org.bravotia.vehiclerouting.plugin.planner.domain;

/**
 * A vehicle that anchors a chain of visits. It starts at its depot location and returns there.
 */
public class PlanningVehicle implements Standstill {

    private int capacity;
    private PlanningLocation location;
    private PlanningVisit nextVisit;

    PlanningVehicle() {
        // for the solution cloner
    }

    public PlanningVehicle(final int capacity, final PlanningLocation location) {
        this.capacity = capacity;
        this.location = location;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(final PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
