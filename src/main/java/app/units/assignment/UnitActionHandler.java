/*
 * A single Mapper whose behaviour is chosen by the integer kind fixed at construction, so one type
 * serves as every callback the assignment view model hands to streams and tasks. Each case works
 * on the view model's shared State. Some set a field and return Unit, kind 9 works out whether the
 * reply can be submitted, and kind 4 builds the submission observable. Any kind not listed, such
 * as 10, falls to the default case, which produces the submit stream. The argument's expected type
 * depends on the kind, and a wrong pairing fails at the cast with a ClassCastException.
 */
package app.units.assignment;

import android.net.Uri;

import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

import courses.Course;

import playcore.appupdate.PlayCoreException;

import function.Mapper;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import kotlin.Unit;

import app.rx3.RxStream;

import kotlin.text.StringsKt;

import attachments.AttachmentInfo;
import attachments.AttachmentEvent;
import attachments.AttachmentSelected;

import app.html.HtmlEntities;

public final class UnitActionHandler implements Mapper {

    /**
     * Selects the case in invoke; any value outside 0 to 9 runs the default submit case.
     */
    public final int kind;
    public final AssignmentUnitViewModel viewModel;

    public UnitActionHandler(AssignmentUnitViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        EditingState editingState;
        switch (kind) {

            // Clears the text and file replies only; the editing mode and the audio recording are
            // left as they are.
            case 0: { /* clear the reply */
                final AssignmentUnitViewModel vm = this.viewModel;
                final State state = vm.getState();
                state.setTextReply("");
                vm.getState().setAttachment(null);
                return Unit.INSTANCE;
            }

            case 1: {
                // Ignores its argument and returns the current mode.
                return viewModel.getState().getEditingState();
            }

            case 2: {
                // Stores the new mode and also returns it, so the caller gets the value it just
                // set.
                editingState = (EditingState) o;
                viewModel.getState().setEditingState(editingState);
                return editingState;
            }

            case 3: { /* attachment from the camera */
                final AttachmentInfo attachmentInfo = (AttachmentInfo) o;
                final AssignmentUnitViewModel vm = this.viewModel;
                final State state = vm.getState();
                state.setAttachment(attachmentInfo);
                final Unit unit = Unit.INSTANCE;
                // Emitted only after the state holds the new attachment, so observers reading
                // State on this signal see it.
                vm.events.onNext(unit);
                return unit;
            }

            // Without a course, nothing is submitted and Observable.empty() is returned. The course id becomes
            // the task id passed on to the completion helper.
            case 4: { /* submission task for the current course */
                final BaseUnitViewModel vm = this.viewModel;
                final Course course = vm.getRepository();
                Observable source;
                if (course != null) {
                    int id = course.getId();
                    // Kind 0 makes the UnitTask build and send the assignment completion update
                    // when subscribed.
                    UnitTask task = new UnitTask(vm, id, 0);
                    source = Observable.create(task);
                } else {
                    source = Observable.empty();
                }
                return source;
            }

            case 5: { /* uploaded attachment */
                AttachmentEvent attachmentResult = (AttachmentEvent) o;
                final Unit unit = Unit.INSTANCE;
                // Any other AttachmentEvent leaves the state and events untouched but still
                // returns Unit.
                if (attachmentResult instanceof AttachmentSelected) {
                    final AssignmentUnitViewModel vm = this.viewModel;
                    vm.getState().setAttachment(((AttachmentSelected) attachmentResult).attachment);
                    vm.events.onNext(unit);
                }
                return unit;
            }

            case 6: { /* camera permission result */
                // Unboxes the grant result, so a null argument throws a NullPointerException here.
                boolean grantResult = (Boolean) o;
                return new CameraPermissionResponse(viewModel.getState().getCameraRequestedMediaType(), grantResult);
            }

            case 7: {
                final String textReply = (String) o;
                viewModel.getState().setTextReply(textReply);
                return Unit.INSTANCE;
            }

            case 8: {
                AudioFileAndState audioFileAndState = (AudioFileAndState) o;
                viewModel.getState().setAudioFileAndState(audioFileAndState);
                return Unit.INSTANCE;
            }

            // TEXT is enabled only if the reply is not blank after HtmlEntities.trim. FILE is
            // enabled once any attachment is stored. AUDIO needs both isReady and a non-null file.
            // NONE, PENDING and CAMERA are always disabled.
            case 9: { /* whether the reply can be submitted */
                final State state = viewModel.getState();
                final boolean enabled;
                switch (state.getEditingState()) {
                    case NONE:
                    case PENDING:
                    case CAMERA:
                        enabled = false;
                        break;
                    case TEXT:
                        enabled = !StringsKt.isBlank(HtmlEntities.trim(state.getTextReply()));
                        break;
                    case FILE:
                        enabled = state.getAttachment() != null;
                        break;
                    case AUDIO: {
                        final AudioFileAndState audioFileAndState = state.getAudioFileAndState();
                        enabled = (audioFileAndState.isReady() && audioFileAndState.getFile() != null);
                        break;
                    }
                    default:
                        throw new PlayCoreException(14);
                }
                return enabled;
            }

            default: { /* submit */
                final AssignmentUnitViewModel vm = this.viewModel;
                final State state = vm.getState();
                RxStream rxStream;
                // Only TEXT emits an item; every other mode returns an empty stream. For AUDIO,
                // the upload is started here as a side effect, and its result comes back through
                // handler kind 5.
                switch (state.getEditingState()) {
                    case NONE:
                    case PENDING:
                    case FILE:
                    case CAMERA:
                        rxStream = new RxStream(Observable.empty());
                        break;
                    case TEXT:
                        rxStream = new RxStream(Observable.just(Unit.INSTANCE));
                        break;
                    case AUDIO: {
                        // The recording is uploaded as an attachment first
                        final File file = state.getAudioFileAndState().getFile();
                        if (file != null) {
                            final Uri contentUri = vm.toContentUri(file);
                            // If toContentUri returned null, nothing is uploaded and the stream
                            // below is still empty.
                            if (contentUri != null) {
                                vm.uploadAttachment(contentUri);
                            }
                        }
                        rxStream = new RxStream(Observable.empty());
                        break;
                    }
                    default:
                        throw new PlayCoreException(14);
                }
                return rxStream;
            }
        }
    }
}
