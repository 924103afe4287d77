/*
 * Three priority levels whose ordinals run LOW, MEDIUM, HIGH.
 */
package com.gartaria.response.model

enum class Priority {
    LOW,
    MEDIUM,
    HIGH,
}
