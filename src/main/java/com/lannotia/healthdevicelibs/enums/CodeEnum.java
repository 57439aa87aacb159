/*
 * Contract for enums that expose a numeric type, a name and a message.
 */
package com.lannotia.healthdevicelibs.enums;

public interface CodeEnum {
    Integer getType();
    String getName();
    String getMessage();
}
