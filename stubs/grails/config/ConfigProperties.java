package grails.config;

import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the host application's grails.config.ConfigProperties, which can't be had here:
 * an application's config, each entry held as a string property.
 */
public class ConfigProperties extends Properties {
    public ConfigProperties(Map<String, Object> config) {
        config.forEach((key, value) -> setProperty(key, String.valueOf(value)));
    }
}
