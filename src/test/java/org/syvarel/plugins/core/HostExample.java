/*
 * Registers the application before starting the context, because the factory's constructor needs
 * it. It then prints both beans and, after stopping the context, shows that the config was
 * cleared.
 */
package org.syvarel.plugins.core;

import grails.config.ConfigProperties;
import grails.core.GrailsApplication;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host application's part, as an example: it builds a GrailsApplication from key=value
 * arguments, registers it in a new Micronaut context, reads the beans and stops the context.
 */
public class HostExample {
    public static void main(String[] args) {
        Map<String, Object> config = new LinkedHashMap<>();
        for (String arg : args) {
            // The limit of two keeps a value whole, so "a=b=c" gives key a and value "b=c". An
            // argument with no '=' gets an empty value, and a repeated key keeps its last value.
            String[] entry = arg.split("=", 2);
            config.put(entry[0], entry.length > 1 ? entry[1] : "");
        }
        ClassLoader classLoader = HostExample.class.getClassLoader();
        GrailsApplication application = new GrailsApplication(classLoader, config);

        ApplicationContext context = ApplicationContext.build().build();
        context.registerSingleton(GrailsApplication.class, application);
        context.start();

        ClassLoader bean = context.getBean(ClassLoader.class, Qualifiers.byName("classLoader"));
        System.out.println("classLoader bean is the application's class loader: " + (bean == classLoader));
        ConfigProperties properties = context.getBean(ConfigProperties.class, Qualifiers.byName("grailsConfigProperties"));
        // Copying into a TreeMap prints the keys in sorted order.
        new TreeMap<>(properties).forEach((key, value) -> System.out.println("grailsConfigProperties " + key + "=" + value));

        context.stop();
        // The ShutdownEvent has emptied the map, so this prints {}.
        System.out.println("application config after stop: " + application.getConfig());
    }
}
