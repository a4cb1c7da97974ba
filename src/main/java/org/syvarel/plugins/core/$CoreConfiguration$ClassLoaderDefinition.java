/*
 * Defines how Micronaut produces the ClassLoader bean: it calls classLoader() on the
 * CoreConfiguration bean. When the context asks for the bean, build first obtains the
 * CoreConfiguration instance from the same DefaultBeanContext within the current resolution
 * context. It then invokes the factory method and passes the result through injectBean.
 * resolveAnnotationMetadata returns the static metadata object held by the reference class, not
 * the metadata built in the constructor.
 */
package org.syvarel.plugins.core;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * bean factory for ClassLoader
 *
 */
class $CoreConfiguration$ClassLoaderDefinition extends AbstractBeanDefinition<ClassLoader> implements BeanFactory<ClassLoader> {
    /**
     * Constructor.
     *
     * @param beanType          The bean type
     * @param factoryType       The factory type
     * @param factoryMethod     The factory method name
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the factory method needs reflection
     * @param constructor       The constructor arguments
     */
    protected $CoreConfiguration$ClassLoaderDefinition(Class<ClassLoader> beanType, Class<?> factoryType, String factoryMethod, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructor) {
        // Hands every argument unchanged to AbstractBeanDefinition; the no-argument constructor
        // below is the one the reference class uses through load().
        super(beanType, factoryType, factoryMethod, annotationMetadata, requiresReflection, constructor);
    }

    /**
     * Default constructor.
     */
    public $CoreConfiguration$ClassLoaderDefinition() {
        // Binds this definition to CoreConfiguration's classLoader() method. The metadata names
        // the bean "classLoader", marks it Primary for both Micronaut and Spring and gives it
        // Singleton scope. requiresReflection is false and there are no constructor arguments.
        this(ClassLoader.class, org.syvarel.plugins.core.CoreConfiguration.class, "classLoader", new DefaultAnnotationMetadata((java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"javax.inject.Named", AnnotationUtil.internMapOf("value", "classLoader"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"classLoader"}),"javax.inject.Singleton", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"javax.inject.Named", AnnotationUtil.internMapOf("value", "classLoader"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"classLoader"}),"javax.inject.Singleton", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named", "io.micronaut.context.annotation.Primary"))), false, null);
    }

    /**
     * Wraps javax.inject.Singleton as the DefaultScope value; if loading that class throws
     * anything, the fallback value carries only the class name, so building the metadata does not
     * fail.
     */
    static io.micronaut.core.annotation.AnnotationClassValue loadSingletonClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(javax.inject.Singleton.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("javax.inject.Singleton");
        }
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Casts the context to DefaultBeanContext before delegating, so any other BeanContext
        // implementation raises ClassCastException here.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    @Override
        protected AnnotationMetadata resolveAnnotationMetadata() {
        // Every instance of this definition shares the one static metadata object from the
        // reference class.
        return $CoreConfiguration$ClassLoaderDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public ClassLoader build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ClassLoader> definition) {
        // Looks up the owning CoreConfiguration through the same resolution context instead of a
        // separate lookup; the cast again requires a DefaultBeanContext.
        final org.syvarel.plugins.core.CoreConfiguration injectedTarget = ((DefaultBeanContext)context).getBean(resolutionContext, org.syvarel.plugins.core.CoreConfiguration.class);
        // Calls the factory method on that instance and sends the returned ClassLoader through
        // injectBean before returning it; the cast back to ClassLoader holds only while injectBean
        // returns the object it was given.
        return (ClassLoader) injectBean(resolutionContext, context, injectedTarget.classLoader());
    }


}
