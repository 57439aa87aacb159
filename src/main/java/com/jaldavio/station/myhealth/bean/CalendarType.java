/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.jaldavio.station.myhealth.bean;

public class CalendarType {
}
