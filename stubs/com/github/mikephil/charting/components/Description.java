// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), written from its callers; not the library.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
