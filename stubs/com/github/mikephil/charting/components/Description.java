// Plain stand-in for MPAndroidChart's Description (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
