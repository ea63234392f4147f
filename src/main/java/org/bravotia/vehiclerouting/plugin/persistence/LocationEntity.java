/*
 * JPA entity for a location with a generated id, coordinates and a text description;
 * package-private getters give the persistence package read access.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored location. The id is generated when the location is persisted.
 */
@Entity
public class LocationEntity {

    @Id
    @GeneratedValue
    private long id;

    /**
     * Precision 10 with scale 7 keeps seven decimal places and up to three integer digits, enough
     * for a longitude such as -179.1234567.
     */
    @Column(precision = 10, scale = 7)
    private BigDecimal latitude;

    @Column(precision = 10, scale = 7)
    private BigDecimal longitude;

    private String description;

    protected LocationEntity() {
        // for JPA
    }

    /**
     * Callers, as in the tests, pass 0 for id and read the generated id back after persist.
     */
    public LocationEntity(final long id, final BigDecimal latitude, final BigDecimal longitude,
            final String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "LocationEntity{id=" + id + ", latitude=" + latitude + ", longitude=" + longitude
                + ", description='" + description + "'}";
    }
}
