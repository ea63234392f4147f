/*
 * Panache repository for VehicleEntity rows keyed by their generated long id.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class VehicleCrudRepository implements PanacheRepository<VehicleEntity> {

}
