/*
 * Context given to each registered handler; it holds the resource providers.
 */
package com.ec.bpm.infrastructure.domain;

public record Scope( ResourceProviders resourceProviders) {
}
