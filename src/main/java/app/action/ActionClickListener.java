/*
 * Routes a click to the FileViewerFragment that is the parent of the owning ErrorMessageFragment:
 * id 0 calls checkPermissionAndDownload, and any other id calls openExternally.
 */
package app.action;

import app.callbacks.FileViewerFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Fixed at construction and chooses which action this listener runs.
    */
   public final int $id;
   public final ErrorMessageFragment owner;

   public ActionClickListener(ErrorMessageFragment owner, int id) {
      this.$id = id;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      FileViewerFragment viewer;
      // One listener class covers every action id, and only 0 gets the download path.
      switch (this.$id) {
         case 0:
            ErrorMessageFragment fragment = this.owner;
            ErrorMessageFragment.Companion companion = ErrorMessageFragment.Companion;
            Fragment parentFragment = fragment.getParentFragment();
            // When the parent is missing or is another fragment type, the click does nothing
            // instead of failing on a cast.
            if (parentFragment instanceof FileViewerFragment) {
               viewer = (FileViewerFragment) parentFragment;
            } else {
               viewer = null;
            }

            if (viewer != null) {
               viewer.checkPermissionAndDownload();
            }
            break;
         default:
            fragment = this.owner;
            companion = ErrorMessageFragment.Companion;
            parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof FileViewerFragment) {
               viewer = (FileViewerFragment) parentFragment;
            } else {
               viewer = null;
            }

            if (viewer != null) {
               viewer.openExternally();
            }
            break;
      }

   }
}
