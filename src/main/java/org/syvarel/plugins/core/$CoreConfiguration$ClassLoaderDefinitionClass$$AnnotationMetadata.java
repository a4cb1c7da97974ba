/*
 * Holds the annotation metadata for the classLoader bean as a DefaultAnnotationMetadata subclass,
 * one instance of which is kept in a static field of the reference class. Its static initializer
 * runs once, when the class is first initialized, and adds annotation types and defaults to
 * DefaultAnnotationMetadata's shared registry. Each addition happens only if nothing is yet
 * registered under that name. The constructor passes five maps: the first holds the annotations on
 * the bean itself, and the fourth adds Factory and an Indexes entry. Each class reference goes
 * through a loader method that falls back to the bare class name when the class cannot be loaded.
 */
package org.syvarel.plugins.core;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Annotation metadata for the classLoader bean definition
 *
 */
class $CoreConfiguration$ClassLoaderDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // Each check skips registration when an entry for the same annotation name already exists,
        // so the first class to register an annotation keeps its entry and later classes do not
        // overwrite it.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("org.springframework.context.annotation.Primary")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadPrimaryClassValue());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.DefaultScope")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadDefaultScopeClassValue());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("org.springframework.context.annotation.Bean")) {
            // Spring's Bean gets explicit defaults: autowireCandidate true, autowire "NO",
            // destroyMethod "(inferred)", and empty name and value arrays. The bean's own Bean
            // entry below sets only value, so reads of the other members return these registered
            // defaults.
            DefaultAnnotationMetadata.registerAnnotationDefaults(loadBeanClassValue(),AnnotationUtil.internMapOf("autowireCandidate", true,"autowire", "NO","destroyMethod", "(inferred)","name", new Object[]{},"value", new Object[]{}));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.core.annotation.Indexed")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadIndexedClassValue());
        }
    }

    /**
     * Default constructor.
     */
    public $CoreConfiguration$ClassLoaderDefinitionClass$$AnnotationMetadata() {
        // The last map lists, for each stereotype, the annotations that carry it: Scope comes from
        // Factory and Singleton, and Qualifier from Named and Primary. These lists must agree with
        // the stereotype and annotation maps before them, or a lookup by stereotype finds nothing.
        super((java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"javax.inject.Named", AnnotationUtil.internMapOf("value", "classLoader"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"classLoader"}),"javax.inject.Singleton", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP,"javax.inject.Singleton", Collections.EMPTY_MAP,"javax.inject.Scope", Collections.EMPTY_MAP),(java.util.Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,"org.springframework.context.annotation.Primary", Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", loadSingletonClassValue()),"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"javax.inject.Named", AnnotationUtil.internMapOf("value", "classLoader"),"org.springframework.context.annotation.Bean", AnnotationUtil.internMapOf("value", new String[]{"classLoader"}),"javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", loadApplicationEventListenerClassValue()))})),(java.util.Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),"javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named", "io.micronaut.context.annotation.Primary"),"javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));
    }

    /**
     * Same fallback as the other loaders: any Throwable while loading javax.inject.Singleton
     * yields a value holding only the name.
     */
    static io.micronaut.core.annotation.AnnotationClassValue loadSingletonClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(javax.inject.Singleton.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Used only for the Indexed entry inside the constructor's Indexes map, which names
     * ApplicationEventListener.
     */
    static io.micronaut.core.annotation.AnnotationClassValue loadApplicationEventListenerClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.event.ApplicationEventListener.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }

    /**
     * This loader and the three below it feed only the static initializer. Each catches Throwable,
     * so a missing Spring or Micronaut annotation class leaves a name-only value instead of
     * aborting class initialization.
     */
    static io.micronaut.core.annotation.AnnotationClassValue loadPrimaryClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(org.springframework.context.annotation.Primary.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("org.springframework.context.annotation.Primary");
        }
    }

    static io.micronaut.core.annotation.AnnotationClassValue loadDefaultScopeClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.context.annotation.DefaultScope.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
        }
    }

    static io.micronaut.core.annotation.AnnotationClassValue loadBeanClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(org.springframework.context.annotation.Bean.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("org.springframework.context.annotation.Bean");
        }
    }

    static io.micronaut.core.annotation.AnnotationClassValue loadIndexedClassValue() {
        try {
            return new io.micronaut.core.annotation.AnnotationClassValue(io.micronaut.core.annotation.Indexed.class);
        } catch (Throwable e) {
            return new io.micronaut.core.annotation.AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }
}
