package com.ec.bpm.domain.notification.read;

import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

import java.sql.Date;

/**
 * A stored notification as GetAllNotifications answers it.
 */
public record NotificationInfo( NotificationRef ref, NotificationType type, String name, String description, NotificationSeverity severity, UserPrincipal user, GroupPrincipal group, String nodeName, String processDefinitionId, String processTemplateName, UserPrincipal acknowledgedBy, Date acknowledgedDate, String acknowledgedText, boolean acknowledged) {
}
