/*
 * Marks a type that can report its own ref.
 */
package com.ec.bpm;

public interface IIdentifiable {

	Ref ref();
}
