/*
 * Checks that a persisted VehicleEntity reads back with its name and capacity after a round trip
 * through the database.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.Test;

@QuarkusTest
class VehicleCrudRepositoryTest {

    @Inject
    VehicleCrudRepository repository;

    @Test
    @Transactional
    void storedVehicleIsReadBack() {
        VehicleEntity vehicle = new VehicleEntity(0, "Truck 1", 12);
        repository.persist(vehicle);
        // flush then clear makes findById load the row afresh rather than return the instance just
        // persisted.
        repository.getEntityManager().flush();
        repository.getEntityManager().clear();

        VehicleEntity read = repository.findById(vehicle.getId());
        assertEquals("Truck 1", read.getName());
        assertEquals(12, read.getCapacity());
    }
}
