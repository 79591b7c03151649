/*
 * Implements a two-argument function whose behaviour is fixed by index at construction and applied
 * to the bound receiver. Index 0 passes a context and the second argument to a ContextProcessor.
 * Indices 1 and 2 handle a unit update result for a CraftUnitViewModel or a ScormViewModel,
 * recording elapsed seconds after a successful CameraSettings response. Any other index places a
 * view within a VideoAndAudioUnitFragment's player controls. Every branch except index 0 returns
 * Unit.
 */
package app.events2;

import android.content.Context;

import com.ixnolor.android.application.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attachments.AttachmentUtils;
import app.craft.web.CraftUnitViewModel;
import app.scorm.ScormViewModel;
import app.ui.core.CameraSettings;
import app.ui.core.ThemeSettingsSheetContent;
import app.ui.core.UnitUpdateBase;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import kotlin.Unit;

import fragmentsupport.FragmentCompanion;

import kotlin.jvm.functions.Function2;


import playcore.appupdate.PlayCoreException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import scope.ExecutionScope;

import unit.videoandaudio.VideoAndAudioUnitFragment;

public final class ViewMarginAdjuster extends FunctionReferenceImpl implements Function2 {

    /**
     * Any index above 2 or below 0 takes the view-margin branch, so p1 must then be a View or null
     * and p2 a Number.
     */
    public final int index;

    public ViewMarginAdjuster(int arity, Object owner, Class owningClass, String name, String className, int flags, int index) {
        super(arity, owner, owningClass, name, className, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (index) {
            case 0 -> {
                Context context = (Context) p1;
                // Throws when the context is null; p2 is passed on without a check.
                Intrinsics.checkNotNullParameter(context, "p0");
                yield ((ContextProcessor) this.receiver).process(context, p2);
            }
            case 1 -> {
                ExecutionScope p0 = (ExecutionScope) p1;
                UnitUpdateBase p1_ = (UnitUpdateBase) p2;
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1_, "p1");
                CraftUnitViewModel craftUnitViewModel = (CraftUnitViewModel) this.receiver;
                craftUnitViewModel.getClass();
                // ThemeSettingsSheetContent results return Unit with no change, CameraSettings
                // results may update the time, and any other UnitUpdateBase subtype throws
                // PlayCoreException.
                if (!(p1_ instanceof ThemeSettingsSheetContent)) {
                    if (!(p1_ instanceof CameraSettings)) {
                        throw new PlayCoreException(14);
                    } else {
                        UnitUpdateResponseJson updateResponseJson = p1_.response;
                        // A null response or a failed one leaves lastElapsedTime as it was.
                        if (updateResponseJson != null && updateResponseJson.success) {
                            craftUnitViewModel.lastElapsedTime = AttachmentUtils.getElapsedSeconds();
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ExecutionScope p0 = (ExecutionScope) p1;
                UnitUpdateBase p1_ = (UnitUpdateBase) p2;
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1_, "p1");
                ScormViewModel scormViewModel = (ScormViewModel) this.receiver;
                scormViewModel.getClass();
                if (!(p1_ instanceof ThemeSettingsSheetContent)) {
                    if (!(p1_ instanceof CameraSettings)) {
                        throw new PlayCoreException(14);
                    } else {
                        UnitUpdateResponseJson updateResponseJson = p1_.response;
                        if (updateResponseJson != null && updateResponseJson.success) {
                            scormViewModel.lastElapsedTime = AttachmentUtils.getElapsedSeconds();
                            // Unlike the craft branch, a success here also clears
                            // lastRequiredTime.
                            scormViewModel.lastRequiredTime = null;
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
            default -> {
                View view = (View) p1;
                int marginInPixels = ((Number) p2).intValue();
                VideoAndAudioUnitFragment fragment = (VideoAndAudioUnitFragment) this.receiver;
                FragmentCompanion companion = VideoAndAudioUnitFragment.companion;
                fragment.getClass();
                // Any Throwable from the layout work is swallowed and the call still returns Unit;
                // a failure at getBinding21 or requireResources comes before any margin is
                // changed.
                try {
                    ConstraintLayout.LayoutParams params = null;
                    var layoutParams = view != null ? view.getLayoutParams() : null;
                    // A null view, or params of another layout type, skips the adjustment.
                    ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
                    if (constraintParams != null) {
                        ConstraintLayout controllerLayout = fragment.getBinding21().controls.controllerLayout;
                        var parent = controllerLayout != null ? controllerLayout.getParent() : null;
                        View controllerParent = parent instanceof View ? (View) parent : null;
                        // Without a View parent the height counts as 0, so any positive margin
                        // plus container height chooses the side placement.
                        int controllerParentHeight = controllerParent != null ? controllerParent.getHeight() : 0;

                        // Bottom margin + container height above the parent height ---> the margin moves from the bottom to the end
                        var controllerLayoutParams = controllerLayout != null ? controllerLayout.getLayoutParams() : null;
                        if (controllerLayoutParams instanceof ConstraintLayout.LayoutParams) {
                            params = (ConstraintLayout.LayoutParams) controllerLayoutParams;
                        }
                        // Controller params of another type count as a zero bottom margin.
                        int controllerBottomMargin = params != null ? params.bottomMargin : 0;
                        int controllerContainerHeight = fragment.requireResources().getDimensionPixelSize(R.dimen.video_follow_along_player_container_top_padding);

                        // Example: a bottom margin of 40 and a container height of 100 give 140. A
                        // parent 300 high fits it, so the view is centred horizontally at the
                        // bottom with marginInPixels below it. A parent 120 high does not, so the
                        // view sits at the end edge, vertically centred, with marginInPixels on
                        // its right.
                        boolean isFollowAlong = controllerBottomMargin + controllerContainerHeight <= controllerParentHeight;
                        constraintParams.rightMargin = isFollowAlong ? 0 : marginInPixels;
                        constraintParams.bottomMargin = isFollowAlong ? marginInPixels : 0;
                        constraintParams.horizontalBias = isFollowAlong ? 0.5F : 1.0F;
                        constraintParams.verticalBias = isFollowAlong ? 1.0F : 0.5F;
                        // Reassigning the params makes the view request a new layout, so the
                        // changed margins and biases take effect.
                        view.setLayoutParams(constraintParams);
                    }
                } catch (Throwable e) {
                    // Can't do anything
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
