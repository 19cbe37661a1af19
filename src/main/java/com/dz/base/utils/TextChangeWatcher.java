package com.dz.base.utils;

import com.sybero.pbd_common.listeners.CommonTextChangeWatcher;

/**
 * TextWatcher for callers that only override the callbacks they need.
 */
public abstract class TextChangeWatcher extends CommonTextChangeWatcher {

}
