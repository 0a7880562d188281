/*
 * Marker for the messages that command handlers return and DomainSupport.send passes on.
 */
package com.ec.bpm.infrastructure.event;

public interface Event {
}
