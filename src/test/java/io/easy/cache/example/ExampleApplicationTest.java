/*
 * Tests that the auto-configuration starts without a Hazelcast bean defined and that a posted
 * broadcast is printed by ExampleApplication's listener.
 */
package io.easy.cache.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import io.easy.cache.autoconfigure.EasyCacheAutoConfiguration;
import io.easy.cache.autoconfigure.HazelcastConfiguration;
import io.easy.cache.event.CacheBroadcastMsg;
import io.easy.cache.event.CacheBroadcastPublishEventBus;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Test
    void startsWithoutHazelcastInstance() {
        // A separate minimal context holding only EasyCacheAutoConfiguration, apart from the
        // @SpringBootTest context.
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(EasyCacheAutoConfiguration.class))
                .run(context -> {
                    assertThat(context).hasNotFailed();
                    assertThat(context).doesNotHaveBean(HazelcastConfiguration.class);
                });
    }

    @Test
    void broadcastReachesListenerThroughHazelcast(CapturedOutput output) {
        CacheBroadcastMsg msg = new CacheBroadcastMsg("users", 42);
        // This needs a registered publisher answering true, since the default answers FALSE.
        assertThat(CacheBroadcastPublishEventBus.post(msg)).isTrue();
        // This polls the captured stdout until the record's toString appears after "received", or
        // times out.
        await().until(() -> output.getOut().contains("received " + msg));
    }
}
