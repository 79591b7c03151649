/* Stand-in for part of the embedded reporting library's core: the status of a feature request (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.featuresrequest.models;

public enum b$a {
    Completed
}
