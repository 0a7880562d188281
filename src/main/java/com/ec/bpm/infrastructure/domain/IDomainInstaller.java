/*
 * Installs a domain's handlers: core handlers, then read-side handlers, onto dispatchers.
 */
package com.ec.bpm.infrastructure.domain;

public interface IDomainInstaller {

	void installCore( IDomainSupport domainFactory);

	void installReadSide( IDomainSupport domainFactory, IQueryService queryService);
}
