// Stand-in for the QN scale SDK's stored measurement (outside SDK, not rebuilt).
package com.yolanda.health.qnblesdk.out;

public class QNScaleStoreData {
}
