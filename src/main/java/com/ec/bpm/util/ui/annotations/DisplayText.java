/*
 * Runtime-retained annotation holding a baseName and a key; neither has a default.
 */
package com.ec.bpm.util.ui.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME)
public @interface DisplayText {

	String baseName();

	String key();
}
