/*
 * Holds one Int field, F5, and five String fields, all starting at zero or empty.
 */
package com.sybero.data.entity

class Data2 {

    var F5 = 0
    var F1: String = ""
    var F11: String = ""
    var F7: String = ""
    var F8: String = ""
    var F9: String = ""

    override fun toString(): String {
        return "Data2(F1='$F1', F11='$F11', F5=$F5, F7='$F7', F8='$F8', F9='$F9')"
    }

}
