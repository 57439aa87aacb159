// Plain stand-in for the PDF viewer library's PDFView (com.github.barteksc.pdfviewer), written from its callers; not a rebuild of the library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * Renders nothing: fromFile(...).load() only keeps the source.
 */
public class PDFView extends RelativeLayout {

    private Object mSource;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Object getSource() {
        return mSource;
    }

    public class Configurator {

        private final Object mConfiguredSource;

        private Configurator(Object source) {
            mConfiguredSource = source;
        }

        public void load() {
            mSource = mConfiguredSource;
        }
    }
}
