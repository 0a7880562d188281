/*
 * A user identified only by its name; prints as UserPrincipal[name=…].
 */
package com.ec.bpm.infrastructure.identity;

public record UserPrincipal( String name) {
}
