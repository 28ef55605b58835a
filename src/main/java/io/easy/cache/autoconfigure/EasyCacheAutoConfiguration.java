/*
 * Spring Boot auto-configuration entry point that imports the common cache setup and the Redis,
 * Caffeine and Hazelcast configurations, ordered after Hazelcast's auto-configuration so its
 * instance can exist first.
 */
package io.easy.cache.autoconfigure;

import io.easy.cache.anno.config.CommonConfiguration;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.hazelcast.HazelcastAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@AutoConfigureAfter(HazelcastAutoConfiguration.class)
@Import({CommonConfiguration.class, RedisSpringDataAutoConfiguration.class, CaffeineAutoConfiguration.class,
        HazelcastConfiguration.class})
public class EasyCacheAutoConfiguration {
}
