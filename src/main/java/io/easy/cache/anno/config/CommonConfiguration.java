/*
 * An empty Spring configuration class that declares no beans.
 */
package io.easy.cache.anno.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class CommonConfiguration {
}
