/*
 * Marks a method taking commands of the named class; its return value is treated as a List of
 * events.
 */
package com.ec.bpm.infrastructure.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME)
public @interface Handles {

	Class<?> value();
}
