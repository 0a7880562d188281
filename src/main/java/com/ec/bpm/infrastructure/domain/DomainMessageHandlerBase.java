package com.ec.bpm.infrastructure.domain;

/**
 * Base of the classes whose annotated methods take commands, events or queries. The runtime
 * that registers a handler hands it the scope.
 */
public abstract class DomainMessageHandlerBase {

	Scope scope;

	protected Scope currentScope()
	{
		return scope;
	}
}
