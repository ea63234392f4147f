package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

/**
 * Orders visits from the least to the most difficult: a bigger demand is harder to fit.
 */
public class PlanningVisitDifficultyComparator implements Comparator<PlanningVisit> {

    private static final Comparator<PlanningVisit> BY_DEMAND_THEN_ID =
            Comparator.comparingInt(PlanningVisit::getDemand).thenComparingLong(PlanningVisit::getId);

    @Override
    public int compare(final PlanningVisit a, final PlanningVisit b) {
        return BY_DEMAND_THEN_ID.compare(a, b);
    }
}
