/*
 * A callback interface whose doAction takes one integer action code.
 */
package com.sybero.sybero_activity.interface_

interface CultureProgressActionListener {
    fun doAction(actionName:Int)
}
