/*
 * Boots the Quarkus application and checks two things: the injected ManagedExecutor runs a task to
 * completion, and the AgroalDataSource hands out a valid connection.
 */
package org.bravotia.vehiclerouting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.junit.QuarkusTest;

import java.sql.Connection;

import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.Test;

@QuarkusTest
class StartupTest {

    @Inject
    ManagedExecutor executor;

    @Inject
    AgroalDataSource dataSource;

    @Test
    void startupTasksBindTheManagedExecutorAndTheDataSource() throws Exception {
        assertEquals("done", executor.supplyAsync(() -> "done").get());
        // try-with-resources returns the connection to the pool; isValid waits up to one second.
        try (Connection connection = dataSource.getConnection()) {
            assertTrue(connection.isValid(1));
        }
    }
}
