/*
 * Single-method callback that is handed one value of type T.
 */
package com.sybero.net.listenner;

public interface ModuleDoInterface<T> {
   void doAction(T t);
}
