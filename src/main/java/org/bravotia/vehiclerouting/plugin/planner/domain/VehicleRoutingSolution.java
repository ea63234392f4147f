/*
 * Planning solution that the solver clones and improves. The vehicles are fixed facts and the
 * visits are the planned entities, and each solution the solver reports carries its score.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

/**
 * The vehicles and the visits they share, and the score of their routes.
 */
@PlanningSolution
public class VehicleRoutingSolution {

    private List<PlanningVehicle> vehicleList;
    private List<PlanningVisit> visitList;
    private HardSoftLongScore score;

    VehicleRoutingSolution() {
        // for the solution cloner
    }

    public VehicleRoutingSolution(final List<PlanningVehicle> vehicleList, final List<PlanningVisit> visitList) {
        this.vehicleList = vehicleList;
        this.visitList = visitList;
    }

    /**
     * The vehicle list is both a problem fact collection and the "vehicleRange" value range, so
     * vehicles can head chains but are never moved themselves.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    /**
     * Visits are the entities being planned and also the "visitRange" value range, which lets one
     * visit follow another in a chain.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    @PlanningScore
    public HardSoftLongScore getScore() {
        return score;
    }

    public void setScore(final HardSoftLongScore score) {
        this.score = score;
    }
}
