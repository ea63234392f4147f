/*
 * Verifies each constraint of VehicleRoutingConstraintProvider on its own with ConstraintVerifier,
 * using locations at 0, 3 and 10 on a line with the depot at 0. The route helper sets the links
 * the solver would, because the verifier scores the given visits exactly as they are wired.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.test.junit.QuarkusTest;

import java.util.List;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

@QuarkusTest
class VehicleRoutingConstraintProviderTest {

    private final List<PlanningLocation> locations = VehicleRoutingSolverTest.locationsAt(0, 3, 10);

    @Inject
    ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> constraintVerifier;

    /**
     * Chains the visits after the vehicle in the given order, as the solver's shadow variables would.
     */
    private static PlanningVisit[] route(final PlanningVehicle vehicle, final PlanningVisit... visits) {
        // Starting at the vehicle makes the depot the first visit's predecessor; each step sets
        // the backward link, the anchor and the forward link together.
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            visit.setPreviousStandstill(previous);
            visit.setVehicle(vehicle);
            previous.setNextVisit(visit);
            previous = visit;
        }
        return visits;
    }

    @Test
    void capacityPenalizesOnlyTheDemandAboveIt() {
        // The same vehicle is reused; each call to route overwrites its next visit with the new
        // chain.
        PlanningVehicle vehicle = new PlanningVehicle(10, locations.get(0));
        // Demands 6 and 7 total 13 against capacity 10, a penalty of 3; demands 4 and 6 reach
        // exactly 10 and cost nothing.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given((Object[]) route(vehicle, new PlanningVisit(1, locations.get(1), 6),
                        new PlanningVisit(2, locations.get(2), 7)))
                .penalizesBy(3);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given((Object[]) route(vehicle, new PlanningVisit(1, locations.get(1), 4),
                        new PlanningVisit(2, locations.get(2), 6)))
                .penalizesBy(0);
    }

    @Test
    void distanceCountsEachLegAndTheReturnFromTheLastVisitOnly() {
        PlanningVisit[] visits = route(new PlanningVehicle(10, locations.get(0)),
                new PlanningVisit(1, locations.get(1), 1), new PlanningVisit(2, locations.get(2), 1));
        // The legs 0 to 3 and 3 to 10 give 3 and 7; the 10 from the last visit back to 0 is
        // counted once, by the other constraint.
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill)
                .given((Object[]) visits)
                .penalizesBy(3 + 7);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot)
                .given((Object[]) visits)
                .penalizesBy(10);
    }
}
