/*
 * Same shape as the runtime bean task, but for statically initialized beans: it gathers eight
 * values into a map keyed by synthetic bean identifiers and passes it to
 * ArcRecorder.initStaticSupplierBeans. Among them are the SolverConfig and SolverManagerConfig
 * recorder results that the OptaPlanner task stores under proxykey63 and proxykey64, so that task
 * has to run before this one. Other entries include the servlet context, Hibernate session
 * objects, Jackson and JPA config support and data-source support.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Most keys share one hash suffix and differ only in type name; Session and SessionFactory
        // share another. Every key is distinct, so no entry overwrites another.
        slots[1] = new HashMap();
        ((Map) slots[1]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey64"));
        ((Map) slots[1]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey56"));
        ((Map) slots[1]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey63"));
        ((Map) slots[1]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey58"));
        ((Map) slots[1]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey60"));
        ((Map) slots[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey48"));
        ((Map) slots[1]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey61"));
        ((Map) slots[1]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey51"));
        slots[2] = slots[1];
        // A new ArcRecorder is created here instead of reusing the runtime task's instance; the
        // call's return value is not used.
        slots[0] = new ArcRecorder();
        ((ArcRecorder) slots[0]).initStaticSupplierBeans((Map) slots[2]);
    }
}
