/*
 * Holds a single ModuleDoInterface callback; the cookie jar fetches it and calls doAction whenever
 * cookies are saved or cleared.
 */
package com.sybero.net.Cookie;

import com.sybero.net.listenner.ModuleDoInterface;

public class ModuleAction {
    ModuleDoInterface moduleDoInterface;

    public ModuleDoInterface getModuleDoInterface() {
        return moduleDoInterface;
    }

    public void setModuleDoInterface(ModuleDoInterface moduleDoInterface) {
        this.moduleDoInterface = moduleDoInterface;
    }
}
