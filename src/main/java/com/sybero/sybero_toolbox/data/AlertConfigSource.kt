/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.sybero.sybero_toolbox.data

class AlertConfigSource
