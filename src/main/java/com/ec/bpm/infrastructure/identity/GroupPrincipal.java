/*
 * A group identified only by its name; record equality compares that name.
 */
package com.ec.bpm.infrastructure.identity;

public record GroupPrincipal( String name) {
}
