/*
 * Change kinds with ids 1, -1, 0; their names PT, DL, UP become row tags.
 */
package com.ibm.cio.dswim.cmms.constant

object DiffTypeEnum extends Enumeration {
    type DiffTypeEnum = Value
    val INSERT = Value(1, "PT")
    val DELETE = Value(-1, "DL")
    val UPDATE = Value(0, "UP")
}
