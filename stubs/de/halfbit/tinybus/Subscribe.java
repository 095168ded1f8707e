// Stand-in for TinyBus's @Subscribe annotation (de.halfbit:tinybus is not served on Maven
// Central). It only marks the methods that OWAEventBus calls with an event.
package de.halfbit.tinybus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
