/*
 * Caches the child views of one feature-request comment row, each found once by resource id, so
 * the code that binds a comment can set them directly instead of searching the row again.
 */
package app.featurerequest.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public final class CommentViewHolder {
    public final ImageView avatar;
    public final TextView date;
    public final TextView details;
    public final RelativeLayout adminCommentLayout;
    public final TextView newStatus;
    public final TextView newStatusDate;
    public final TextView username;

    /**
     * Each lookup searches only inside itemView, so a row layout that lacks one of these ids
     * leaves that field null instead of failing here.
     */
    public CommentViewHolder(View itemView) {
        avatar = itemView.findViewById(R.id.instabug_feature_requests_comment_avatar);
        username = itemView.findViewById(R.id.instabug_feature_requests_comment_username);
        date = itemView.findViewById(R.id.instabug_feature_requests_comment_date);
        details = itemView.findViewById(R.id.instabug_feature_feature_details_comment);
        adminCommentLayout = itemView.findViewById(R.id.instabug_feature_request_admin_comment_layout);
        newStatus = itemView.findViewById(R.id.instabug_feature_request_new_status);
        newStatusDate = itemView.findViewById(R.id.instabug_feature_request_new_status_date);
    }
}
