/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package com.gartaria.client

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class DeclineNullValue
