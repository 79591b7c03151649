/*
 * Lists four view sides, with the horizontal ones named Start and End.
 */
package com.ixnolor.android.core.application.util.view.morphable

enum class Side { Top, Start, End, Bottom }
