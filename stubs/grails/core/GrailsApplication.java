package grails.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host application's grails.core.GrailsApplication, which can't be had here.
 * It holds only what this project calls: the application's class loader and its config.
 */
public class GrailsApplication {
    private final ClassLoader classLoader;
    private final Map<String, Object> config;

    public GrailsApplication(ClassLoader classLoader, Map<String, Object> config) {
        this.classLoader = classLoader;
        this.config = new LinkedHashMap<>(config);
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void clear() {
        config.clear();
    }
}
