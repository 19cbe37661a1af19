/*
 * Empty package-private class declaring no fields or methods.
 */
package com.sybero.pbd.app;

class MainApplication_ComponentTreeDeps {
}
