// Stand-in for tess-two (com.googlecode.tesseract.android): the served AAR's native OCR libraries
// cannot load here.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

/**
 * Text recognition without the OCR engine: init fails, and recognition finds no text.
 */
public class TessBaseAPI {

    private Bitmap mImage;

    /** the engine cannot start here, so this is always false */
    public boolean init(String datapath, String language) {
        return false;
    }

    public void setImage(Bitmap bitmap) {
        mImage = bitmap;
    }

    public boolean setVariable(String var, String value) {
        return false;
    }

    /** the recognised text: always empty here */
    public String getUTF8Text() {
        return "";
    }

    /** closes the engine and frees its memory: here only the image is dropped */
    public void end() {
        mImage = null;
    }
}
