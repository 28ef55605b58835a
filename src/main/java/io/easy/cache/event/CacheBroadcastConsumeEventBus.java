package io.easy.cache.event;

import org.springframework.context.ApplicationContext;

/** Publishes received cache broadcasts as events on the registered application context. */
public class CacheBroadcastConsumeEventBus {

    private static ApplicationContext applicationContext;

    public static void register(ApplicationContext applicationContext) {
        CacheBroadcastConsumeEventBus.applicationContext = applicationContext;
    }

    public static void post(CacheBroadcastMsg cacheBroadcastMsg) {
        applicationContext.publishEvent(cacheBroadcastMsg);
    }
}
