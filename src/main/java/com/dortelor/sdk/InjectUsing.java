package com.dortelor.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the component under which the SDK's injector registers and caches the annotated class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectUsing {
    String componentName() default "";

    String cacheName() default "";

    String dataLogTag() default "";
}
