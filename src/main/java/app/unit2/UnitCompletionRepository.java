package app.unit2;

import app.attachments.AttachmentUtils;
import app.media.UnitUpdateSender;
import Zc.UnitUpdateFailure;


import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import requests.IdRequest;

/**
 * Completes a unit of the single unit screen on the server (ActionHandler kind 3, once the unit's
 * question is answered): one unit update for the unit, sent through the view model's
 * unitCompletionHelperFactory for the screen's course. The Single gives the update's result, or
 * fails with the error of an update that was not sent.
 */
public final class UnitCompletionRepository {
    public final UnitViewModel viewModel;

    public UnitCompletionRepository(UnitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final Single complete(IdRequest request) {
        return request.id.flatMap(id -> Single.create(emitter -> {
            UnitUpdateSender sender = this.viewModel.unitCompletionHelperFactory.create(this.viewModel.state.courseId, (json, result) -> {
                if (result instanceof UnitUpdateFailure) {
                    emitter.onError(((UnitUpdateFailure) result).error);
                } else {
                    emitter.onSuccess(result);
                }
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
            // The update is built at once, so it carries no time spent on the unit.
            sender.upload(sender.buildUpdate(id, AttachmentUtils.getElapsedSeconds()));
        }));
    }
}
