/*
 * Composite embedded key for a stored distance. The pair (fromId, toId) names one direction only,
 * so the reverse pair is a different key. Equality and hash both use the two ids, as JPA needs in
 * order to match keys.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Key of a {@link DistanceEntity}: the ids of the locations it goes from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    private Long fromId;
    private Long toId;

    protected DistanceKey() {
        // for JPA
    }

    public DistanceKey(final long fromId, final long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    Long getFromId() {
        return fromId;
    }

    void setFromId(final Long fromId) {
        this.fromId = fromId;
    }

    Long getToId() {
        return toId;
    }

    void setToId(final Long toId) {
        this.toId = toId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey other = (DistanceKey) o;
        // Objects.equals lets null ids compare equal, as on an instance built by the protected
        // constructor.
        return Objects.equals(fromId, other.fromId) && Objects.equals(toId, other.toId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
