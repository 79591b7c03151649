/* Stand-in for the chat message state of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.chat.model;

public enum d$c {
    READY_TO_BE_SENT,
    READY_TO_BE_SYNCED,
    SENT,
    SYNCED
}
