/*
 * Callback that receives an integer code through onConflict.
 */
package com.sybero.sybero_http.config;

public interface HttpBaseRequestInterface {

    void onConflict(int code);

}
