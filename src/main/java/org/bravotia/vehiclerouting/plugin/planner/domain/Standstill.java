package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

/**
 * A place in a vehicle's chain: the vehicle itself, at the start, or a visit.
 */
@PlanningEntity
public interface Standstill {

    PlanningLocation getLocation();

    /**
     * @return the visit that follows this standstill, or null at the end of the chain
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    void setNextVisit(PlanningVisit nextVisit);
}
