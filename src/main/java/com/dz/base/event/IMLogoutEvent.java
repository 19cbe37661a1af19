package com.dz.base.event;

/**
 * Posted when the user leaves the account, so the instant-messaging side logs out too.
 */
public class IMLogoutEvent {

}
