/*
 * Command asking for one new notification; DomainSupport.send hands it to each @Handles method
 * registered for this class.
 */
package com.ec.bpm.domain.notification.commands;

import com.ec.bpm.Ref;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

/**
 * Main passes id 0 in the ref and null for every absent argument.
 */
public record AddNotification( Ref ref, String name, String processId, Ref processIns, Ref nodeIns, NotificationType type, NotificationSeverity severity, String description, UserPrincipal responsibleUser, GroupPrincipal responsibleGroup, String processTemplateName) {
}
