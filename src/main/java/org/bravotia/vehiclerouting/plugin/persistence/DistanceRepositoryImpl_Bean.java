/*
 * Describes to the Quarkus ArC container how the application-scoped DistanceRepositoryImpl is
 * built and found. The constructor loads the bean's three resolvable types through the context
 * class loader. create builds a real instance from a DistanceCrudRepository obtained through the
 * injected provider supplier, while get hands out a single lazily made client proxy that looks up
 * the contextual instance on each call. Equality and hashing rest only on the fixed identifier
 * string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DistanceRepositoryImpl_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private volatile DistanceRepositoryImpl_ClientProxy proxy;

    /**
     * Supplies the provider for the DistanceCrudRepository dependency; it is asked for that
     * provider again on every create call.
     */
    private final Supplier injectProviderSupplier1;

    private DistanceRepositoryImpl_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same reference.
        DistanceRepositoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DistanceRepositoryImpl_ClientProxy(this);

            this.proxy = proxy;
        }

        return proxy;
    }

    public DistanceRepositoryImpl_Bean(final Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            HashSet set = new HashSet();
            Class type = Class
                    .forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceRepositoryImpl", true,
                            contextClassLoader);
            set.add(type);
            type = Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceRepository", true,
                    contextClassLoader);
            set.add(type);
            type = Class.forName("java.lang.Object", true, contextClassLoader);
            set.add(type);
            // Wrapped read-only so callers of getTypes cannot change the set the container
            // resolves against.
            this.types = Collections.unmodifiableSet(set);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public String getIdentifier() {
        return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8";
    }

    public Object get() {
        return this;
    }

    public DistanceRepositoryImpl create(final CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The dependency is fetched under a child context derived from the given one, rather than
        // under the given context itself.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        DistanceCrudRepository repository = (DistanceCrudRepository) provider.get(childContext);
        DistanceRepositoryImpl instance = new DistanceRepositoryImpl(repository);
        return instance;
    }

    public DistanceRepositoryImpl get(final CreationalContext context) {
        // The context argument is not used: callers get the shared proxy, never the instance made
        // by create.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DistanceRepositoryImpl.class;
    }

    public boolean equals(final Object o) {
        // Any InjectableBean reporting the same identifier counts as equal, even a different
        // object; hashCode hashes the same string, so equal beans also hash alike.
        if (!Objects.referenceEquals(this, o)) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8".equals(((InjectableBean) o).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8".hashCode();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
