/*
 * Checks that each c() call on o00 returns a new n00 whose first map equals the providers and
 * whose second map holds a value freshly taken from each provider.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.*;

public class o00Test {
    @Test
    public void buildsBothMapsOnEachCall() {
        AtomicInteger calls = new AtomicInteger();
        // Each use of the counter returns the next count, so the second map shows how many times
        // the providers were called: 1 after the first c(), 2 after the second.
        xj1 counter = calls::incrementAndGet;
        Map<Object, xj1> providers = Map.of("n", counter);
        o00 maps = new o00(new bk1(providers), new zj1(providers));
        n00 first = (n00) maps.c();
        n00 second = (n00) maps.c();
        assertEquals(providers, first.first);
        assertEquals(Map.of("n", 1), first.second);
        assertEquals(Map.of("n", 2), second.second);
        // The first maps are equal but are not the same object, so c() builds them again on every
        // call.
        assertNotSame(first.first, second.first);
    }
}
