package com.ec.bpm.infrastructure.domain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Keeps the registered handlers, hands each the scope, and calls their methods by annotation.
 */
class MessageDispatcher {

	private final List<DomainMessageHandlerBase> handlers = new ArrayList<>();
	private final Scope scope;

	MessageDispatcher( Scope scope)
	{
		this.scope = scope;
	}

	public void register( DomainMessageHandlerBase handler)
	{
		handler.scope = scope;
		handlers.add( handler);
	}

	/**
	 * Calls every registered method, private ones too, whose annotation of the given type names
	 * the message's class, and returns what they return.
	 */
	<A extends Annotation> List<Object> dispatch( Object message, Class<A> annotation, Function<A, Class<?>> messageClass)
	{
		List<Object> results = new ArrayList<>();
		for ( DomainMessageHandlerBase handler : handlers)
			for ( Method method : handler.getClass().getDeclaredMethods()) {
				A named = method.getAnnotation( annotation);
				if ( named == null || messageClass.apply( named) != message.getClass())
					continue;
				method.setAccessible( true);
				try {
					results.add( method.invoke( handler, message));
				}
				catch ( ReflectiveOperationException e) {
					throw new IllegalStateException( e);
				}
			}
		return results;
	}
}
