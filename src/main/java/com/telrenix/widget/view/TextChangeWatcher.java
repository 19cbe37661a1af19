package com.telrenix.widget.view;

import com.sybero.pbd_common.listeners.CommonTextChangeWatcher;

/**
 * TextWatcher with empty callbacks; subclasses override only the ones they need.
 */
public abstract class TextChangeWatcher extends CommonTextChangeWatcher {
}
