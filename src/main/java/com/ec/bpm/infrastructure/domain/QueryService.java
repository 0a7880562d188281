package com.ec.bpm.infrastructure.domain;

import com.ec.bpm.infrastructure.event.Answers;

public class QueryService extends MessageDispatcher implements IQueryService {

	public QueryService( Scope scope)
	{
		super( scope);
	}

	/**
	 * The answer of the @Answers method for the query's class.
	 */
	@SuppressWarnings( "unchecked")
	public <R> R ask( Object query)
	{
		return (R) dispatch( query, Answers.class, Answers::value).get( 0);
	}
}
