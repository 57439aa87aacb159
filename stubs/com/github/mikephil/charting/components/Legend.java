// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), written from its callers; not the library.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
