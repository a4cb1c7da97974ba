/*
 * Describes how Micronaut builds the ConfigProperties bean, named "grailsConfigProperties", by
 * calling configProperties() on the CoreConfiguration bean. build fetches CoreConfiguration
 * through the DefaultBeanContext with the current resolution context, calls the factory method and
 * runs the result through injectBean. The constructor's metadata marks the bean as primary and
 * singleton and records Groovy's CompileStatic with its transformation class.
 * resolveAnnotationMetadata returns the static instance held by the reference class instead.
 * getTypeArgumentsMap reports, for each type it names, the generic parameters that type is bound
 * with.
 */
package org.syvarel.plugins.core;

import grails.config.ConfigProperties;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * bean factory for ConfigProperties
 *
 */
class $CoreConfiguration$ConfigPropertiesDefinition extends AbstractBeanDefinition<ConfigProperties> implements BeanFactory<ConfigProperties> {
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
    protected $CoreConfiguration$ConfigPropertiesDefinition(Class<ConfigProperties> beanType, Class<?> factoryType, String factoryMethod, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructor) {
        // Passes every argument unchanged to AbstractBeanDefinition; the no-argument constructor
        // below supplies them.
        super(beanType, factoryType, factoryMethod, annotationMetadata, requiresReflection, constructor);
    }

    /**
     * Default constructor.
     */
    public $CoreConfiguration$ConfigPropertiesDefinition() {
        // The bean's name and its factory method name differ. Named and Spring's Bean give
        // "grailsConfigProperties", while the method string is "configProperties", which must stay
        // equal to the method build calls. The trailing false and null mean no reflection and no
        // constructor arguments.
        this(ConfigProperties.class, org.syvarel.plugins.core.CoreConfiguration.class, "configProperties", new DefaultAnnotationMetadata((java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"javax.inject.Named", AnnotationUtil.internMapOf("value", "grailsConfigProperties"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"grailsConfigProperties"}),"javax.inject.Singleton", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP,"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internMapOf("value", new String[]{"org.codehaus.groovy.transform.sc.StaticCompileTransformation"})),(java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"groovy.transform.CompileStatic", Collections.EMPTY_MAP,"javax.inject.Named", AnnotationUtil.internMapOf("value", "grailsConfigProperties"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"grailsConfigProperties"}),"javax.inject.Singleton", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named", "io.micronaut.context.annotation.Primary"),"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf("groovy.transform.CompileStatic"))), false, null);
    }

    /**
     * Falls back to a name-only value when javax.inject.Singleton cannot be loaded, so this
     * constructor's metadata still builds.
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
        // Requires a DefaultBeanContext; any other BeanContext raises ClassCastException at this
        // cast.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    @Override
        protected AnnotationMetadata resolveAnnotationMetadata() {
        // All instances share the single static metadata object from the reference class.
        return $CoreConfiguration$ConfigPropertiesDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public ConfigProperties build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ConfigProperties> definition) {
        // Resolves CoreConfiguration within the caller's resolution context; the cast limits this
        // to DefaultBeanContext.
        final org.syvarel.plugins.core.CoreConfiguration injectedTarget = ((DefaultBeanContext)context).getBean(resolutionContext, org.syvarel.plugins.core.CoreConfiguration.class);
        // The object returned by configProperties() is passed through injectBean and cast back to
        // ConfigProperties before the context receives it.
        return (ConfigProperties) injectBean(resolutionContext, context, injectedTarget.configProperties());
    }


    @Override
    public Map getTypeArgumentsMap() {
            // Map, Hashtable and Dictionary are each listed with the parameters K and V bound to
            // Object. GroovyObject, Cloneable and Serializable map to null because they take no
            // type arguments. For example, the entry for Map yields two Arguments, K and V, both
            // of type Object.
            return CollectionUtils.mapOf("groovy.lang.GroovyObject", null,"java.lang.Cloneable", null,"java.util.Map", new Argument[]{Argument.of(Object.class, "K"), Argument.of(Object.class, "V")},"java.util.Hashtable", new Argument[]{Argument.of(Object.class, "K"), Argument.of(Object.class, "V")},"java.util.Dictionary", new Argument[]{Argument.of(Object.class, "K"), Argument.of(Object.class, "V")},"java.io.Serializable", null);
          }
}
