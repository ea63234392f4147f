package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Unremovable;
import io.quarkus.hibernate.orm.panache.PanacheRepository;

import javax.enterprise.context.ApplicationScoped;

/**
 * Stores {@link LocationEntity} rows. The bean is kept even where nothing in this code injects it.
 */
@ApplicationScoped
@Unremovable
public class LocationCrudRepository implements PanacheRepository<LocationEntity> {

}
