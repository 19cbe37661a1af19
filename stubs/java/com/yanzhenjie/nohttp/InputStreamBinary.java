/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): a file part read from a stream. */
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBinary extends BasicBinary {

    private final InputStream mInputStream;
    private final long mLength;

    public InputStreamBinary(InputStream inputStream, String fileName) {
        super(fileName);
        mInputStream = inputStream;
        long length;
        try {
            length = inputStream.available();
        } catch (IOException e) {
            length = -1;
        }
        mLength = length;
    }

    @Override
    public long getLength() {
        return mLength;
    }

    @Override
    protected InputStream getInputStream() {
        return mInputStream;
    }
}
