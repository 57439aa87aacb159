/*
 * Has no fields, so an instance conveys only its type as an event.
 */
package com.jaldavio.station.shop.event;

public class GoBackHomeEvent {
}
