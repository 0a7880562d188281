/*
 * Registration side of the query service, as handed to read-side installers.
 */
package com.ec.bpm.infrastructure.domain;

public interface IQueryService {

	void register( DomainMessageHandlerBase handler);
}
