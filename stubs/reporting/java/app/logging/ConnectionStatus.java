/* Stand-in for part of the embedded reporting library's view helpers (declared nowhere in the tree; see README "Stand-ins").
 * A view that is not shown is left out of user-step descriptions. */
package app.logging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import logging.AccessUtils;

public final class ConnectionStatus {
    private ConnectionStatus() {
    }

    public static boolean isExcluded(View view) {
        return !view.isShown();
    }

    /** Rotates the point in place about (centerX, centerY) by the given degrees (clockwise on screen). */
    public static void rotatePoint(float centerX, float centerY, float degrees, PointF point) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = point.x - centerX;
        float dy = point.y - centerY;
        point.set((float) (centerX + dx * cos - dy * sin), (float) (centerY + dx * sin + dy * cos));
    }

    /** Distance from point to the line through lineStart and lineEnd. */
    public static double distanceToLine(PointF lineStart, PointF lineEnd, PointF point) {
        double dx = lineEnd.x - lineStart.x;
        double dy = lineEnd.y - lineStart.y;
        double length = Math.hypot(dx, dy);
        if (length == 0) {
            return Math.hypot(point.x - lineStart.x, point.y - lineStart.y);
        }
        return Math.abs(dy * point.x - dx * point.y + lineEnd.x * lineStart.y - lineEnd.y * lineStart.x) / length;
    }

    /** Moves target to the point at the given distance from origin, in the direction of degrees. */
    public static void placePoint(float distance, int degrees, PointF origin, PointF target) {
        double radians = Math.toRadians(degrees);
        target.set((float) (origin.x + distance * Math.cos(radians)), (float) (origin.y + distance * Math.sin(radians)));
    }

    /** The point on the circle of the given radius about center, at the given degrees. */
    public static PointF pointOnCircle(float radius, float degrees, PointF center) {
        double radians = Math.toRadians(degrees);
        return new PointF((float) (center.x + radius * Math.cos(radians)), (float) (center.y + radius * Math.sin(radians)));
    }

    public static void drawLine(Canvas canvas, PointF from, PointF to, Paint paint) {
        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
    }

    /** Records that item was refused under the backend's rate limit (BackgroundTask kind 5); the item keeps the record. */
    public static void recordRateLimit(android.content.Context context, network.RateLimitDetails item) {
        item.recordRateLimit(context);
    }

    /** Whether one of the library's screens (a survey or an announcement) is showing. */
    public static volatile boolean uiShowing;

    public static void onUiShown() {
        uiShowing = true;
    }

    public static void onUiClosed() {
        uiShowing = false;
    }

    /**
     * Whether the signed-in user is an admin (the "user_role" user attribute, MultiRoleHandler kind 7): the
     * profile's permissions allow the domain statistics view, as the profile screen decides whether to open
     * the admin view; missing permissions count as false.
     */
    public static boolean isAdmin(profile.UserProfile user) {
        profile.ProfileDetails details = user.permissions();
        return details != null && Boolean.TRUE.equals(details.getDomain_statistics_view());
    }

    /**
     * Whether a user attribute may be stored (TaskRunnable kind 10): a key and a value that are not blank.
     */
    public static boolean isValidAttribute(String key, String value) {
        return key != null && !key.trim().isEmpty() && value != null && !value.trim().isEmpty();
    }

    /**
     * Deletes a stored crash's files (app.instabug.core.CompositeCallback.onCrashDeleted, before the crash's state
     * file): each attachment that names its file and its name has its file deleted, then its stored entry, by its
     * id, or by its name and the crash's id when it has no id (-1). The attachments' paths are absolute, so context
     * is not needed to find them. This follows the tree's own crash attachment cleanup (app.collections.CommonUtils.deleteCrashAttachments).
     */
    public static void deleteCrashFiles(crashmodels.CrashInfo crash, android.content.Context context) {
        for (report.CrashRecord.Item attachment : crash.attachments.items) {
            if (attachment.localPath != null && attachment.name != null) {
                new java.io.File(attachment.localPath).delete();
                if (attachment.id != -1L) {
                    cleanup.AttachmentCleaner.deleteById(attachment.id);
                } else if (crash.id != null) {
                    cleanup.AttachmentCleaner.deleteByKey(attachment.name, crash.id);
                } else {
                    AccessUtils.log("CrashCleanupUtils", "Couldn't delete attachments: crash.getId() is null");
                }
            }
        }
    }

    /** isValidAttribute, under the name SdkComponent's user attribute steps call. */
    public static boolean isValid(String key, String value) {
        return isValidAttribute(key, value);
    }
}
