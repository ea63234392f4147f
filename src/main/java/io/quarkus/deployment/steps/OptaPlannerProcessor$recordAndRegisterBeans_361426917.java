/*
 * Builds a full OptaPlanner solver configuration for a vehicle-routing model and hands it,
 * together with a default solver-manager configuration, to OptaPlannerRecorder, publishing both
 * results in the startup context. deploy records the build-step name and then runs deploy_0 with a
 * slot array that holds every intermediate object; many slots are only second references to
 * earlier ones. Nested configs are filled in before the parent that holds them is set. The
 * recorder results are stored under proxykey63 and proxykey64, which the static synthetic-bean
 * task reads back. Any failure, including a class that cannot be loaded, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.core.config.solver.termination.TerminationConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;

public class OptaPlannerProcessor$recordAndRegisterBeans_361426917 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // deploy_0 writes slots 0 through 32, so the array needs 33 entries; a smaller one would
        // fail with ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[33]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The whole body is wrapped so that checked exceptions such as ClassNotFoundException from
        // Class.forName leave through sneakyThrow without being declared.
        try {
            slots[29] = new SolverConfig();
            // The constraint provider is loaded and initialized through the thread context class
            // loader; if that class is absent the task fails here. The "ONLY_DOWN" trend string is
            // passed as-is.
            slots[1] = new ScoreDirectorFactoryConfig();
            ((ScoreDirectorFactoryConfig) slots[1]).setInitializingScoreTrend("ONLY_DOWN");
            ((ScoreDirectorFactoryConfig) slots[1]).setConstraintProviderClass((Class) Class.forName(
                    "org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true,
                    Thread.currentThread().getContextClassLoader()));
            slots[2] = slots[1];
            // Duration.parse reads the ISO-8601 text PT30S as 30 seconds, the spent-time limit
            // after which solving stops.
            slots[3] = new TerminationConfig();
            ((TerminationConfig) slots[3]).setSpentLimit(Duration.parse("PT30S"));
            slots[4] = slots[3];
            // Planning entity classes, loaded the same way as the constraint provider; the
            // ArrayList keeps them in insertion order.
            slots[5] = new ArrayList<>();
            ((Collection) slots[5])
                    .add(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true,
                            Thread.currentThread().getContextClassLoader()));
            ((Collection) slots[5])
                    .add(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true,
                            Thread.currentThread().getContextClassLoader()));
            slots[6] = slots[5];
            // The phase list is created here but filled only after both phases are built, with
            // construction heuristic first and local search second.
            slots[27] = new ArrayList<>();
            // valueOf maps the name to the enum constant; a name that matches no constant would
            // throw IllegalArgumentException.
            slots[7] = new ConstructionHeuristicPhaseConfig();
            ((ConstructionHeuristicPhaseConfig) slots[7])
                    .setConstructionHeuristicType(ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING"));
            slots[8] = slots[7];
            // The local search phase gets a union move selector, a forager and an acceptor, each
            // built below before being attached.
            slots[25] = new LocalSearchPhaseConfig();
            slots[19] = new UnionMoveSelectorConfig();
            // The union combines four selectors: plain change, swap, and the two sub-chain kinds,
            // which also select reversing moves.
            slots[17] = new ArrayList<>();
            slots[9] = new ChangeMoveSelectorConfig();
            slots[10] = slots[9];
            slots[11] = new SwapMoveSelectorConfig();
            slots[12] = slots[11];
            slots[13] = new SubChainChangeMoveSelectorConfig();
            ((SubChainChangeMoveSelectorConfig) slots[13]).setSelectReversingMoveToo((Boolean) true);
            slots[14] = slots[13];
            slots[15] = new SubChainSwapMoveSelectorConfig();
            ((SubChainSwapMoveSelectorConfig) slots[15]).setSelectReversingMoveToo((Boolean) true);
            slots[16] = slots[15];
            ((Collection) slots[17]).add(slots[10]);
            ((Collection) slots[17]).add(slots[12]);
            ((Collection) slots[17]).add(slots[14]);
            ((Collection) slots[17]).add(slots[16]);
            slots[18] = slots[17];
            ((UnionMoveSelectorConfig) slots[19]).setMoveSelectorConfigList((List) slots[18]);
            slots[20] = slots[19];
            // The forager's accepted count limit is 1, and the acceptor uses a late-acceptance
            // size of 200.
            slots[21] = new LocalSearchForagerConfig();
            ((LocalSearchForagerConfig) slots[21]).setAcceptedCountLimit((Integer) 1);
            slots[22] = slots[21];
            slots[23] = new LocalSearchAcceptorConfig();
            ((LocalSearchAcceptorConfig) slots[23]).setLateAcceptanceSize((Integer) 200);
            slots[24] = slots[23];
            ((LocalSearchPhaseConfig) slots[25]).setMoveSelectorConfig((MoveSelectorConfig) slots[20]);
            ((LocalSearchPhaseConfig) slots[25]).setForagerConfig((LocalSearchForagerConfig) slots[22]);
            ((LocalSearchPhaseConfig) slots[25]).setAcceptorConfig((LocalSearchAcceptorConfig) slots[24]);
            slots[26] = slots[25];
            ((Collection) slots[27]).add(slots[8]);
            ((Collection) slots[27]).add(slots[26]);
            slots[28] = slots[27];
            ((SolverConfig) slots[29]).setSolutionClass(Class.forName(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true,
                    Thread.currentThread().getContextClassLoader()));
            ((SolverConfig) slots[29]).setDaemon((Boolean) true);
            ((SolverConfig) slots[29]).setDomainAccessType(DomainAccessType.valueOf("REFLECTION"));
            ((SolverConfig) slots[29]).setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) slots[2]);
            ((SolverConfig) slots[29]).setTerminationConfig((TerminationConfig) slots[4]);
            ((SolverConfig) slots[29]).setEntityClassList((List) slots[6]);
            ((SolverConfig) slots[29]).setPhaseConfigList((List) slots[28]);
            // By now the SolverConfig carries the solution class, daemon mode, reflection-based
            // domain access and every sub-config above.
            slots[30] = slots[29];
            // One recorder instance serves both calls; what is stored in the context is its return
            // values, not the configs themselves.
            slots[0] = new OptaPlannerRecorder();
            // SyntheticBeansProcessor initStatic reads proxykey63 as the value for the
            // SolverConfig bean.
            context.putValue("proxykey63", ((OptaPlannerRecorder) slots[0]).solverConfigSupplier((SolverConfig) slots[30]));
            // The solver manager config keeps its defaults; its recorder result goes under
            // proxykey64 for the SolverManagerConfig bean.
            slots[31] = new SolverManagerConfig();
            slots[32] = slots[31];
            context.putValue("proxykey64",
                    ((OptaPlannerRecorder) slots[0]).solverManagerConfig((SolverManagerConfig) slots[32]));
        } catch (Throwable t) {
            // sneakyThrow throws before it can return, so this throw statement is never reached
            // with a value; it only gives the catch block an ending.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so no ClassCastException occurs and the same throwable
        // object propagates.
        throw (T) throwable;
    }
}
