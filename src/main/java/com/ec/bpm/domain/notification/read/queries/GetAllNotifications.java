/*
 * Parameterless query that QueryService.ask answers with a List of NotificationInfo.
 */
package com.ec.bpm.domain.notification.read.queries;

public record GetAllNotifications() {
}
