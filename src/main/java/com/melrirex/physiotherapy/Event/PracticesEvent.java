/*
 * Holds one item position, fixed at construction and readable through getPosition.
 */
package com.melrirex.physiotherapy.Event;

public class PracticesEvent {
    private int position;
    public PracticesEvent(int position) {
        this.position = position;
    }


    public int getPosition() {
        return position;
    }
}
