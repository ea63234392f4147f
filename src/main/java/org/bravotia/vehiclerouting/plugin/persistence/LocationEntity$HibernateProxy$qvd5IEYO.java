/*
 * Stands in for a LocationEntity whose state is loaded on demand: every overridden method, from
 * equals to the package-private getters for id, latitude, longitude and description, forwards to a
 * single interceptor field together with its reflected Method and arguments. The Method handles
 * are resolved once by the static initializer and shared by every instance.
 * $$_hibernate_set_interceptor installs the interceptor; before it runs, calls still go to the
 * dispatcher with a null interceptor. Primitive results are unboxed from the dispatcher's answer,
 * and errors pass through rethrow$ unwrapped.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class LocationEntity$HibernateProxy$qvd5IEYO extends LocationEntity implements HibernateProxy,
        ProxyConfiguration {

    /**
     * Neither volatile nor final: only $$_hibernate_set_interceptor writes it, and each forwarding
     * method reads it at call time.
     */
    private Interceptor $$_hibernate_interceptor;

    private static final Method GET_HIBERNATE_LAZY_INITIALIZER_METHOD;

    private static final Method GET_DESCRIPTION_METHOD;

    private static final Method GET_LONGITUDE_METHOD;

    private static final Method EQUALS_METHOD;

    private static final Method TO_STRING_METHOD;

    private static final Method GET_ID_METHOD;

    private static final Method WRITE_REPLACE_METHOD;

    private static final Method CLONE_METHOD;

    private static final Method HASH_CODE_METHOD;

    private static final Method GET_LATITUDE_METHOD;

    static {
        // The getters are found with getDeclaredMethod because they are package-private; equals,
        // hashCode and clone are resolved on Object, and toString on LocationEntity.
        try {
            GET_HIBERNATE_LAZY_INITIALIZER_METHOD = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            GET_DESCRIPTION_METHOD = LocationEntity.class.getDeclaredMethod("getDescription");
            GET_LONGITUDE_METHOD = LocationEntity.class.getDeclaredMethod("getLongitude");
            EQUALS_METHOD = Object.class.getMethod("equals", Object.class);
            TO_STRING_METHOD = LocationEntity.class.getMethod("toString");
            GET_ID_METHOD = LocationEntity.class.getDeclaredMethod("getId");
            WRITE_REPLACE_METHOD = HibernateProxy.class.getMethod("writeReplace");
            CLONE_METHOD = Object.class.getDeclaredMethod("clone");
            HASH_CODE_METHOD = Object.class.getMethod("hashCode");
            GET_LATITUDE_METHOD = LocationEntity.class.getDeclaredMethod("getLatitude");
        } catch (final Throwable e) {
            // Any failed lookup escapes the static initializer, so the class cannot be initialized
            // and no instance of it can be created.
            throw rethrow$(e);
        }
    }

    public boolean equals(final Object o) {
        try {
            // The answer is cast to Boolean and unboxed, so a null answer would throw
            // NullPointerException here; false is supplied as the stub for this primitive return.
            return ((Boolean) InterceptorDispatcher
                    .intercept(this, EQUALS_METHOD, new Object[]{o}, false, this
                            .$$_hibernate_interceptor)).booleanValue();
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public int hashCode() {
        try {
            // The Integer answer is unboxed, with 0 as the stub.
            return ((Integer) InterceptorDispatcher
                    .intercept(this, HASH_CODE_METHOD, new Object[0], 0, this
                            .$$_hibernate_interceptor)).intValue();
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher
                    .intercept(this, CLONE_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public String toString() {
        try {
            return (String) InterceptorDispatcher
                    .intercept(this, TO_STRING_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    long getId() {
        try {
            // getId returns a primitive long, so the Long answer is unboxed and 0L is given as the
            // stub; a null answer would throw NullPointerException here.
            return ((Long) InterceptorDispatcher
                    .intercept(this, GET_ID_METHOD, new Object[0], 0L, this
                            .$$_hibernate_interceptor)).longValue();
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    BigDecimal getLatitude() {
        try {
            // The result is a reference, so null is the stub and the answer is only cast to
            // BigDecimal.
            return (BigDecimal) InterceptorDispatcher
                    .intercept(this, GET_LATITUDE_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    BigDecimal getLongitude() {
        try {
            return (BigDecimal) InterceptorDispatcher
                    .intercept(this, GET_LONGITUDE_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    String getDescription() {
        try {
            return (String) InterceptorDispatcher
                    .intercept(this, GET_DESCRIPTION_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public Object writeReplace() {
        try {
            // Dispatched like every other call; the proxy adds no serialization logic of its own.
            return InterceptorDispatcher
                    .intercept(this, WRITE_REPLACE_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher
                    .intercept(this, GET_HIBERNATE_LAZY_INITIALIZER_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public void $$_hibernate_set_interceptor(final Interceptor interceptor) {
        // Replaces any earlier interceptor for all later calls on this instance.
        this.$$_hibernate_interceptor = interceptor;
    }

    public LocationEntity$HibernateProxy$qvd5IEYO() {
    }

    public LocationEntity$HibernateProxy$qvd5IEYO(final long id, final BigDecimal latitude, final BigDecimal longitude,
            final String description) {
        // Hands all four field values to LocationEntity's constructor unchanged.
        super(id, latitude, longitude, description);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow$(e) so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
