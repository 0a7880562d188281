/*
 * Wires the notification domain in two phases: the core phase registers the command handler that
 * emits NotificationAdded, and the read-side phase registers the SQL read side.
 */
package com.ec.bpm.domain.notification.impl;

import com.ec.bpm.domain.notification.impl.read.NotificationReadSideSql;
import com.ec.bpm.infrastructure.domain.IDomainInstaller;
import com.ec.bpm.infrastructure.domain.IDomainSupport;
import com.ec.bpm.infrastructure.domain.IQueryService;
import com.ec.bpm.util.ui.annotations.Description;
import com.ec.bpm.util.ui.annotations.DisplayText;

@DisplayText( baseName = "TypeDescriptions", key = "JbpmDomainInstaller.Text")
@Description( baseName = "TypeDescriptions", key = "JbpmDomainInstaller.Description")
public class NotificationDomainInstaller implements IDomainInstaller {

	@Override
	public void installCore( IDomainSupport domainFactory) {

		domainFactory.register( new CommandHandler());
	
	}

	@Override
	public void installReadSide( IDomainSupport domainFactory, IQueryService queryService) {
	
		// One instance serves both roles: registered with the domain support it receives
		// NotificationAdded events, and with the query service it answers GetAllNotifications.
		NotificationReadSideSql readSide = new NotificationReadSideSql();
		
		domainFactory.register( readSide);
		queryService.register( readSide);
	}

}
