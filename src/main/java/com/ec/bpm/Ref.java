/*
 * Names a domain object; NotificationRef extends it with a numeric id.
 */
package com.ec.bpm;

public class Ref {

	private final String name;

	public Ref( String name)
	{
		this.name = name;
	}

	public String name() {
		return name;
	}
}
