/*
 * Registration side of the command dispatcher, as handed to domain installers.
 */
package com.ec.bpm.infrastructure.domain;

public interface IDomainSupport {

	void register( DomainMessageHandlerBase handler);
}
