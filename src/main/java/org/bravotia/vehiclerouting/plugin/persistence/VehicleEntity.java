/*
 * JPA entity for a vehicle: a generated id, a name and an integer capacity, read through
 * package-private getters.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored vehicle: its name and how much it can carry.
 */
@Entity
public class VehicleEntity {

    @Id
    @GeneratedValue
    private long id;

    private String name;

    private int capacity;

    protected VehicleEntity() {
        // for JPA
    }

    /**
     * Callers pass 0 for id, as the test does, and read the generated id after persist.
     */
    public VehicleEntity(final long id, final String name, final int capacity) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
    }

    long getId() {
        return id;
    }

    String getName() {
        return name;
    }

    int getCapacity() {
        return capacity;
    }
}
