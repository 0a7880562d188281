package com.ec.bpm.infrastructure.domain;

import com.ec.bpm.infrastructure.event.Accepts;
import com.ec.bpm.infrastructure.event.Event;
import com.ec.bpm.infrastructure.event.Handles;

import java.util.ArrayList;
import java.util.List;

public class DomainSupport extends MessageDispatcher implements IDomainSupport {

	public DomainSupport( Scope scope)
	{
		super( scope);
	}

	/**
	 * Calls the @Handles method for the command, hands each event it yields to every @Accepts
	 * method for the event's class, and returns the events.
	 */
	@SuppressWarnings( "unchecked")
	public List<Event> send( Object command)
	{
		List<Event> events = new ArrayList<>();
		for ( Object yielded : dispatch( command, Handles.class, Handles::value))
			events.addAll( (List<Event>) yielded);
		for ( Event event : events)
			dispatch( event, Accepts.class, Accepts::value);
		return events;
	}
}
