/*
 * Keeps one process-wide publisher function. Post hands each broadcast to it and returns its
 * answer, and register replaces it.
 */
package io.easy.cache.event;

import java.util.function.Function;

import org.springframework.context.ApplicationContext;

/** Sends cache broadcasts through the registered publisher; FALSE while none is registered. */
public class CacheBroadcastPublishEventBus {

    /**
     * The default answers FALSE, so posts made before any registration report failure.
     */
    private static Function<CacheBroadcastMsg, Boolean> publisher = cacheBroadcastMsg -> Boolean.FALSE;

    public static void register(Function<CacheBroadcastMsg, Boolean> publisher, ApplicationContext applicationContext) {
        // Being static, the last registration wins for every caller.
        CacheBroadcastPublishEventBus.publisher = publisher;
    }

    public static Boolean post(CacheBroadcastMsg cacheBroadcastMsg) {
        return publisher.apply(cacheBroadcastMsg);
    }
}
