/* Stand-in for the core configurations of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Kotlin: its callers use it as an object. */
package coreconfig

object CoreConfigurations : N4.a_2
