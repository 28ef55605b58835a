package io.easy.cache.event;

import java.io.Serializable;

/** A broadcast that the entry under key in the cache named cacheName has changed. */
public record CacheBroadcastMsg(String cacheName, Object key) implements Serializable {
}
