/*
 * Holds the full names of two custom permissions under this package as string constants for code
 * to reference.
 */
package com.jaldavio.station;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.jaldavio.station.permission.JPUSH_MESSAGE";
        public static final String RECEIVE_MSG = "com.jaldavio.station.permission.RECEIVE_MSG";
    }

}
