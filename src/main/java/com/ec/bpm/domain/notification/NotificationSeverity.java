package com.ec.bpm.domain.notification;

import java.util.Arrays;

public enum NotificationSeverity {

	Unknown, Low, Medium, High;

	public String getName()
	{
		return name();
	}

	/**
	 * The value that getName() gave the name, Unknown for any other name or null.
	 */
	public static NotificationSeverity parse( String name)
	{
		return Arrays.stream( values()).filter( v -> v.name().equals( name)).findFirst().orElse( Unknown);
	}
}
