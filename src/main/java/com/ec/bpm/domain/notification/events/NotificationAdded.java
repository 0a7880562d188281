/*
 * Event that DomainSupport.send collects from command handlers and then hands to each @Accepts
 * method for this class.
 */
package com.ec.bpm.domain.notification.events;

import com.ec.bpm.Ref;
import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.infrastructure.event.Event;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

/**
 * Its fields match AddNotification's, except that ref is typed as a NotificationRef.
 */
public record NotificationAdded( NotificationRef ref, String name, String processId, Ref processIns, Ref nodeIns, NotificationType type, NotificationSeverity severity, String description, UserPrincipal responsibleUser, GroupPrincipal responsibleGroup, String processTemplateName) implements Event {
}
