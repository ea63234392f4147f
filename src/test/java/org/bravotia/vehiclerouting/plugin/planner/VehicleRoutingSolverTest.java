/*
 * Runs the real solver on a small problem: two vehicles of capacity 10 with a depot at 0, and four
 * visits of demand 5 at 10, 20, -10 and -20, which fit only as two visits per vehicle. It waits
 * for a feasible best solution and stops the solver. It then walks every chain to check that the
 * chains hold as many visits as were given, each under its anchor vehicle.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.solver.SolverManager;

@QuarkusTest
class VehicleRoutingSolverTest {

    @Inject
    SolverManager<VehicleRoutingSolution, Long> solverManager;

    /**
     * Locations on a line, the depot at 0; the distance between two is how far apart they are.
     */
    static List<PlanningLocation> locationsAt(final long... positions) {
        List<PlanningLocation> locations = new ArrayList<>();
        for (int i = 0; i < positions.length; i++) {
            Map<Long, Long> distanceMap = new HashMap<>();
            for (int j = 0; j < positions.length; j++) {
                // Keys are list indexes, which match the ids given to PlanningLocation; positions
                // 0 and 10 are 10 apart in either direction.
                distanceMap.put((long) j, Math.abs(positions[i] - positions[j]));
            }
            locations.add(new PlanningLocation(i, distanceMap));
        }
        return locations;
    }

    @Test
    void everyVisitIsRoutedWithinCapacity() throws Exception {
        List<PlanningLocation> locations = locationsAt(0, 10, 20, -10, -20);
        List<PlanningVehicle> vehicles = List.of(
                new PlanningVehicle(10, locations.get(0)),
                new PlanningVehicle(10, locations.get(0)));
        List<PlanningVisit> visits = new ArrayList<>();
        for (int i = 1; i < locations.size(); i++) {
            visits.add(new PlanningVisit(i, locations.get(i), 5));
        }

        // The program's solver is a daemon that waits once its 30 seconds are spent: the test stops it when the best
        // solution is feasible.
        AtomicReference<VehicleRoutingSolution> best = new AtomicReference<>();
        // best::set runs for each new best solution on a solver thread, which is why the reference
        // is atomic.
        solverManager.solveAndListen(1L, id -> new VehicleRoutingSolution(vehicles, visits), best::set);
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls every 50 ms until a feasible best solution arrives or 20 seconds pass, which is
        // less than the solver's 30-second limit.
        while (System.currentTimeMillis() < deadline && (best.get() == null || !best.get().getScore().isFeasible())) {
            Thread.sleep(50);
        }
        // terminateEarly ends the daemon solve so that it does not keep running after the test.
        solverManager.terminateEarly(1L);
        VehicleRoutingSolution solution = best.get();

        assertTrue(solution.getScore().isFeasible(), solution.getScore().toString());
        int routed = 0;
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            // Follows nextVisit links from each vehicle; a total of 4 shows that no visit was left
            // unassigned.
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                assertEquals(vehicle, visit.getVehicle());
                routed++;
            }
        }
        assertEquals(visits.size(), routed);
    }
}
