/*
 * Runs LocationCrudRepository's inherited Panache operations against the database. One test does a
 * persist, list, find and delete round trip. The other checks that a JPA reference stays an
 * uninitialized proxy until a getter loads its row.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Hibernate;
import org.junit.jupiter.api.Test;

@QuarkusTest
class LocationCrudRepositoryTest {

    @Inject
    LocationCrudRepository repository;

    @Test
    @Transactional
    void persistFindListAndDelete() {
        // Clearing first makes the counts of 2 and then 1 depend only on this test's rows.
        repository.deleteAll();
        LocationEntity depot = new LocationEntity(0, new BigDecimal("50.0875726"), new BigDecimal("-14.4189987"),
                "Depot");
        repository.persist(depot);
        repository.persist(new LocationEntity(0, BigDecimal.ONE, BigDecimal.TEN, "Visit"));

        assertEquals(2, repository.listAll().size());
        assertEquals("Depot", repository.findById(depot.getId()).getDescription());

        // After the delete in the same transaction, findById returns null and the count drops from
        // 2 to 1.
        repository.delete(depot);
        assertNull(repository.findById(depot.getId()));
        assertEquals(1, repository.count());
    }

    @Test
    @Transactional
    void lazyReferenceLoadsTheRowOnFirstGet() {
        LocationEntity stored = new LocationEntity(0, new BigDecimal("-33.8688197"), new BigDecimal("151.2092955"),
                "Sydney");
        repository.persist(stored);
        EntityManager entityManager = repository.getEntityManager();
        // flush writes the row and clear detaches it, so getReference cannot return the cached
        // entity and must build a lazy proxy.
        entityManager.flush();
        entityManager.clear();

        LocationEntity reference = entityManager.getReference(LocationEntity.class, stored.getId());
        assertFalse(Hibernate.isInitialized(reference));
        // The first getter call loads the row, as the final isInitialized check confirms;
        // BigDecimal equality also compares scale, and these values already have the column's
        // scale of 7.
        assertEquals(new BigDecimal("-33.8688197"), reference.getLatitude());
        assertEquals(new BigDecimal("151.2092955"), reference.getLongitude());
        assertEquals("Sydney", reference.getDescription());
        assertTrue(Hibernate.isInitialized(reference));
    }
}
