/* Stand-in for the reporting library's asset types (declared nowhere in the tree; see README "Stand-ins"), under the nested name the callers import. */
package com.instabug.library.model;

public enum AssetEntity$AssetType {
    IMAGE,
    AUDIO,
    VIDEO
}
