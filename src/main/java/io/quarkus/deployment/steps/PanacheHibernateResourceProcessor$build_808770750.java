/*
 * Maps three persistence entity class names to the "<default>" persistence unit and passes the map
 * to a new PanacheHibernateOrmRecorder. Unlike most tasks here it publishes nothing to the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class PanacheHibernateResourceProcessor$build_808770750 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Keys are fully qualified class names as plain strings; HashMap keeps no order, and a
        // repeated key would overwrite the earlier entry.
        slots[1] = new HashMap();
        ((Map) slots[1]).put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", "<default>");
        ((Map) slots[1]).put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", "<default>");
        ((Map) slots[1]).put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", "<default>");
        slots[2] = slots[1];
        // The recorder is used for a single call whose result, if any, is discarded.
        slots[0] = new PanacheHibernateOrmRecorder();
        ((PanacheHibernateOrmRecorder) slots[0]).setEntityToPersistenceUnit((Map) slots[2]);
    }
}
