/*
 * Describes to the Quarkus ArC container the application-scoped LocationCrudRepository, a Panache
 * repository for LocationEntity with Long ids. Its constructor builds the four types the bean can
 * be resolved by, two of them parameterized Panache interfaces. create builds the repository with
 * no dependencies, and get returns one lazily created client proxy. Equality and hashing rest only
 * on the fixed identifier string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class LocationCrudRepository_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Volatile, so once one thread publishes a proxy, other threads calling proxy() see it.
     */
    private volatile LocationCrudRepository_ClientProxy proxy;

    private LocationCrudRepository_ClientProxy proxy() {
        LocationCrudRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LocationCrudRepository_ClientProxy(this);

            this.proxy = proxy;
        }

        return proxy;
    }

    public LocationCrudRepository_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            HashSet set = new HashSet();
            // Registers PanacheRepository<LocationEntity> as a parameterized type rather than as
            // the raw interface.
            Type[] repositoryTypeArguments = new Type[]{(Type) Class
                    .forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", true,
                            contextClassLoader)};
            Type type = (Type) Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", true,
                    contextClassLoader);
            ParameterizedTypeImpl repositoryType = new ParameterizedTypeImpl(type, repositoryTypeArguments);
            set.add(repositoryType);
            type = (Type) Class
                    .forName("org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository", true,
                            contextClassLoader);
            set.add(type);
            type = (Type) Class.forName("java.lang.Object", true, contextClassLoader);
            set.add(type);
            // PanacheRepositoryBase takes two arguments, the entity and its id type, which gives
            // PanacheRepositoryBase<LocationEntity, Long>.
            Type[] repositoryBaseTypeArguments = new Type[]{(Type) Class
                    .forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", true,
                            contextClassLoader),
                    (Type) Class
                            .forName("java.lang.Long", true, contextClassLoader)};
            type = (Type) Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", true,
                    contextClassLoader);
            ParameterizedTypeImpl repositoryBaseType = new ParameterizedTypeImpl(type, repositoryBaseTypeArguments);
            set.add(repositoryBaseType);
            // The set ends with four entries and is wrapped read-only before getTypes exposes it.
            this.types = Collections.unmodifiableSet(set);
        } catch (final Throwable e) {
            // A class that cannot be loaded aborts construction of this bean object with the
            // original throwable.
            throw rethrow$(e);
        }
    }

    public String getIdentifier() {
        return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864";
    }

    public Object get() {
        return this;
    }

    public LocationCrudRepository create(final CreationalContext context) {
        // Unlike DistanceRepositoryImpl_Bean, no provider is consulted and no dependency is
        // passed; the context argument goes unused.
        return new LocationCrudRepository();
    }

    public LocationCrudRepository get(final CreationalContext context) {
        // Ignores the context and returns the shared proxy rather than calling create.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LocationCrudRepository.class;
    }

    public boolean equals(final Object o) {
        // Matches any InjectableBean reporting the same identifier; hashCode hashes that same
        // string, so equal beans agree.
        if (!Objects.referenceEquals(this, o)) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864".equals(((InjectableBean) o).getIdentifier());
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
        return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864".hashCode();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow$(e) so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
