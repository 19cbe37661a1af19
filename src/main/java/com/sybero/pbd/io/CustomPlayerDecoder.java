/*
 * Decrypts media data only inside the leading region whose size SecurityUtils.getReverseLength()
 * returns; both overloads apply the same clamping, one to a ByteBuffer and one to a byte array.
 */
package com.sybero.pbd.io;

import com.fentelio.player.decrytor.IPineMediaDecryptor;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.nio.ByteBuffer;

public class CustomPlayerDecoder implements IPineMediaDecryptor {

    @Override
    public void decrypt(ByteBuffer data, long offset, long length) {
        // Example: with a region of 1024 bytes, offset 1000 and length 100 decrypts only 24 bytes,
        // while offset 2000 is left untouched.
        if (offset < SecurityUtils.getReverseLength()) {
            //剩余需要解密的量还亮要大于本次解密的量，就满足本次的需求量，如果小于的话就解密剩余量
            SecurityUtils.decrypt(data, offset, SecurityUtils.getReverseLength() - offset < length ? SecurityUtils.getReverseLength() - offset : length);
        }
    }

    @Override
    public void decrypt(byte[] data, long offset, long length) {
        if (offset < SecurityUtils.getReverseLength()) {
            //剩余需要解密的量还亮要大于本次解密的量，就满足本次的需求量，如果小于的话就解密剩余量
            SecurityUtils.decrypt(data, offset, SecurityUtils.getReverseLength() - offset < length ? SecurityUtils.getReverseLength() - offset : length);
        }
    }
}
