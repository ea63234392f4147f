/*
 * Panache repository for DistanceEntity rows keyed by DistanceKey, which DistanceRepositoryImpl
 * injects and calls.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DistanceCrudRepository implements PanacheRepositoryBase<DistanceEntity, DistanceKey> {

}
