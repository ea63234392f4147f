/*
 * Planning entity that the solver moves. Its chained previousStandstill variable takes either a
 * vehicle or another visit, so each vehicle heads a linked list of visits. The solver keeps the
 * anchor vehicle and the predecessor's nextVisit in step with that variable. The two distance
 * methods read those links to give the constraint provider its leg lengths.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

/**
 * A location to visit with some demand. The planner chains it after a vehicle or another visit.
 */
@PlanningEntity(difficultyComparatorClass = PlanningVisitDifficultyComparator.class)
public class PlanningVisit implements Standstill {

    private long id;
    private PlanningLocation location;
    private int demand;
    private Standstill previousStandstill;
    private PlanningVehicle vehicle;
    private PlanningVisit nextVisit;

    PlanningVisit() {
        // for the solution cloner
    }

    public PlanningVisit(final long id, final PlanningLocation location, final int demand) {
        this.id = id;
        this.location = location;
        this.demand = demand;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public int getDemand() {
        return demand;
    }

    /**
     * The two ranges supply vehicles and visits, the two kinds of Standstill that a visit can
     * follow.
     */
    @PlanningVariable(valueRangeProviderRefs = {"vehicleRange", "visitRange"},
            graphType = PlanningVariableGraphType.CHAINED)
    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(final Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(final PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(final PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    /**
     * Reads the predecessor location's distance map, so previousStandstill must be set; on an
     * unassigned visit this throws NullPointerException.
     */
    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Measures the return leg from this visit to its vehicle's depot, so the anchor vehicle must
     * be set.
     */
    public long distanceToDepot() {
        return location.distanceTo(vehicle.getLocation());
    }
}
