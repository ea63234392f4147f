package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy that looks up the current application-scoped LocationCrudRepository on every call.
 * The Quarkus build generates its own copy, which is the one that runs; this source lets
 * LocationCrudRepository_Bean compile.
 */
public class LocationCrudRepository_ClientProxy
        extends LocationCrudRepository
        implements ClientProxy {
    private final LocationCrudRepository_Bean bean;

    private final InjectableContext context;

    public LocationCrudRepository_ClientProxy(final LocationCrudRepository_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(((InjectableBean) bean).getScope());
    }

    private LocationCrudRepository arc$delegate() {
        LocationCrudRepository_Bean bean = this.bean;
        LocationCrudRepository delegate = (LocationCrudRepository) ClientProxies
                .getApplicationScopedDelegate(this.context, (InjectableBean) bean);
        return delegate;
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return (InjectableBean) this.bean;
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
