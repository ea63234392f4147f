/*
 * Exercises DistanceRepositoryImpl through its DistanceRepository interface, with each test in one
 * transaction, against locations with ids 1, 2 and 3. Each test starts with deleteAll so that rows
 * left by other tests do not change its results.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.junit.jupiter.api.Test;

@QuarkusTest
class DistanceRepositoryImplTest {

    private final Location a = new Location(1);
    private final Location b = new Location(2);
    private final Location c = new Location(3);

    @Inject
    DistanceRepository repository;

    @Inject
    EntityManager entityManager;

    @Test
    @Transactional
    void savedDistanceIsFoundOneWayOnly() {
        repository.deleteAll();
        repository.saveDistance(a, b, new Distance(1500));

        assertEquals(1500, repository.getDistance(a, b).orElseThrow().getMeters());
        // Only the a-to-b direction was saved, so the reverse lookup is empty.
        assertTrue(repository.getDistance(b, a).isEmpty());
    }

    @Test
    @Transactional
    void deleteDistancesRemovesBothDirectionsAndDeleteAllTheRest() {
        repository.deleteAll();
        repository.saveDistance(a, b, new Distance(1));
        repository.saveDistance(c, a, new Distance(2));
        repository.saveDistance(b, c, new Distance(3));

        // Removes (1,2) and (3,1), where location 1 sits in either position, but keeps (2,3).
        repository.deleteDistances(a);
        // The deletes bypass the persistence context; a new transaction would start with an empty one.
        entityManager.clear();
        assertTrue(repository.getDistance(a, b).isEmpty());
        assertTrue(repository.getDistance(c, a).isEmpty());
        assertEquals(3, repository.getDistance(b, c).orElseThrow().getMeters());

        repository.deleteAll();
        // Cleared again for the same reason as above, so the lookup below reads the database
        // rather than the cached entity.
        entityManager.clear();
        assertTrue(repository.getDistance(b, c).isEmpty());
    }
}
