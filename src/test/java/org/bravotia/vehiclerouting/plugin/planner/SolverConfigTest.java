/*
 * Reads the SolverConfig bean that Quarkus builds from the application's settings and asserts each
 * configured value, so a changed setting fails here. It covers the domain classes, daemon mode,
 * reflection access, the score director and the 30-second limit. It also checks the two phases: a
 * first-fit-decreasing construction heuristic, then late-acceptance local search.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import java.time.Duration;
import java.util.List;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType;
import org.optaplanner.core.config.heuristic.selector.move.MoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.solver.SolverConfig;

@QuarkusTest
class SolverConfigTest {

    @Inject
    SolverConfig solverConfig;

    @Test
    void solverConfigHoldsTheConfiguredValues() {
        assertEquals(VehicleRoutingSolution.class, solverConfig.getSolutionClass());
        // The list is compared in order, Standstill first, so a reordering fails.
        assertEquals(List.of(Standstill.class, PlanningVisit.class), solverConfig.getEntityClassList());
        // In daemon mode the solver waits for problem changes instead of returning once
        // terminated, which is why VehicleRoutingSolverTest stops it itself.
        assertTrue(solverConfig.getDaemon());
        assertEquals(DomainAccessType.REFLECTION, solverConfig.getDomainAccessType());
        // ONLY_DOWN tells the solver that the score can only fall as visits are assigned, which
        // matches constraints that only penalize.
        assertEquals("ONLY_DOWN", solverConfig.getScoreDirectorFactoryConfig().getInitializingScoreTrend());
        assertEquals(VehicleRoutingConstraintProvider.class,
                solverConfig.getScoreDirectorFactoryConfig().getConstraintProviderClass());
        assertEquals(Duration.ofSeconds(30), solverConfig.getTerminationConfig().getSpentLimit());

        ConstructionHeuristicPhaseConfig constructionHeuristic =
                (ConstructionHeuristicPhaseConfig) solverConfig.getPhaseConfigList().get(0);
        // First fit decreasing assigns the hardest visits first, in the order
        // PlanningVisitDifficultyComparator gives by demand and then id.
        assertEquals(ConstructionHeuristicType.FIRST_FIT_DECREASING,
                constructionHeuristic.getConstructionHeuristicType());

        LocalSearchPhaseConfig localSearch = (LocalSearchPhaseConfig) solverConfig.getPhaseConfigList().get(1);
        // Late acceptance compares each move with the score from 200 steps back, and the forager
        // takes the first accepted move.
        assertEquals(200, localSearch.getAcceptorConfig().getLateAcceptanceSize());
        assertEquals(1, localSearch.getForagerConfig().getAcceptedCountLimit());
        List<MoveSelectorConfig> moves =
                ((UnionMoveSelectorConfig) localSearch.getMoveSelectorConfig()).getMoveSelectorConfigList();
        // Four selectors come in this order: change and swap of single visits, then subchain
        // change and subchain swap, which both also try reversed subchains.
        assertEquals(4, moves.size());
        assertTrue(moves.get(0) instanceof ChangeMoveSelectorConfig);
        assertTrue(moves.get(1) instanceof SwapMoveSelectorConfig);
        assertTrue(((SubChainChangeMoveSelectorConfig) moves.get(2)).getSelectReversingMoveToo());
        assertTrue(((SubChainSwapMoveSelectorConfig) moves.get(3)).getSelectReversingMoveToo());
    }
}
