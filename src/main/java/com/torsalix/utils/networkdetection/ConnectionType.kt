/*
 * Enumerates connection kinds, each carrying a fixed integer code.
 */
package com.torsalix.utils.networkdetection

enum class ConnectionType(val intVal: Int) {
    NONE(0),
    CELLULAR(1),
    WIFI(2)
}
