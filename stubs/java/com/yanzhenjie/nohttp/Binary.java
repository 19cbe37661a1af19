/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): a file part of a multipart request. */
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {

    String getFileName();

    String getMimeType();

    /**
     * Byte count, or -1 when unknown.
     */
    long getLength();

    void onWriteBinary(OutputStream stream) throws IOException;

    void cancel();
}
