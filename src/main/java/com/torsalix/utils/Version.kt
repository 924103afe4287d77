/*
 * Parses a dotted version string into major, minor and patch integers and compares versions
 * component by component. comparedTo walks the requested components in list order and returns at
 * the first difference. The hasReceived... methods reduce that result to a single 'this is older'
 * boolean, either over all three parts or over just one.
 */
package com.torsalix.utils

class Version(versionString: String = "1.8.0") {

    enum class Component {
        MAJOR,
        MINOR,
        PATCH
    }

    enum class VersionComparison {
        LESS,
        EQUAL,
        MORE
    }

    /**
     * Each dot-separated part goes through toInt(), so a non-numeric part such as '1.8.0-beta', or
     * an empty string, throws NumberFormatException at construction.
     */
    private var versionNumbers: List<Int> = versionString
        .split(".")
        .map { it.toInt() }

    private val major = if (versionNumbers.isNotEmpty()) versionNumbers[0] else 0
    private val minor = if (versionNumbers.size > 1) versionNumbers[1] else 0
    private val patch = if (versionNumbers.size > 2) versionNumbers[2] else 0

    fun component(component: Component) = when (component) {
        Component.MAJOR -> major
        Component.MINOR -> minor
        Component.PATCH -> patch
    }

    /**
     * Comparison is lexicographic over the given components: 1.10.0 against 1.9.5 gives MORE at
     * minor, and patch is never read. An empty components list returns EQUAL.
     */
    fun comparedTo(version: Version,
                   components: MutableList<Component> = mutableListOf(Component.MAJOR,
                                                                      Component.MINOR,
                                                                      Component.PATCH)
    ): VersionComparison {
        for (component in components) {
            val currentVersion = this.component(component)
            val otherVersion = version.component(component)

            // Equal components fall through to the next one
            when {
                currentVersion < otherVersion -> return VersionComparison.LESS
                currentVersion > otherVersion -> return VersionComparison.MORE
            }
        }
        return VersionComparison.EQUAL
    }

    /**
     * Components are compared in order as in comparedTo, and the result is true if this version
     * is lower than playStoreVersion. For example, 1.8.0 against 1.8.2 gives true through the patch
     * component.
     */
    fun hasReceivedUpdate(playStoreVersion : Version) = (
            comparedTo(playStoreVersion) == VersionComparison.LESS
            )

    /**
     * Checks the minor part alone, ignoring major: 2.0.0 against 1.5.0 gives LESS here even though
     * the full comparison gives MORE.
     */
    private fun hasReceivedMinorUpdate(playStoreVersion: Version): Boolean {
        val comparedVersion = comparedTo(playStoreVersion, mutableListOf(Component.MINOR))
        return comparedVersion == VersionComparison.LESS
    }

    /**
     * Compares only major, so 1.9.0 against 1.0.0 gives EQUAL and the result is false.
     */
    private fun hasReceivedMajorUpdate(playStoreVersion: Version): Boolean {
        val comparedVersion = comparedTo(playStoreVersion, mutableListOf(Component.MAJOR))
        return comparedVersion == VersionComparison.LESS
    }

    /**
     * Compares only patch, so 1.0.5 against 2.0.1 gives MORE and the result is false despite the
     * lower major.
     */
    private fun hasReceivedPatchUpdate(playStoreVersion: Version): Boolean {
        val comparedVersion = comparedTo(playStoreVersion, mutableListOf(Component.PATCH))
        return comparedVersion == VersionComparison.LESS
    }
}
