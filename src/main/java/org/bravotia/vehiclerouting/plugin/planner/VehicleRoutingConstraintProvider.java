/*
 * Scores a VehicleRoutingSolution with three constraint streams over PlanningVisit. One hard
 * penalty covers load above a vehicle's capacity, and two soft penalties together sum each route's
 * distance from the depot and back. Hard points outrank soft ones in a HardSoftLongScore, so
 * removing overload always beats shortening routes.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sum;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

/**
 * A vehicle carries no more than its capacity (hard), and the distance driven is made small (soft).
 */
public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(final ConstraintFactory factory) {
        return new Constraint[]{
                vehicleCapacity(factory),
                distanceFromPreviousStandstill(factory),
                distanceFromLastVisitToDepot(factory)
        };
    }

    /**
     * Sums demand per anchor vehicle and penalizes only the excess: capacity 10 with demands 6 and
     * 7 gives 13, which costs 3 hard points.
     */
    Constraint vehicleCapacity(final ConstraintFactory factory) {
        return factory.from(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    /**
     * Each visit pays the leg from its predecessor, so the first visit pays the trip out of the
     * depot.
     */
    Constraint distanceFromPreviousStandstill(final ConstraintFactory factory) {
        return factory.from(PlanningVisit.class)
                .penalizeLong("distance from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceFromPreviousStandstill);
    }

    /**
     * Only a chain's last visit, whose next visit is null, pays the return to the depot.
     */
    Constraint distanceFromLastVisitToDepot(final ConstraintFactory factory) {
        return factory.from(PlanningVisit.class)
                .filter(visit -> visit.getNextVisit() == null)
                .penalizeLong("distance from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceToDepot);
    }
}
