/*
 * Builds a dynamic proxy that implements one interface and routes every call to the given
 * invocation handler. It returns null when no handler is given.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static <T> T createProxy(Class<T> proxyInterface,
                                    InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        Object proxy = Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class[]{proxyInterface},
                invocationHandler);
        return proxyInterface.cast(proxy);
    }
}
