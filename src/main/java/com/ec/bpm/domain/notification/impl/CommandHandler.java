/*
 * Handles AddNotification by copying the command's fields into a Notification keyed by the
 * command's ref, then returning them as one NotificationAdded event that the SQL read side later
 * inserts as a table row.
 */
package com.ec.bpm.domain.notification.impl;

import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.commands.AddNotification;
import com.ec.bpm.domain.notification.events.NotificationAdded;
import com.ec.bpm.infrastructure.domain.DomainMessageHandlerBase;
import com.ec.bpm.infrastructure.event.Event;
import com.ec.bpm.infrastructure.event.Handles;

import java.util.Collections;
import java.util.List;

public class CommandHandler extends DomainMessageHandlerBase {

	@Handles(AddNotification.class)
	public	List<Event>	accept( AddNotification command )
	{
		// The ref is cast to NotificationRef, so a command carrying any other Ref kind fails here
		// with a ClassCastException before an event is built.
		Notification notification = new Notification( (NotificationRef) command.ref());
		notification.setName( command.name());
		notification.setDescription( command.description());
		notification.setNodeIns( command.nodeIns());
		notification.setProcessIns( command.processIns());
		notification.setResponsibleGroup( command.responsibleGroup());
		notification.setResponsibleUser( command.responsibleUser());
		notification.setSeverity( command.severity());
		notification.setType( command.type());
		notification.setProcessId( command.processId());
		
		// Argument order must match the NotificationAdded constructor; processTemplateName travels
		// only on the event, since Notification has no field for it.
		Event addedEvent = new NotificationAdded( (NotificationRef) command.ref(), command.name(), command.processId(), command.processIns(), command.nodeIns(), command.type(), command.severity(), command.description(), command.responsibleUser(), command.responsibleGroup(), command.processTemplateName());
		
		return Collections.singletonList( addedEvent);
	}
}
