/*
 * Pairs a connection type with a mutable connected flag.
 */
package com.torsalix.utils.networkdetection

data class ConnectionModel (
        val type: ConnectionType,
        var isConnected: Boolean
){

}
