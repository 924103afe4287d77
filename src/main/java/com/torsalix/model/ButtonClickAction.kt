/*
 * Names the three kinds of dialog button a click can come from.
 */
package com.torsalix.model

enum class ButtonClickAction {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
