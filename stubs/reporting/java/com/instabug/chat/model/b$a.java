/* Stand-in for the chat state of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.chat.model;

public enum b$a {
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED,
    SENT,
    WAITING_ATTACHMENT_MESSAGE
}
