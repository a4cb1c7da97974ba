/*
 * Drives CoreConfiguration through a real Micronaut context. Each test registers one
 * GrailsApplication as a singleton and starts the context. The tests then check the beans the
 * factory builds from it, the metadata on their definitions, the clearing on shutdown, and the
 * failure when no application is registered. The context is kept in a field so the after-each hook
 * can stop whatever a test left running.
 */
package org.syvarel.plugins.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import grails.config.ConfigProperties;
import grails.core.GrailsApplication;

import groovy.transform.CompileStatic;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.exceptions.DependencyInjectionException;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import javax.inject.Named;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Bean;

class CoreConfigurationTest {
    private final ClassLoader appLoader = new URLClassLoader(new URL[0]);
    /**
     * The port is an Integer, so the properties bean is expected to hold it as the string "8080".
     */
    private final GrailsApplication app = new GrailsApplication(appLoader, Map.of("server.port", 8080, "app.name", "demo"));
    private ApplicationContext context;

    private ApplicationContext start(GrailsApplication application) {
        context = ApplicationContext.build().build();
        // A null application leaves the context with no GrailsApplication, which the failure test
        // relies on.
        if (application != null) {
            context.registerSingleton(GrailsApplication.class, application);
        }
        return context.start();
    }

    @AfterEach
    void stop() {
        // Some tests stop the context themselves, and this check keeps it from being stopped
        // twice.
        if (context != null && context.isRunning()) {
            context.stop();
        }
    }

    @Test
    void classLoaderBeanIsTheApplicationsClassLoader() {
        start(app);
        // The unqualified lookup resolves to the Primary bean, the same object as the named one.
        assertSame(appLoader, context.getBean(ClassLoader.class));
        assertSame(appLoader, context.getBean(ClassLoader.class, Qualifiers.byName("classLoader")));
    }

    @Test
    void grailsConfigPropertiesHoldTheApplicationsConfig() {
        ConfigProperties properties = start(app).getBean(ConfigProperties.class, Qualifiers.byName("grailsConfigProperties"));
        assertEquals("8080", properties.getProperty("server.port"));
        assertEquals("demo", properties.getProperty("app.name"));
        assertEquals(2, properties.size());
    }

    @Test
    void stoppingTheContextClearsTheApplication() {
        start(app).stop();
        // Stopping publishes a ShutdownEvent, and the factory then clears this same application's
        // config map.
        assertTrue(app.getConfig().isEmpty());
    }

    @Test
    void definitionsCarryTheRegisteredAnnotationMetadata() {
        start(app);
        AnnotationMetadata classLoader = context.getBeanDefinition(ClassLoader.class).getAnnotationMetadata();
        AnnotationMetadata properties = context.getBeanDefinition(ConfigProperties.class).getAnnotationMetadata();
        assertEquals("classLoader", classLoader.stringValue(Named.class).orElse(null));
        assertEquals("grailsConfigProperties", properties.stringValue(Named.class).orElse(null));
        // Neither attribute is set in the factory, so these lines expect the annotations' default
        // values, PASS and NO, to be recorded.
        assertEquals("PASS", properties.getValue(CompileStatic.class, String.class).orElse(null));
        assertEquals("NO", properties.getValue(Bean.class, "autowire", String.class).orElse(null));
        assertEquals("NO", classLoader.getValue(Bean.class, "autowire", String.class).orElse(null));
    }

    @Test
    void withoutAGrailsApplicationTheFactoryCannotBeBuilt() {
        // Looking up the bean forces the factory to be built, and its constructor needs the
        // GrailsApplication that is not there.
        DependencyInjectionException error = assertThrows(DependencyInjectionException.class,
                () -> start(null).getBean(ClassLoader.class));
        context = null; // stopping would build the factory again for the ShutdownEvent
        assertTrue(error.getMessage().contains("grailsApplication"), error.getMessage());
    }
}
