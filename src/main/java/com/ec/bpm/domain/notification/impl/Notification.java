/*
 * Mutable holder for one notification's attributes, keyed by a NotificationRef fixed at
 * construction. Values go in through setters and come out through same-named accessors with no
 * checks, so any field may be null until it is set; the command handler fills them from an
 * AddNotification command.
 */
package com.ec.bpm.domain.notification.impl;

import com.ec.bpm.IIdentifiable;
import com.ec.bpm.Ref;
import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

public class Notification implements IIdentifiable {

	/**
	 * Set only by the constructor and there is no setter, so the identity returned by ref() never
	 * changes.
	 */
	private	NotificationRef	ref;
	private String 			name;
	/**
	 * Process and node instances are held as generic Ref values, while processId below is a plain
	 * string.
	 */
	private Ref				processIns;
	private Ref				nodeIns;
	private NotificationType type;
	private NotificationSeverity severity;
	private String 			description;
	private UserPrincipal	responsibleUser;
	private GroupPrincipal	responsibleGroup;
	private	String			processId;

	/**
	 * Only the ref is required; every other field starts null.
	 */
	public Notification( NotificationRef ref )
	{
		this.ref = ref;
	}
	 
	@Override
	public NotificationRef ref() {
		return ref;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProcessIns(Ref processIns) {
		this.processIns = processIns;
	}

	public void setNodeIns(Ref nodeIns) {
		this.nodeIns = nodeIns;
	}

	public void setType(NotificationType type) {
		this.type = type;
	}

	public void setSeverity(NotificationSeverity severity) {
		this.severity = severity;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setResponsibleUser(UserPrincipal responsibleUser) {
		this.responsibleUser = responsibleUser;
	}

	public void setResponsibleGroup(GroupPrincipal responsibleGroup) {
		this.responsibleGroup = responsibleGroup;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String name() {
		return name;
	}

	public Ref processIns() {
		return processIns;
	}

	public Ref nodeIns() {
		return nodeIns;
	}

	public NotificationType type() {
		return type;
	}

	public NotificationSeverity severity() {
		return severity;
	}

	public String description() {
		return description;
	}

	public UserPrincipal responsibleUser() {
		return responsibleUser;
	}

	public GroupPrincipal responsibleGroup() {
		return responsibleGroup;
	}

	public String processId() {
		return processId;
	}

}
