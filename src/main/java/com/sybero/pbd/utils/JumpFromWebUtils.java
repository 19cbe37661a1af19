/*
 * Stores an Intent in a static field and exposes a public static hasNewJump flag; setJumpIntent
 * passes the stored intent to checkHasJump, which leaves the flag unchanged.
 */
package com.sybero.pbd.utils;

import android.content.Intent;

import java.util.HashMap;

public class JumpFromWebUtils {
    private static Intent jumpIntent;
    public static boolean hasNewJump;

    public static boolean isHasNewJump() {
        return hasNewJump;
    }

    public static void setJumpIntent(Intent intent) {
        jumpIntent = intent;
        checkHasJump(jumpIntent);
    }

    private static void checkHasJump(Intent intent) {
    }

    /**
     * Returns a new empty map on each call.
     */
    public HashMap<String,String> getJumpLink(){
        return new HashMap<>();
    }
}
