/*
 * Event carrying a single int type that is set once, by the constructor.
 */
package com.jaldavio.station.myhealth.event;

public class HealthAssitantTypeEvent {
    private int Type;

    public int getType() {
        return Type;
    }

    public HealthAssitantTypeEvent(int type) {
        Type = type;
    }
}
