/*
 * The type decides what target holds and which method applies. Type 7 holds a 10-byte scratch
 * buffer for reading back-to-back ID3 tags, type 13 an insets holder chosen by API level, and type
 * 19 a cached thread pool. The remaining methods cast target to a swipe-dismiss behavior, a
 * context provider or a continuation, so target must match the method called or the cast throws.
 * onFailure and onResponse both resume the same continuation, one with a failure built from the
 * Throwable and the other with the response as it is.
 */
package app.chat;

import basics.FailureResult;
import bytes.ParsableBytes;
import contexts.ContextHolder;
import continuations.ContinuationSink;
import extractors.ExtractorInput;
import failures.DismissListenerHolder;
import http.CallResponse;
import http.HttpResponse;
import id3.FramePredicate;
import id3.Id3Decoder;
import insets.LegacyInsetsHolder;
import media.Metadata;
import outcomes.Outcomes;
import support.ContextProvider;
import support.UpdateListenerRegistry;
import viewcompat.InsetsControllerHolder;
import viewcompat.ViewCompatUtils;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.io.EOFException;
import java.util.HashSet;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import playcore.appupdate.Provider2;
import http.CallbackDispatcher;
import threads.NamedThreadFactory;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Library code merged into app.chat.ChatEventDispatcher, moved here verbatim: second copies of served
 * libraries' code. Nothing in the tree builds ChatEventDispatcher with these kinds or targets (every
 * constructor call checked: only types 0 (getInstance, NetworkManager), 6, 24 and 26 are built).
 * Kept out of the build: the libraries supply this code.
 * - type 7 and readId3Tag: media3's Id3Peeker (peek back-to-back ID3 tags, decode the first).
 * - type 13 (View): AndroidX core's WindowInsetsControllerCompat constructor.
 * - onSwipeDismiss: Material's SwipeDismissBehavior accessibility dismiss action.
 * - provide: Play app-update's listener registry provider.
 * - onFailure/onResponse: Retrofit's awaitResponse callback (resume the continuation).
 * - type 19 (NamedThreadFactory): OkHttp's TaskRunner.RealBackend constructor, its cached thread
 *   pool (moved by h8c; nothing calls this constructor).
 */
public final class ChatEventDispatcherLibraryKinds {

    public static final class ChatEventDispatcher implements Provider2, CallbackDispatcher {
        public final int type;
        public Object target;

	/**
	 * Only type 7 gets a target here: a buffer of 10 bytes, the length of an ID3 header. Other
	 * types leave target null.
	 */
	public ChatEventDispatcher(int i) {
		this.type = i;
		switch(i) {
			case 7: {
				this.target = new ParsableBytes(10);
				break;
			}
		}
	}

	public ChatEventDispatcher(NamedThreadFactory threadFactory) {
		this.type = 19;
		// Core size 0 with a SynchronousQueue means each task takes an idle thread or starts a new
		// one, with no real cap; idle threads end after 60 seconds.
		this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}

	public ChatEventDispatcher(View view) {
		this.type = 13;
		// From API 30 on, the InsetsControllerHolder is used and the view is also stored in its
		// field; older levels use the LegacyInsetsHolder.
		if (Build.VERSION.SDK_INT >= 30) {
			InsetsControllerHolder controllerHolder = new InsetsControllerHolder(12, view);
			controllerHolder.view = view;
			this.target = controllerHolder;
		} else {
			this.target = new LegacyInsetsHolder(12, view);
		}
	}

	@Override
    public boolean onSwipeDismiss(View view) {
		SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
		// When s(view) is false, nothing moves and false is returned.
		if (swipeDismissBehavior.s(view)) {
			WeakHashMap weakHashMap = ViewCompatUtils.viewTags;
			boolean isRtl = view.getLayoutDirection() == 1;
			int direction = swipeDismissBehavior.d;
			// Layout direction 1 is right-to-left. Direction 1 in a left-to-right layout offsets
			// the view by minus its width, and direction 0 there offsets it by plus its width.
			boolean dismissToLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
			ViewCompatUtils.offsetHorizontally(view, dismissToLeft ? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0f);
			DismissListenerHolder listenerHolder = swipeDismissBehavior.b;
			if (listenerHolder != null) {
				((com.instabug.featuresrequest.ui.custom.l_2) listenerHolder.listener).c(0);
			}
			return true;
		}
		return false;
	}

	@Override
    public Object provide() {
		ContextProvider contextProvider = (ContextProvider) this.target;
		Context context = (Context) ((ContextHolder) contextProvider.holder).context;
		int uid = android.os.Process.myUid();

		// A label built from this process's uid and pid, e.g. "UID: [10123]  PID: [4567]
		// AppUpdateListenerRegistry".
		String str = "UID: [" + uid + "]  PID: [" + android.os.Process.myPid() + "] ";
		String str2 = "AppUpdateListenerRegistry";
		String formatted = str.concat(str2);
		IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
		UpdateListenerRegistry registry = new UpdateListenerRegistry();

		HashSet newSet = new HashSet();
		Context applicationContext = context.getApplicationContext();

		return registry;
	}

	@Override
    public void onFailure(CallResponse call, Throwable th) {
		Intrinsics.checkNotNullParameter(call, "call");

		FailureResult failure = Outcomes.createFailure(th);
		ContinuationSink continuation = (ContinuationSink) this.target;
		continuation.resumeWith(failure);
	}

	@Override
    public void onResponse(CallResponse call, HttpResponse response) {
		Intrinsics.checkNotNullParameter(call, "call");

		((ContinuationSink)this.target).resumeWith(response);
	}

	/**
	 * Peeks consecutive ID3 tags from the input's start, decoding only the first. It returns null
	 * when the input does not begin with a tag.
	 */
	public Metadata readId3Tag(ExtractorInput input, FramePredicate framePredicate) {
		ParsableBytes scratch = (ParsableBytes) this.target;
		Metadata metadata = null;
		int peekedBytes = 0;
		while (true) {

			try {
				if (false) {
					throw (EOFException) null;
				}
				// End of input before a full 10-byte header ends the scan rather than failing.
				input.peekFully(scratch.data, 0, 10, false);
			} catch (EOFException unused) {
				break;
			}
			scratch.setPosition(0);

			int tagId = scratch.readUnsignedInt24();
			// "ID3" marker
			if (tagId != 4801587) {
				break;
			}

			// Skips the two version bytes and the flags byte to reach the size.
			scratch.skipBytes(3);

			// The size is syncsafe, 7 bits per byte, and does not count the header: bytes 00 00 02
			// 01 give 2*128+1 = 257, so tagLength is 267.
			int frameSize = scratch.readSynchSafeInt();
			int tagLength = frameSize + 10;

			// Only the first tag is copied whole, header plus body, and decoded; later tags are
			// peeked past without reading.
			if (metadata == null) {
				byte[] bArr = new byte[tagLength];
				System.arraycopy(scratch.data, 0, bArr, 0, 10);
				input.peekFully(bArr, 10, frameSize, false);
				metadata = new Id3Decoder(framePredicate).decode(bArr, tagLength);
			} else {
				input.advancePeekPosition(frameSize, false);
			}
			peekedBytes += tagLength;
		}
		// Rewinds the peek, then moves it past exactly the tags found, so the caller peeks what
		// follows them: tags of 267 and 50 bytes leave it at 317.
		input.peekPosition = 0;
		input.advancePeekPosition(peekedBytes, false);
		return metadata;
	}
    }
}
