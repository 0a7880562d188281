package com.ec.bpm.infrastructure.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplies resources, such as the Connection, by type; whoever creates the runtime adds their providers.
 */
public class ResourceProviders {

	private final Map<Class<?>, Supplier<?>> providers = new HashMap<>();

	public <T> void add( Class<T> type, Supplier<? extends T> provider)
	{
		providers.put( type, provider);
	}

	public <T, R> R useAny( Class<T> type, Function<T, R> function)
	{
		return function.apply( type.cast( providers.get( type).get()));
	}

	public <T> void consumeAny( Class<T> type, Consumer<T> consumer)
	{
		consumer.accept( type.cast( providers.get( type).get()));
	}
}
