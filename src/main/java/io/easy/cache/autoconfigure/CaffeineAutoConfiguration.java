/*
 * An empty Spring configuration class that declares no beans.
 */
package io.easy.cache.autoconfigure;

import org.springframework.context.annotation.Configuration;

@Configuration
public class CaffeineAutoConfiguration {
}
