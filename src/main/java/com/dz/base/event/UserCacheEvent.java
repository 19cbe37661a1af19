/*
 * Event with one public flag that tells receivers whether to clear the user cache.
 */
package com.dz.base.event;

public class UserCacheEvent {

    public boolean isClearCache;

    public UserCacheEvent(boolean isClearCache) {
        this.isClearCache = isClearCache;
    }
}
