/*
 * createProxy returns null for a null handler; otherwise every interface call is routed to the
 * handler, which returns "hi" here.
 */
package app.proxy;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import org.junit.Test;

public class ProxyFactoryTest {
    @Test
    public void buildsProxyOrNull() throws Exception {
        assertNull(ProxyFactory.createProxy(Callable.class, null));
        assertEquals("hi", ProxyFactory.createProxy(Callable.class, (p, m, a) -> "hi").call());
    }
}
