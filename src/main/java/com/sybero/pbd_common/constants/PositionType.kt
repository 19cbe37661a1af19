/*
 * Maps numeric position codes to constants; getByValue scans linearly and returns null for unknown
 * codes, such as 406.
 */
package com.sybero.pbd_common.constants

enum class PositionType(val value : Int) {
    Home(403),
    BillHall(404),
    Classroom(405);

    companion object{

        fun getByValue(value: Int):PositionType ?{

            for (it in values()){
                if (it.value == value)return it
            }

            return null
        }
    }
}
