package com.elrolix.guard.sdk.crypto;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * The text encoding of request and reply bodies: Base64 of the UTF-8 bytes.
 */
public class BodyCodec {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public String encode(String text) {
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), UTF_8);
    }
}
