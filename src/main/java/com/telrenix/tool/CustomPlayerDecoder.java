package com.telrenix.tool;

import com.fentelio.player.decrytor.IPineMediaDecryptor;

import java.nio.ByteBuffer;

/**
 * Player decryptor for chat videos. Chat attachments are stored and cached exactly as they were
 * sent, so every block passes through unchanged.
 */
public class CustomPlayerDecoder implements IPineMediaDecryptor {

    @Override
    public void decrypt(ByteBuffer data, long offset, long length) {
    }

    @Override
    public void decrypt(byte[] data, long offset, long length) {
    }
}
