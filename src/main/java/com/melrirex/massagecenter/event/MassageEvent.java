/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.melrirex.massagecenter.event;

public interface MassageEvent {
}
