package com.ec.bpm.domain.notification;

import com.ec.bpm.Ref;

/**
 * A notification's ref: the row number the read side gives it, and its name.
 */
public class NotificationRef extends Ref {

	private final long id;

	public NotificationRef( long id, String name)
	{
		super( name);
		this.id = id;
	}

	public long id() {
		return id;
	}
}
