package io.easy.cache.example;

import io.easy.cache.event.CacheBroadcastMsg;
import io.easy.cache.event.CacheBroadcastPublishEventBus;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.event.EventListener;

/** An application that posts a cache broadcast given as arguments and prints each one it receives. */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
        if (args.length == 2) {
            CacheBroadcastPublishEventBus.post(new CacheBroadcastMsg(args[0], args[1]));
        }
    }

    @EventListener
    public void onBroadcast(CacheBroadcastMsg cacheBroadcastMsg) {
        System.out.println("received " + cacheBroadcastMsg);
    }
}
