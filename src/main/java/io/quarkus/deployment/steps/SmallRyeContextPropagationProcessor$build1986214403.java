/*
 * Configures SmallRye context propagation with the ExecutorService stored under proxykey20, then
 * builds a managed executor from that same executor and publishes it as proxykey35, which
 * SyntheticBeansProcessor initRuntime registers as the SmallRyeManagedExecutor bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // configureRuntime runs before initializeManagedExecutor on the same recorder, and both
        // read the same context entry.
        slots[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) slots[0])
                .configureRuntime((ExecutorService) context.getValue("proxykey20"));
        context.putValue("proxykey35", ((SmallRyeContextPropagationRecorder) slots[0])
                .initializeManagedExecutor((ExecutorService) context.getValue("proxykey20")));
    }
}
