package org.syvarel.plugins.core;

import grails.config.ConfigProperties;
import grails.core.GrailsApplication;

import groovy.transform.CompileStatic;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;

/**
 * The factory that the generated definitions beside it build: it is constructed with the host's
 * GrailsApplication, produces the "classLoader" and "grailsConfigProperties" beans, and clears
 * the application when the context shuts down.
 */
@Factory
public class CoreConfiguration implements ApplicationEventListener<ShutdownEvent> {
    private final GrailsApplication grailsApplication;

    public CoreConfiguration(GrailsApplication grailsApplication) {
        this.grailsApplication = grailsApplication;
    }

    @Bean("classLoader")
    @Primary
    public ClassLoader classLoader() {
        return grailsApplication.getClassLoader();
    }

    @Bean("grailsConfigProperties")
    @Primary
    @CompileStatic
    public ConfigProperties configProperties() {
        return new ConfigProperties(grailsApplication.getConfig());
    }

    @Override
    public void onApplicationEvent(ShutdownEvent event) {
        grailsApplication.clear();
    }
}
