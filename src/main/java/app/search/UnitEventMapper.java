package app.search;

import access.AccessStatus;
import app.courses.testing.TestRepository;
import app.domain.MessageRepository;
import app.domain.PairRequest;
import app.feedback.TaskHandler;
import app.html.ResultWrapper;
import app.sectionlist.ErrorEvent;
import app.sectionlist.IltUnitViewModel;
import app.threading.DefaultSchedulerProvider;
import app.ui.support.ByteReader;
import app.ui.support.Constants;
import app.ui.support.ViewUtils;
import attachments.FileAttachmentTask;
import constraints.LayoutConstraints;
import constraints.Styleables;
import course2.UnitNavigationResult;
import extractor.SizeInfo;
import io.reactivex.rxjava3.functions.Function;
import login.result.ErrorState;
import login.result.Idle;
import login.result.RegistrationError;
import media.MediaSourceRequest;
import mp4.AtomData;
import mp4.SampleSizeSource;
import playcore.appupdate.PlayCoreException;
import reactive.Stream;
import tasks.TaskDispatcher;

import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Behaviour depends on the constructor. XML state parsing sets kind 7, SparseArray kind 4, flags
 * kind 2, stsz atom kind 3, and the int constructor the given kind. The sample-size methods only
 * make sense for kind 3.
 */
public final class UnitEventMapper implements Function, SampleSizeSource, SizeInfo {
    public final int kind;
    public final Object target;
    public int first;
    public int second;

    public UnitEventMapper(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 7;
        this.target = new ArrayList();
        // -1 stands until index 1 supplies a resource id.
        this.second = -1;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.stateAttrs);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            // Indices are positions in Styleables.stateAttrs. getResourceId keeps the current
            // value when the attribute is absent.
            if (index == 0) {
                this.first = typedArrayObtainStyledAttributes.getResourceId(index, this.first);
            } else if (index == 1) {
                this.second = typedArrayObtainStyledAttributes.getResourceId(index, this.second);
                int resourceId = this.second;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    // Only layout resources are inflated, and the root must be a ConstraintLayout
                    // or the cast throws.
                    new LayoutConstraints().copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The TypedArray is recycled once after the loop and must not be read afterwards.
        typedArrayObtainStyledAttributes.recycle();
    }

    public UnitEventMapper(int first, int second, SparseArray sparseArray) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.target = sparseArray;
    }

    public UnitEventMapper(int first, int flags) {
        this.kind = 2;
        this.target = null;
        this.first = first;
        // Keeps the low three bits, and zero becomes 8, so second is always 1 to 8. For example,
        // flags 0x0A gives 2 and flags 0x08 gives 8.
        int lowBits = flags & 7;
        this.second = lowBits == 0 ? 8 : lowBits;
    }

    public UnitEventMapper(AtomData atomData, MediaSourceRequest mediaSourceRequest) {
        this.kind = 3;
        ByteReader byteReader = atomData.data;
        this.target = byteReader;
        // In an ISO BMFF stsz box, the 4-byte size, 4-byte type and 4-byte version/flags come
        // first. Offset 12 is the fixed sample size, followed by the sample count.
        byteReader.setPosition(12);
        int sampleSize = byteReader.readUnsignedIntToInt();
        if ("audio/raw".equals(mediaSourceRequest.sampleMimeType)) {
            int frameSize = Constants.getPcmFrameSize(mediaSourceRequest.pcmEncoding, mediaSourceRequest.channelCount);
            // For raw PCM the fixed size must be a nonzero multiple of the frame size, otherwise
            // the frame size replaces it. With frameSize 4, a value of 6 becomes 4, while 8 is
            // kept.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                ViewUtils.w("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        // -1 means sizes vary and are read from the table one per sample. A zero fixed size is
        // what triggers the per-sample path.
        this.first = sampleSize == 0 ? -1 : sampleSize;
        // Reading the count here leaves the reader at the first table entry, which
        // readNextSampleSize relies on.
        this.second = byteReader.readUnsignedIntToInt();
    }

    @Override
    public int getFixedSampleSize() {
        return this.first;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessStatus accessStatus = (AccessStatus) obj;
                Intrinsics.checkNotNullParameter(accessStatus, "it");
                // The navigation task reuses this mapper's first and second unchanged.
                return new UnitNavigationResult(accessStatus, new UnitNavigationTask((UnifiedSearchViewModel) target, this.first, this.second, 0));
            case 1:
                ErrorState errorState = (ErrorState) obj;
                Intrinsics.checkNotNullParameter(errorState, "result");
                if (errorState instanceof Idle) {
                    TestRepository testRepository = ((IltUnitViewModel) target).useCase.repository;
                    int second = this.second;
                    // fetch takes second before first, and second is also passed to
                    // TaskDispatcher.
                    return testRepository.fetch(second, this.first, false, true).map(new TaskDispatcher(second, 2));
                }
                if (errorState instanceof RegistrationError) {
                    IltUnitViewModel$Error error;
                    // Each known reason maps to one error. Any other reason, and any ErrorState
                    // that is neither Idle nor RegistrationError, throws PlayCoreException(14).
                    switch (((RegistrationError) errorState).reason) {
                        case unknown:
                            error = IltUnitViewModel$Error.UNKNOWN;
                            break;
                        case invalid_action:
                            error = IltUnitViewModel$Error.INVALID_ACTION;
                            break;
                        case session_full:
                            error = IltUnitViewModel$Error.SESSION_FULL;
                            break;
                        case session_expired:
                            error = IltUnitViewModel$Error.SESSION_EXPIRED;
                            break;
                        case user_not_in_session:
                            error = IltUnitViewModel$Error.USER_NOT_IN_SESSION;
                            break;
                        case invalid_permissions:
                            error = IltUnitViewModel$Error.INVALID_PERMISSION;
                            break;
                        default:
                            throw new PlayCoreException(14);
                    }
                    return Stream.just(new ErrorEvent(error));
                }
                throw new PlayCoreException(14);
            default:
                Intrinsics.checkNotNullParameter((ResultWrapper) obj, "it");
                TestRepository testRepository2 = (TestRepository) target;
                MessageRepository messageRepository = testRepository2.serverAPI;
                // getClass() throws NullPointerException when serverApi is null, before the query
                // is built.
                messageRepository.getClass();
                Stream observableQueryFolder = MessageRepository.queryFolder(messageRepository, new PairRequest(this.first, this.second));
                DefaultSchedulerProvider defaultSchedulerProvider = (DefaultSchedulerProvider) testRepository2.schedulers;
                // Both subscription and observation use the cached IO scheduler.
                return new io.reactivex.rxjava3.internal.operators.observable.s_2(observableQueryFolder.subscribeOn(defaultSchedulerProvider.getIoCached()).observeOn(defaultSchedulerProvider.getIoCached()), new TaskHandler(28, testRepository2), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        }
    }

    @Override
    public int getSampleCount() {
        return this.second;
    }

    @Override
    public int readNextSampleSize() {
        int first = this.first;
        // Each call for variable sizes consumes four bytes. Call it once per sample, in order, no
        // more than getSampleCount() times.
        return first == -1 ? ((ByteReader) this.target).readUnsignedIntToInt() : first;
    }

    public UnitEventMapper(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public UnitEventMapper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 6 starts both fields at 8000. Every other kind gets an empty 256-slot array and
            // zeros.
            case 6:
                this.target = new FileAttachmentTask(27);
                this.first = 8000;
                this.second = 8000;
                break;
            default:
                this.target = new UnitEventMapper[256];
                this.first = 0;
                this.second = 0;
                break;
        }
    }
}
