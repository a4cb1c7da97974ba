/*
 * Lets the context describe the ClassLoader bean without building its full definition: it reports
 * the bean type, the definition type and the shared metadata. Creating the static metadata field
 * also runs the metadata class's registrations.
 */
package org.syvarel.plugins.core;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Reference for $CoreConfiguration$ClassLoaderDefinition
 *
 */
public class $CoreConfiguration$ClassLoaderDefinitionClass extends AbstractBeanDefinitionReference {

    public static final  AnnotationMetadata $ANNOTATION_METADATA = new $CoreConfiguration$ClassLoaderDefinitionClass$$AnnotationMetadata();
    /**
     * Constructor.
     */
    public $CoreConfiguration$ClassLoaderDefinitionClass() {
        super("java.lang.ClassLoader", "org.syvarel.plugins.core.$CoreConfiguration$ClassLoaderDefinition");
    }

    @Override
    public BeanDefinition<ClassLoader> load() {
        // A new definition object is created on every call; nothing is cached here.
        return new $CoreConfiguration$ClassLoaderDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $CoreConfiguration$ClassLoaderDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ClassLoader.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
