/*
 * Stands in for a DistanceKey whose state is loaded on demand: every overridden method, including
 * the package-private id getters and setters, forwards to one interceptor held in a field, passing
 * the matching reflected Method and the call's arguments. The Method handles are looked up once in
 * the static initializer and shared by all instances. The interceptor is installed afterwards
 * through $$_hibernate_set_interceptor; a call made before that still goes through the dispatcher,
 * with a null interceptor. Any throwable from the dispatcher leaves the method unwrapped through
 * rethrow$.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class DistanceKey$HibernateProxy$q6qQACTm extends DistanceKey implements HibernateProxy, ProxyConfiguration {

    /**
     * Neither volatile nor final: only $$_hibernate_set_interceptor writes it, and each forwarding
     * method reads it at call time.
     */
    private Interceptor $$_hibernate_interceptor;

    private static final Method TO_STRING_METHOD;

    private static final Method HASH_CODE_METHOD;

    private static final Method GET_HIBERNATE_LAZY_INITIALIZER_METHOD;

    private static final Method EQUALS_METHOD;

    private static final Method GET_FROM_ID_METHOD;

    private static final Method WRITE_REPLACE_METHOD;

    private static final Method CLONE_METHOD;

    private static final Method SET_FROM_ID_METHOD;

    private static final Method SET_TO_ID_METHOD;

    private static final Method GET_TO_ID_METHOD;

    static {
        // The id accessors are found with getDeclaredMethod because they are package-private and
        // getMethod finds only public members; toString and clone are resolved on Object, while
        // equals and hashCode are resolved on DistanceKey.
        try {
            TO_STRING_METHOD = Object.class.getMethod("toString");
            HASH_CODE_METHOD = DistanceKey.class.getMethod("hashCode");
            GET_HIBERNATE_LAZY_INITIALIZER_METHOD = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            EQUALS_METHOD = DistanceKey.class.getMethod("equals", Object.class);
            GET_FROM_ID_METHOD = DistanceKey.class.getDeclaredMethod("getFromId");
            WRITE_REPLACE_METHOD = HibernateProxy.class.getMethod("writeReplace");
            CLONE_METHOD = Object.class.getDeclaredMethod("clone");
            SET_FROM_ID_METHOD = DistanceKey.class.getDeclaredMethod("setFromId", Long.class);
            SET_TO_ID_METHOD = DistanceKey.class.getDeclaredMethod("setToId", Long.class);
            GET_TO_ID_METHOD = DistanceKey.class.getDeclaredMethod("getToId");
        } catch (final Throwable e) {
            // A failed lookup escapes the static initializer, so the class cannot be initialized
            // and no proxy of this type can be created.
            throw rethrow$(e);
        }
    }

    public String toString() {
        try {
            // The fourth argument is the stub value for the call; it is null here because the
            // result is a reference that is only cast to String.
            return (String) InterceptorDispatcher
                    .intercept(this, TO_STRING_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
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
            // Same pattern as equals: the Integer answer is unboxed and 0 is the primitive stub.
            return ((Integer) InterceptorDispatcher
                    .intercept(this, HASH_CODE_METHOD, new Object[0], 0, this
                            .$$_hibernate_interceptor)).intValue();
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    Long getFromId() {
        try {
            return (Long) InterceptorDispatcher
                    .intercept(this, GET_FROM_ID_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    void setFromId(final Long fromId) {
        try {
            // The argument array carries the new id, and the dispatcher's answer is discarded
            // because the setter returns nothing.
            InterceptorDispatcher
                    .intercept(this, SET_FROM_ID_METHOD, new Object[]{fromId}, null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    Long getToId() {
        try {
            return (Long) InterceptorDispatcher
                    .intercept(this, GET_TO_ID_METHOD, new Object[0], null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    void setToId(final Long toId) {
        try {
            InterceptorDispatcher
                    .intercept(this, SET_TO_ID_METHOD, new Object[]{toId}, null, this
                            .$$_hibernate_interceptor);
        } catch (final Throwable e) {
            throw rethrow$(e);
        }
    }

    public Object writeReplace() {
        try {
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
        // Replaces any earlier interceptor; every later call on this instance goes to the new one.
        this.$$_hibernate_interceptor = interceptor;
    }

    public DistanceKey$HibernateProxy$q6qQACTm() {
    }

    public DistanceKey$HibernateProxy$q6qQACTm(final long fromId, final long toId) {
        // Passes primitive ids to DistanceKey's constructor, whereas setFromId and setToId take
        // boxed Long values.
        super(fromId, toId);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the declared RuntimeException return lets callers write throw
        // rethrow$(e), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
