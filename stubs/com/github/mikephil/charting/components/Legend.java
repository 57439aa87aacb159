// Plain stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
