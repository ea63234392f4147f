/*
 * Client proxy for DistanceRepositoryImpl that keeps no repository state of its own. Each public
 * repository method asks the ArC container's application-scoped context, captured when the proxy
 * is built, for the current instance and forwards the call to it. When the bean field is null, the
 * call runs the inherited implementation on the proxy instead.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

public class DistanceRepositoryImpl_ClientProxy
        extends DistanceRepositoryImpl
        implements ClientProxy {
    private final DistanceRepositoryImpl_Bean bean;

    private final InjectableContext context;

    public DistanceRepositoryImpl_ClientProxy(final DistanceRepositoryImpl_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is fetched once here and reused by every later
        // delegate lookup.
        this.context = Arc.container().getActiveContext(((InjectableBean) bean).getScope());
    }

    private DistanceRepositoryImpl arc$delegate() {
        DistanceRepositoryImpl_Bean bean = this.bean;
        DistanceRepositoryImpl delegate = (DistanceRepositoryImpl) ClientProxies
                .getApplicationScopedDelegate(this.context, (InjectableBean) bean);
        return delegate;
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) this.bean;
    }

    public Optional<Distance> getDistance(final Location from, final Location to) {
        // bean is still null while the superclass constructor runs, because this constructor has
        // not yet assigned it, and it is also null if a null bean was passed; such calls fall back
        // to super.
        return this.bean != null ? this.arc$delegate().getDistance(from, to) : super.getDistance(from, to);
    }

    public void saveDistance(final Location from, final Location to, final Distance distance) {
        if (this.bean != null) {
            this.arc$delegate().saveDistance(from, to, distance);
        } else {
            super.saveDistance(from, to, distance);
        }

    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    public void deleteDistances(final Location location) {
        if (this.bean != null) {
            this.arc$delegate().deleteDistances(location);
        } else {
            super.deleteDistances(location);
        }

    }

    public void deleteAll() {
        if (this.bean != null) {
            this.arc$delegate().deleteAll();
        } else {
            super.deleteAll();
        }

    }
}
