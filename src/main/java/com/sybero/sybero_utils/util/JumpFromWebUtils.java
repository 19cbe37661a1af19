/*
 * Keeps a pending jump intent and a flag in static fields. setJumpIntent stores the intent and
 * passes it to checkHasJump, whose body is empty.
 */
package com.sybero.sybero_utils.util;

import android.content.Intent;

import java.util.HashMap;

public class JumpFromWebUtils {

    private static Intent jumpIntent;
    public static boolean hasNewJump;

    public static boolean isHasNewJump() {
        return hasNewJump;
    }

    public static void setJumpIntent(Intent jumpIntent) {
        JumpFromWebUtils.jumpIntent = jumpIntent;
        checkHasJump(jumpIntent);
    }

    private static void checkHasJump(Intent it) {
    }

    /**
     * Instance method that returns a new empty map on each call.
     */
    public  HashMap<String, String> getJumpLink() {
        return new HashMap<>();
    }

}
