/*
 * Connects the cache broadcast event buses to a Hazelcast topic when a HazelcastInstance bean is
 * present. Spring first hands over the application context, then afterPropertiesSet uses it to
 * fetch the instance, subscribe a listener to the shared topic and register a publisher that
 * forwards outgoing messages to that topic. Incoming topic messages, from any member including
 * this one, are posted to the local consume bus.
 */
package io.easy.cache.autoconfigure;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.topic.ITopic;
import com.hazelcast.topic.Message;
import com.hazelcast.topic.MessageListener;

import io.easy.cache.event.CacheBroadcastConsumeEventBus;
import io.easy.cache.event.CacheBroadcastMsg;
import io.easy.cache.event.CacheBroadcastPublishEventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnClass(HazelcastInstance.class)
@ConditionalOnBean(HazelcastInstance.class)
public class HazelcastConfiguration implements ApplicationContextAware, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(HazelcastConfiguration.class);

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }


    /**
     * Bridges the Hazelcast topic with the cache broadcast event buses: published
     * messages go to the topic, and messages received from the topic are posted locally.
     */
    @Override
    public void afterPropertiesSet() {
        HazelcastInstance hazelcastInstance = applicationContext.getBean(HazelcastInstance.class);
        // Every member using this same name shares one topic, which is what lets a broadcast reach
        // the other nodes.
        ITopic<CacheBroadcastMsg> topic = hazelcastInstance.getTopic("io-easy-cache-topic");
        topic.addMessageListener(new MessageListenerImpl());
        CacheBroadcastPublishEventBus.register((cacheBroadcastMsg) -> {
            topic.publish(cacheBroadcastMsg);
            // The publisher reports success as soon as publish returns; no delivery confirmation
            // is awaited.
            return Boolean.TRUE;
        }, applicationContext);
        CacheBroadcastConsumeEventBus.register(applicationContext);
    }

    private static class MessageListenerImpl implements MessageListener<CacheBroadcastMsg> {

        @Override
        public void onMessage(Message<CacheBroadcastMsg> message) {
            CacheBroadcastConsumeEventBus.post(message.getMessageObject());
        }
    }

}
