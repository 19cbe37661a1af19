package com.fentelio.player.decrytor;

import java.nio.ByteBuffer;

/**
 * Decrypts media data in place. offset is the position in the media of the first element of data,
 * and length is the number of elements to decrypt.
 */
public interface IPineMediaDecryptor {

    void decrypt(ByteBuffer data, long offset, long length);

    void decrypt(byte[] data, long offset, long length);
}
