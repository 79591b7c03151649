/*
 * Drives item animations for a RecyclerView target and gives a readable form for a package
 * fragment target. The constructor shown sets kind 4 with a PackageFragment. toString switches on
 * kind, while the two animate methods cast target to RecyclerView without checking kind. Both
 * animate methods mark the holder as not recyclable, then either ask the list's item animator for
 * a move or queue the holder on the animator. They post the animation runner when started is true.
 */
package app.compat;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import app.animation.ItemHolderInfo;
import app.hierarchy.ViewHierarchyUtils;
import kotlin.jvm.internal.Intrinsics;
import app.packages.PackageFragment;
import app.recycler.ListItemAnimator;
import app.recycler.ListViewHolder;

/**
 * Kinds moved out of DispatchHolder: their bodies are copies of served libraries' own code
 * (AndroidX RecyclerView's view-info process callback: animateAppearance, animatePersistence, which use
 * RecyclerView's package-private mItemAnimator, mRecycler, addAnimatingView and postAnimationRunner;
 * kotlin-reflect's binary package source element: kind 4, its constructor and its toString), and nothing
 * in the tree builds DispatchHolder with those kinds (no RecyclerView target, no PackageFragment
 * constructor call) nor calls them. Kept out of the build.
 */
public final class DispatchHolderLibraryKinds {
    public final int kind;
    public final Object target;

    /**
     * Kind 4 with a package fragment target; a null fragment throws before any field is set.
     */
    public DispatchHolderLibraryKinds(PackageFragment packageFragment) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.target = packageFragment;
    }

    /**
     * When both infos exist and left or top changed, the holder moves from the old position to the
     * new one; for example, pre (0,40) and post (0,80) call animateMove(holder, 0, 40, 0, 80).
     * With no pre-layout info, or an unchanged position, the view's alpha is set to 0 and the
     * holder joins the pending additions.
     */
    public void animateAppearance(ListViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Fails on a null target before the holder or animator is touched.
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.mItemAnimator;
        boolean started;
        if (preInfo != null) {
            animator.getClass();
            int fromLeft = preInfo.left;
            int toLeft = postInfo.left;
            if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                started = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
            } else {
                animator.resetAnimation(holder);
                holder.itemView.setAlpha(0.0f);
                animator.pendingAdditions.add(holder);
                started = true;
            }
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            started = true;
        }
        // The runner is posted only when started is true, so a false from animateMove posts
        // nothing.
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * The holder is unscrapped and added as an animating view before any animation is chosen. When
     * postInfo is null, the view's current left and top are the destination. A removed holder, or
     * one whose position did not change, joins the pending removals instead of moving.
     */
    public void animatePersistence(ListViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.mItemAnimator;
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean started;
        if (!holder.isRemoved() && (fromLeft != left || fromTop != top)) {
            // Lays the view out at its destination before the move is requested, keeping its size;
            // for example, width 100 at left 20 gives right 120.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = animator.animateMove(holder, fromLeft, fromTop, left, top);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            started = true;
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                PackageFragment packageFragment = (PackageFragment) this.target;
                // Prints the fragment, a colon and the key set of the map that
                // ViewHierarchyUtils.getValue returns for the fragment's storage and its first
                // property, for example "frag: [a, b]".
                return packageFragment + ": " + ((Map) ViewHierarchyUtils.getValue(packageFragment.storage, PackageFragment.properties[0])).keySet();
            }
        }
        return super.toString();
    }
}
