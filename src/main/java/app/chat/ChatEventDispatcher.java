/*
 * Routes callbacks from many unrelated interfaces through one class: the int type fixed at
 * construction picks which branch each callback runs, and target holds the object that branch
 * casts and acts on. A type must therefore be paired with the target class its branch expects, or
 * the cast fails with ClassCastException. Branches cover chat sync scheduling, sent-message
 * caching, chat id changes, unit and answer checks, login error mapping, APM shutdown, screen
 * recording failure and error relaying. getInstance keeps a shared instance whose target is a
 * NetworkManager, and syncMessages needs that target to send the chat sync request.
 */
package app.chat;

import account.UserProfile;
import app.accounts.SheetPendingAction;

import app.fillgaps.FillGapsHelper;

import app.tracing.TracingServiceFactory;

import app.units.assignment.AssignmentUnitFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import bugevents.BugEvent;


import chatcache.ChatCache;

import chats.Chat;
import chatmodel.ChatConversation;

import chatprefs.ChatIdChange;
import chatprefs.ChatPreferences;

import chatscreens.ChatPresenter;

import chatsettings.ChatSettings;

import chatstorage.ChatSaver;

import chatsync.ChatSyncScheduler;

import chatuploads.MessageUploader;

import kotlin.collections.CollectionsKt;

import commands.QueueEntry;

import common.TimeUtils;
import app.html.ResultWrapper;

import connectivity.ConnectionStatus;
import connectivity.UnknownStatus;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;



import coursescreens.CourseScreen;

import app.ui.message.UserEventItem;



import fallbacks.FallbackValue;

import hosts.ScreenHost;





import jobs.ServiceTask;

import logging.AccessUtils;

import login.LoginError;
import login.result.LoginFailure;



import presenters.BasePresenter;

import app.logging.ListSync;

import recording.RecordingSession;

import reporting.ReportingPresenter;

import reportviews.ReportFragment;

import requests.FeaturesRequestBody;
import requests.FeaturesRequestCallback;
import requests.Request;
import requests.RequestParameter;

import results.ResultHandler;

import runnables.DelayedAction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import rxfunctions.Function2;

import app.media.ScreenConfigChecker;

import app.ui.core.Sentinel;

import screens.TrackedScreen;

import streams.ErrorRelay;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import support.RequestCallbackAdapter;

import app.profile.SwitchAccountLoginResult;

import syncconfig.SyncSettings;

import textviews.TextViewHelper;


import transitions.TransitionListener;

import app.unit2.UnitContentViewModel;

import units.UnitScreen;

import unitsync.StatusSyncManager;
import app.polling.AnswerKeyComparator;

import app.core.util.UriCallback;


import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.instabug.apm.APMPlugin;
import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.chat.model.d$c;
import com.instabug.library.InstabugState;
import com.instabug.library.networkv2.NetworkManager;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson;

import java.util.TimeZone;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class ChatEventDispatcher
implements FeaturesRequestCallback, Function, Function2, Consumer, TransitionListener, ResultHandler, UriCallback, com.instabug.featuresrequest.ui.custom.c_2, QueueEntry {
	/**
	 * Created lazily by getInstance and null until the first call.
	 */
	public static ChatEventDispatcher instance;
	/**
	 * Chooses the branch in matchesStatus, accept and apply. A type a method does not list falls
	 * into that method's default branch, so an unexpected type gets its payload cast as the
	 * default branch's payload.
	 */
	public final int type;
	public Object target;


	public ChatEventDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Type 4 gets a kotlin Lazy over MEDIA_PROVIDERS, whose provider array is built on the first
	 * getValue; every other type starts with an empty CopyOnWriteArrayList.
	 */
	public ChatEventDispatcher(int i) {
		this.type = i;
		switch(i) {
			case 4: {
				this.target = kotlin.LazyKt.lazy(TracingServiceFactory.MEDIA_PROVIDERS);
				break;
			}
			default: {
				this.target = new CopyOnWriteArrayList();
				break;
			}
		}
	}

	/**
	 * The boolean only selects this overload; target stays null until the caller assigns it, as
	 * getInstance does.
	 */
	public ChatEventDispatcher(int i, boolean b) {
		this.type = i;
	}

	public ChatEventDispatcher(TextView textView) {
		this.type = 20;
		this.target = new TextViewHelper(textView);
	}

	/**
	 * Creation runs under a lock so concurrent first callers share one instance with type 0 and a
	 * new NetworkManager; later calls return that same object.
	 */
	public static ChatEventDispatcher getInstance() {
		synchronized (ChatEventDispatcher.class.getName()) {

			if (ChatEventDispatcher.instance == null) {
				ChatEventDispatcher instabugDataProvider = new ChatEventDispatcher( 0, false);
				NetworkManager networkManager = new NetworkManager();
				instabugDataProvider.target = networkManager;
				ChatEventDispatcher.instance = instabugDataProvider;
			}

			return ChatEventDispatcher.instance;
		}
	}

	@Override
    public boolean matchesStatus(Object t) {
		switch(this.type) {
			case 8: {
				Pair unitAndStatus = (Pair) t;
				Intrinsics.checkNotNullParameter(unitAndStatus, "unitAndStatus");
				CourseUnit unitItem = (CourseUnit) unitAndStatus.getFirst();
				((UnitContentViewModel) this.target).currentUnit = unitItem;
				return unitItem != null && AccessUtils.isAccessible(unitItem);
			}
			default: {
				Unit unit = (Unit) t;
				Intrinsics.checkNotNullParameter(unit, "it");
				return !((CourseScreen) this.target).loading;
			}
		}
	}

	@Override
    public void accept(Object t) {
		switch(this.type) {
			// Each status is passed to onStatus while the manager runs, but a sync and reschedule
			// happen only for a known status once at least syncInterval seconds have passed since
			// lastSyncTime.
			case 5: {
				ConnectionStatus status = (ConnectionStatus) t;
				Intrinsics.checkNotNullParameter(status, "status");
				StatusSyncManager syncManager = (StatusSyncManager) this.target;

				if (!syncManager.stopped) {
					int now = TimeUtils.nowSeconds();
					int elapsed = now - syncManager.lastSyncTime;
					long syncInterval = ((SyncSettings) syncManager.config).syncInterval;

					boolean unknownStatus = status.equals(UnknownStatus.INSTANCE);
					// Example: lastSyncTime 100, now 160 and syncInterval 60 give elapsed 60,
					// which is enough, so a sync runs and lastSyncTime becomes 160; at now 159 it
					// would not.
					boolean statusChanged = elapsed >= syncInterval;
					syncManager.onStatus(status);
					if (!unknownStatus && statusChanged) {
						// Recording the time first means statuses arriving within the next
						// interval skip the sync.
						syncManager.lastSyncTime = now;
						syncManager.sync();
						syncManager.schedule();
					}
				}

				break;
			}
			// The payload is a delay in seconds, converted to milliseconds for postDelayed, so 30
			// posts syncRunnable after 30000 ms. If the scheduler is stopped or lacks a handler or
			// runnable, the delay is dropped.
			case 9: {
				Long longV = (Long) t;
				if (((ChatSyncScheduler) this.target).running &&
						((ChatSyncScheduler) this.target).handler != null &&
						((ChatSyncScheduler) this.target).syncRunnable != null) {

					AccessUtils.verbose("IBG-BR", "Waiting " + longV + " seconds until the next chats sync");
					((ChatSyncScheduler) this.target).handler.postDelayed(((ChatSyncScheduler) this.target).syncRunnable, (long) (longV.longValue() * 1000L));
				}

				break;
			}
			case 12: {
				ChatIdChange idChange = (ChatIdChange) t;
				ChatPresenter presenter = (ChatPresenter) this.target;
				// Only a change for the chat this presenter shows is applied; each of its messages
				// gets the new id so they stay linked to the renamed chat.
				if (presenter.chat.id.equals(idChange.oldId)) {
					Chat chat = presenter.chat;
					chat.id = idChange.newId;

					int index = 0;
					for (; index < chat.messages.size(); ) {

						ChatConversation message = (ChatConversation) chat.messages.get(index);
						message.chatId = chat.id;
						index = index + 1;
					}
				}

				break;
			}
			case 16: {
				BugEvent bugEvent = (BugEvent) t;
				BasePresenter presenter = (ReportingPresenter) this.target;

				// The BugEvent payload is not read. The delayed action is posted only when the
				// report view has at least one attachment, and never for an empty or null list.
				int delay = ((ReportFragment) presenter.viewHolder.view).getAttachments() != null && ! ((ReportFragment) presenter.viewHolder.view).getAttachments().isEmpty() ? 1000 : 0;
				if (delay != 0) {
					new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(12, this), 1000L);
				}

				break;
			}
			case 17: {
				// Marks the unit screen for refresh; the Unit payload carries no data.
				Unit unit = (Unit) t;
				((UnitScreen) this.target).state.refreshRequested = true;

				break;
			}
			case 18: {
				// The payload is a weak reference to the current screen, and the check result is
				// pushed to the host as its visibility.
				Reference reference = (WeakReference) t;
				Intrinsics.checkNotNullParameter(reference, "screen");

				boolean activityIsApm = reference.get() instanceof TrackedScreen;
				ScreenHost screenHost = (ScreenHost) this.target;
				// A cleared reference counts as not tracked. Visibility is set true only for a
				// TrackedScreen on a device that is not a tablet.
				screenHost.updateVisibility(activityIsApm && !((ScreenConfigChecker) (Sentinel) ((Lazy) screenHost.screenConfig).getValue()).isTablet());

				break;
			}
			case 21: {

				InstabugState instabugState = (InstabugState) t;
				// Any state other than DISABLED is ignored. On DISABLED, running metrics stop and
				// the session ends before stored data is purged.
				if (instabugState == InstabugState.DISABLED) {
					APMPlugin aPMPlugin = (APMPlugin) target;
					aPMPlugin.apmLogger.f("Instabug is disabled, purging APM data…");
					aPMPlugin.stopRunningMetrics();
					aPMPlugin.endSession();
					aPMPlugin.purgeData();
				}

				break;
			}
			default: {
				// Every unlisted type treats the payload as an error: it is wrapped in a
				// ResultWrapper and emitted on the relay's BehaviorSubject, which also hands the
				// latest error to later subscribers.
				Throwable th = (Throwable) t;
				Intrinsics.checkNotNullParameter(th, "p0");
				ErrorRelay errorRelay = (ErrorRelay) this.target;
				errorRelay.getClass();

				ResultWrapper errorHolder = new ResultWrapper(th);

				BehaviorSubject subject = (BehaviorSubject) errorRelay.subject;
				subject.onNext(errorHolder);
			}
		}
	}

	@Override
    public Object apply(Object t) {
		switch(this.type) {
			case 6: {
				// Returns TRUE only when the helper's values match the answers sorted by
				// AnswerKeyComparator, with the same count and equal values at each position. For
				// example, values [a, b] against sorted answers [a, c] stop at index 1 with FALSE,
				// and two empty lists give TRUE.
				FillGapsHelper helper = (FillGapsHelper) t;
				Intrinsics.checkNotNullParameter(helper, "helper");
				ArrayList values = helper.values;
				QuestionAnswers questionUnit = (QuestionAnswers) this.target;
				List list = CollectionsKt.sortedWith(questionUnit.getAnswerList(), new AnswerKeyComparator());

				if (values.size() == questionUnit.getAnswerList().size()) {
					int size = values.size();
					for (int i = 0; i < size; i++) {
						if (!Intrinsics.areEqual(values.get(i), ((Answer) list.get(i)).getValue())) {
							return Boolean.FALSE;
						}
					}
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			}

			case 11: {
				// Flags the fragment's action as handled and returns Unit so the stream continues.
				Unit unit = (Unit) t;
				Intrinsics.checkNotNullParameter(unit, "it");
				((AssignmentUnitFragment) this.target).actionHandled = true;
				return Unit.INSTANCE;
			}

			case 24: {
				// Maps each UserEventJson to a UserEventItem for the account held in the target
				// wrapper. Capacity is the list size, and a null account value throws only when
				// the list has at least one event.
				List list = (List) t;
				Intrinsics.checkNotNullParameter(list, "it");
				Iterable iterable = (Iterable) list;
				int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
				ArrayList arrayList = new ArrayList(capacity);
				Iterator iterator = iterable.iterator();

				while (iterator.hasNext()) {
					UserEventJson userEventJson = (UserEventJson) iterator.next();
					Object obj = ((ResultWrapper) this.target).value;
					Intrinsics.checkNotNull(obj);

					UserProfile account = (UserProfile) obj;
					UserEventItem userEvent = new UserEventItem(userEventJson, account);
					arrayList.add(userEvent);
				}

				return arrayList;
			}

			case 26: {
				// Converts a login failure into a SwitchAccountLoginResult carrying the pending
				// action from target, so the error arrives as a value rather than ending the
				// stream.
				Throwable th = (Throwable) t;
				Intrinsics.checkNotNullParameter(th, "it");
				LoginError loginError = new LoginError(th);
				LoginFailure loginFailure = new LoginFailure(loginError);
				SheetPendingAction credentials = (SheetPendingAction) this.target;

				return new SwitchAccountLoginResult(loginFailure, credentials);
			}

			default: {
				// The fallback for any other type: the throwable is discarded and the target is
				// returned as the replacement value.
				Throwable th = (Throwable) t;
				Intrinsics.checkNotNullParameter(th, "it");
				return (FallbackValue) this.target;
			}
		}
	}

	@Override
    public void onError(Throwable th) {
	}

	@Override
    public void onUploadSuccess(Object obj) {
		String response = (String) obj;
		if (response != null && !response.equals("") && !response.equals("null")) {
			AccessUtils.debug("IBG-BR", "Send message Request succeeded");
			ChatConversation message = (ChatConversation) this.target;
			// If the message's chat is not cached, only an error is logged and the message is left
			// unchanged.
			Chat chat = ChatCache.getChat(message.chatId);
			if (chat != null) {
				// The message is removed, updated and appended again, so it ends up last in the
				// chat's list with its new id and state.
				chat.messages.remove(message);
				message.id = response;
				// A message without attachments is ready to sync at once; one with attachments is
				// marked SENT and its files are uploaded below.
				message.messageState = message.attachments.size() == 0 ? d$c.READY_TO_BE_SYNCED : d$c.SENT;
				AccessUtils.verbose("IBG-BR", "Caching sent message:" + message.toString());
				chat.messages.add(message);
				ChatSaver chatSaver = ChatCache.getSaver();
				if (chatSaver != null) {
					chatSaver.save(chat.id, chat);
				}
				// The chat is written through the saver when one is set, and the whole cache is
				// saved in either case.
				ChatCache.saveCache();
				if (message.attachments.size() == 0) {
					ChatSettings.setLastMessageTime(Calendar.getInstance(Locale.ENGLISH).getTime().getTime());
					// ChatPreferences is created on first use so the last sync time can be stored.
					if (ChatPreferences.instance == null) {
						ChatPreferences.instance = new ChatPreferences(7);
					}
					ChatPreferences.instance.setLastSyncTime(System.currentTimeMillis());
				} else {
					try {
						if (false) {
							throw (JSONException) null;
						}
						if (false) {
							throw (FileNotFoundException) null;
						}
						// JSON or missing-file failures during the attachment upload are logged
						// with the tag, not rethrown.
						MessageUploader.uploadAttachments(message);
					} catch (JSONException | FileNotFoundException e) {
						ListSync.appendErrorLog(e,
								new StringBuilder("Something went wrong while uploading messageattach attachments "),
								"IBG-BR");
					}
				}
			} else {
				AccessUtils.error("IBG-BR", "Chat is null so can't remove message from it");
			}
		}
	}

	@Override
    public void onUploadError(Object obj) {
		AccessUtils.errorWithCause("IBG-BR", "Something went wrong while uploading cached message", (Throwable) obj);
	}

	@Override
	public void onSuccess(Uri uri) {
		com.instabug.bug.o_2.e().getClass();
		com.instabug.bug.o_2.g((ReportingContainerActivity) target);
	}

	@Override
    public void onIoError(IOException e) {
	}

	@Override
    public void onDismissed() {
	}

	@Override
    public void onRecordingError(Throwable th) {
		ScreenRecordingService screenRecordingService = (ScreenRecordingService) this.target;
		RecordingSession session = screenRecordingService.c;
		if (session != null) {
			com.instabug.library.util.threading.c_2.k(new ServiceTask(session, 22, session.listener));
		}
		screenRecordingService.stopForeground(true);
		screenRecordingService.stopSelf();
	}

	/**
	 * Builds a POST to /chats/sync and sends it through the NetworkManager target, so it must be
	 * called on the getInstance object. lastMessageTime is in seconds: 0 leaves out
	 * last_message_messaged_at, and any other value is multiplied by 1000 and formatted as UTC
	 * with milliseconds (for example, 90 becomes 90000 ms). messages_count is always sent, and
	 * read_messages only when the array is non-empty.
	 */
	public void syncMessages(long lastMessageTime, int messagesCount, JSONArray readMessages, com.instabug.featuresrequest.ui.custom.o_2 callback) {
		AccessUtils.debug("IBG-BR", "Syncing messages with server");
		FeaturesRequestBody requestBody = new FeaturesRequestBody();
		requestBody.endpoint = "/chats/sync";
		requestBody.method = "POST";
		if (lastMessageTime != 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(lastMessageTime * 1000);
			Locale locale = Locale.US;
			SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
			simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
			String timestampFormatted = simpledateformat.format(calendar.getTime());
			RequestParameter lastMessageParameter = new RequestParameter(timestampFormatted, "last_message_messaged_at");
			requestBody.addParameter(lastMessageParameter);
		}

		Integer count = messagesCount;
		RequestParameter countParameter = new RequestParameter(count, "messages_count");
		requestBody.addParameter(countParameter);
		if (readMessages.length() != 0) {
			RequestParameter readMessagesParameter = new RequestParameter(readMessages, "read_messages");
			requestBody.addParameter(readMessagesParameter);
		}
		Request request = requestBody.build();
		RequestCallbackAdapter requestCallback = new RequestCallbackAdapter(4, callback);
		((NetworkManager) this.target).doRequest("CHATS", 1, request, requestCallback);
	}

}
