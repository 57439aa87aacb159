/*
 * Collects the Bluetooth service, characteristic and descriptor UUIDs for each kind of health
 * device, each parsed once with UUID.fromString when the class loads.
 */
package com.lannotia.healthdevicelibs.bluetoothconnect;

import java.util.UUID;

/**
 * 蓝牙UUID存放
 */
public class UUIDConstant {

    /**
     * The HTM and BOM fields are not final, so reassigning one changes the value every reader
     * sees; the fields from blood pressure onward are final.
     */
    public static UUID UUID_HTM_SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_HTM_DATA = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    public static UUID UUID_HTM_SERVICE_SECOND = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_HTM_DATA_SECOND = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");

    public static UUID UUID_HTM_SERVICE_THIRD = UUID.fromString("0000706d-7547-4f49-5047-676e6f6c7553");
    public static UUID UUID_HTM_DATA_THIRD = UUID.fromString("0200706d-7547-4f49-5047-676e6f6c7553");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, which is written to
     * switch notifications on.
     */
    public static UUID UUID_NOTIFY_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // 血氧仪
    public static UUID UUID_BOM_SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    /**
     * The BOM service equals UUID_HTM_SERVICE and UUID_BOM_WRITE equals UUID_HTM_DATA, so a UUID
     * alone does not tell these device kinds apart.
     */
    public static UUID UUID_BOM_READ = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_BOM_WRITE = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    // 血压仪
    public static final UUID UUID_BPM_SERVICE = UUID.fromString("00001808-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_BPM_DATA = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");

    // 血糖
    public static final UUID UUID_BGM_SERVICE = UUID.fromString("00001808-0000-1000-8000-00805f9b34fb");
    /**
     * Same service value as UUID_BPM_SERVICE. The upper-case hex still equals lower-case forms,
     * because fromString parses the digits case-insensitively.
     */
    public static final UUID UUID_BGM_DATA = UUID.fromString("00002A18-0000-1000-8000-00805f9b34fb");

    // 尿酸仪
    public static final UUID UUID_USM_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    /**
     * Its service value is the same as UUID_HTM_SERVICE_SECOND.
     */
    public static final UUID UUID_USM_DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_BENE_SERVICE = UUID.fromString("00001000-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_BENE_DATA= UUID.fromString("00001002-0000-1000-8000-00805f9b34fb");



}
