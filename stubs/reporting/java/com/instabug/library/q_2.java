/* Stand-in for the marker of the reporting library's own screens (embedded reporting library, declared nowhere in the tree; see
 * README "Stand-ins"): UI traces leave the screens that carry it out (app.jobs.DispatchTask kind 19). */
package com.instabug.library;

public interface q_2 {
}
