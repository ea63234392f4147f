/*
 * Maps domain Location and Distance values onto DistanceEntity rows and hands the work to the
 * injected Panache repository. Each save and lookup builds a DistanceKey from the two location
 * ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Unremovable;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

/**
 * Keeps distances in the database. Callers hold the transaction. The bean is kept even where nothing in
 * this code injects it.
 */
@ApplicationScoped
@Unremovable
public class DistanceRepositoryImpl implements DistanceRepository {

    private final DistanceCrudRepository repository;

    DistanceRepositoryImpl() {
        // for the client proxy
        this(null);
    }

    @Inject
    DistanceRepositoryImpl(final DistanceCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public void saveDistance(final Location from, final Location to, final Distance distance) {
        repository.persist(new DistanceEntity(new DistanceKey(from.getId(), to.getId()), distance.getMeters()));
    }

    @Override
    public Optional<Distance> getDistance(final Location from, final Location to) {
        // A key holds one direction only, so after saveDistance(a, b, ...) a call to
        // getDistance(b, a) finds nothing unless that reverse direction was saved too.
        return repository.findByIdOptional(new DistanceKey(from.getId(), to.getId()))
                .map(entity -> new Distance(entity.getDistance()));
    }

    @Override
    public void deleteDistances(final Location location) {
        // One JPQL bulk delete matches the location's id in either key position, so the location
        // with id 1 loses rows (1,2) and (3,1) alike.
        repository.delete("id.fromId = ?1 or id.toId = ?1", location.getId());
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }
}
