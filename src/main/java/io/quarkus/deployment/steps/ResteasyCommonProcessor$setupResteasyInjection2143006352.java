/*
 * Wraps one ClientProxyUnwrapper in a list and passes it, with the BeanContainer stored under
 * proxykey72, to ResteasyInjectorFactoryRecorder.setup, storing the result under proxykey76. The
 * task therefore has to run after whichever task stores proxykey72.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection2143006352 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The list ends up with exactly one element, the unwrapper.
        slots[3] = new ArrayList();
        slots[1] = new ClientProxyUnwrapper();
        slots[2] = slots[1];
        ((Collection) slots[3]).add(slots[2]);
        slots[4] = slots[3];
        slots[0] = new ResteasyInjectorFactoryRecorder();
        // The BeanContainer cast fails with ClassCastException if the value under proxykey72 has
        // another type.
        context.putValue("proxykey76", ((ResteasyInjectorFactoryRecorder) slots[0])
                .setup((BeanContainer) context.getValue("proxykey72"), (List) slots[4]));
    }
}
