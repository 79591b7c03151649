/*
 * Routes one-argument callbacks through a single Function1, whose integer caseIndex picks one of
 * 29 numbered cases or the default branch, and casts the bound receiver to the type that branch
 * expects. Some branches check session-replay checkpoint files and upload them. Others read or
 * mark ANR session directories, validate termination sessions and turn them into stored incidents,
 * or filter attachments. The rest let login and account-switch results drive fragment UI, or
 * forward a value to a subject, view model or fragment. In the file-handling branches a thrown
 * error is caught and becomes null, Unit or a fallback pair. Calls share no state beyond the
 * fields set at construction.
 */
package app.continuation;

import android.content.Context;

import com.instabug.library.util.threading.PriorityThreadFactory;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.VerificationRequiredBanner;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import anr.background.AnrSessionMigrator;
import anr.background.SessionFileFilter;

import logging.AccessUtils;
import app.accounts.SheetPendingAction;
import app.discussion.single.DiscussionSingleTask;
import app.attachments.AttachmentUtils;
import app.badges.AccountAdapter;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import featureconfig.FeatureConfigHolder;
import app.limits.ConfigProvider;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.crashreport.AttachmentValidator;
import app.discussion.tabs.TabPagerAdapter;
import app.dispatch.DelayedAction;
import kotlin.NoWhenBranchMatchedException;
import app.events.IncidentEvents;
import app.events.IncidentMigratedEvent;
import app.executors.ExecutorFactory;
import app.feedback.SessionUploadCallback;
import eh.ProcessorUtils;
import app.formatting.FieldEscaper;
import kotlin.jvm.functions.Function1;
import concurrency.MainThreadExecutor;
import app.incident.IncidentFactory;
import app.incident.TerminationIncident;
import app.instabug.util.CoreUtilsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import app.limits.TerminationConfig;
import app.limits.TerminationConfigImpl;
import app.login.LoginFragment;
import app.login.LoginTypeSpec;
import app.login.LoginViewModel;
import app.login.TwoFactorStepUp;
import app.loginerrors.LoginResultChecks;
import app.message3.MessageBody;
import app.message3.MessageToSend;
import com.instabug.library.model.Attachment;
import app.model.SessionState;
import app.dispatch4.ScreenCache;
import app.request.FeaturesRequestBody;
import app.network.RequestTypes;
import app.profile.AccountSheetView;
import app.profile.ProfileFragment;
import app.profile.SwitchAccountLoginResult;
import app.ratelimit.RateLimitHandler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.reflect.KProperty;
import app.navigation.ScreenRequest;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.screens.ScreenFactory;
import app.screens.SessionController;
import app.statestore.StateFiles;
import kotlin.io.CloseableKt;
import app.support.AppUtils;
import app.termination.LegacySnapshot;
import app.termination.SnapshotTerminationMigrator;
import app.termination.TerminationSnapshot;
import app.termination.ValidatedTerminationMigrator;
import app.test.TestFragment;
import app.tests.TestFragmentCompanion;
import app.test.TestState;
import kotlin.text.StringsKt;
import app.discussion3.DiscussionTopicDetails;
import app.ui.core.SheetContent;
import app.ui.core.SheetView;

import io.realm.b0_2;

import login.result.BranchSet;
import login.result.DomainSet;
import login.result.Empty;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A function reference whose invoke body is chosen by caseIndex. The reflective name and signature
 * passed to the superclass play no part in that choice. Each instance serves one callback.
 */
public final class SwitchContinuation extends FunctionReferenceImpl implements Function1 {

          /**
           * Fixed at construction. Values 0 to 28 select a numbered case. Any other value,
           * negatives included, falls to the default branch, which treats input as a Boolean for a
           * TestFragment.
           */
          public final int caseIndex;

          /**
           * The arguments reach super in FunctionReferenceImpl's order. caseIndex alone picks the
           * branch run by invoke.
           */
          public SwitchContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
                    // The superclass keeps receiver, the field invoke reads as target. This class
                    // does not read the other values handed to super.
                    super(arity, receiver, owner, name, signature, flags);

                    this.caseIndex = caseIndex;
          }

          /**
           * Case 26 takes a CourseUnit and rejects null through checkNotNullParameter. It passes
           * the unit, with the receiver cast to TestFragment, to the static handleUnitsLoaded. A
           * receiver of another type throws ClassCastException.
           */
          private final Object onEventReceived(Object input) {
                    CourseUnit courseUnit = (CourseUnit) input;
                    Intrinsics.checkNotNullParameter(courseUnit, "p0");
                    TestFragment.handleUnitsLoaded((TestFragment) this.receiver, courseUnit);
                    return Unit.INSTANCE;
          }

          /**
           * Case 27 takes a TestState, not an error object, and hands it with the receiver
           * fragment to TestFragment.handleTestState after the same null check.
           */
          private final Object onErrorReceived(Object input) {
                    TestState state = (TestState) input;
                    Intrinsics.checkNotNullParameter(state, "p0");
                    TestFragment.handleTestState((TestFragment) this.receiver, state);
                    return Unit.INSTANCE;
          }

          /**
           * Case 28 unboxes input as a Boolean, so a null input throws NullPointerException before
           * showSubmittingOverlay2 is reached on the receiver fragment.
           */
          private final Object applyEnabledState(Object input) {
                    boolean enabled = (Boolean) input;
                    TestFragment fragment = (TestFragment) this.receiver;
                    TestFragmentCompanion companion = TestFragment.Companion;
                    fragment.showSubmittingOverlay2(enabled);
                    return Unit.INSTANCE;
          }

          @Override
          public final Object invoke(Object input) {
                    // Defaults to true. Only the attachment filters in cases 15 and 16 set it to
                    // false and return it, boxed to Boolean.
                    boolean result = true;
                    Unit unit = Unit.INSTANCE;
                    // Every case casts this to its own type. An instance whose receiver doesn't
                    // match its caseIndex therefore fails with ClassCastException on the first
                    // call.
                    Object target = this.receiver;
                    switch (this.caseIndex) {
                    // Case 0 looks up the checkpoint files of one session. It returns the pair
                    // (metadata, files) only when the logs or the screenshots checkpoint file
                    // exists. Otherwise the session goes to deleteEmptySession and the result is
                    // null.
                    case 0: {
                              SessionMetadata metadata = (SessionMetadata) input;
                              Intrinsics.checkNotNullParameter(metadata, "p0");
                              SessionReplayManager manager = (SessionReplayManager) target;
                              // getClass() serves only to throw NullPointerException on a null
                              // receiver before any work starts. The same call in later cases does
                              // the same.
                              manager.getClass();
                              Object outcome;
                              try {
                                        // submit hands the lookup to filesDirectory, and get()
                                        // blocks the calling thread until the task finishes. An
                                        // exception inside the task, or an interruption while
                                        // waiting, lands in the catch below.
                                        SessionFiles files = (SessionFiles) manager.filesDirectory.submit(new SessionFileOperation(metadata.uuid, 1)).get();
                                        if (files != null) {
                                                  // One existing checkpoint is enough. Missing logs
                                                  // with present screenshots still yields a pair, and
                                                  // both missing is handled like a null lookup.
                                                  if (!files.getLogsCpFile().exists() && !files.getScreenshotsCpFile().exists()) {
                                                            files = null;
                                                  }
                                                  if (files != null) {
                                                            outcome = new Pair(metadata, files);
                                                  } else {
                                                            manager.deleteEmptySession(metadata);
                                                            outcome = null;
                                                  }
                                        } else {
                                                  // A null lookup result counts as a session with no
                                                  // files, so it is deleted just like one whose
                                                  // checkpoints are both gone.
                                                  manager.deleteEmptySession(metadata);
                                                  outcome = null;
                                        }
                              } catch (Throwable error) {
                                        // If the lookup throws, deleteEmptySession is never
                                        // reached, so a failing lookup leaves the session on disk
                                        // and returns null.
                                        outcome = kotlin.ResultKt.createFailure(error);
                              }
                              // ResultFailure is turned into null here; only a real Pair
                              // pairing metadata with files gets through.
                              return (Pair) (!(outcome instanceof Result.Failure) ? outcome : null);
                    }
                    // Case 1 uploads the logs checkpoint of a (SessionMetadata, SessionFiles)
                    // pair, the shape case 0 returns. It does nothing when tryConsume returns true
                    // or when the status is not exactly READY_FOR_SYNC, and it always returns
                    // Unit.
                    case 1: {
                              Pair pair = (Pair) input;
                              Intrinsics.checkNotNullParameter(pair, "p0");
                              SessionReplayManager manager = (SessionReplayManager) target;
                              manager.getClass();
                              RateLimitHandler rateLimiter = manager.rateLimiter;
                              Object first = pair.getFirst();
                              // tryConsume receives the metadata object itself. A true result
                              // skips the whole pair.
                              if (!rateLimiter.tryConsume(first)) {
                                        SessionMetadata metadata = (SessionMetadata) first;
                                        SessionFiles files = (SessionFiles) pair.getSecond();
                                        // The comparison is exact and case-sensitive. Any other
                                        // status, READY_FOR_SCREENSHOTS_SYNC included, leaves the
                                        // pair untouched.
                                        if (metadata.status.equals("READY_FOR_SYNC")) {
                                                  if (!files.getLogsCpFile().exists()) {
                                                            String uuid = metadata.uuid;
                                                            // With no logs checkpoint to send, the status
                                                            // advances both through metadataHandler and on the
                                                            // in-memory metadata. Code holding this same
                                                            // metadata object sees the new status at once.
                                                            manager.metadataHandler.updateSyncStatus(uuid, "READY_FOR_SCREENSHOTS_SYNC");
                                                            metadata.status = "READY_FOR_SCREENSHOTS_SYNC";
                                                            File logsFile = files.getLogsCpFile();
                                                            if (logsFile.exists()) {
                                                                      logsFile.delete();
                                                            }
                                                  } else {
                                                            // The upload outcome is reported to
                                                            // SessionUploadCallback, built here from this
                                                            // metadata, manager and files.
                                                            SessionUploadCallback callback = new SessionUploadCallback(metadata, manager, files, 2);
                                                            SessionFileSelector selector = SessionFileSelector.logsFileSelector;
                                                            String requestType = RequestTypes.SESSION_LOGS;
                                                            Intrinsics.checkNotNullExpressionValue(requestType, "SESSION_LOGS");
                                                            // buildFileUploadRequest gets the whole pair,
                                                            // logsFileSelector and the SESSION_LOGS type. A null
                                                            // request sends nothing and leaves the status at
                                                            // READY_FOR_SYNC.
                                                            FeaturesRequestBody request = SessionReplayProperties.buildFileUploadRequest(pair, selector, requestType);
                                                            if (request != null) {
                                                                      manager.networkManager.doRequestOnSameThread(2, request, callback);
                                                            }
                                                  }
                                        }
                              }
                              return unit;
                    }
                    // Cases 2, 3, 17 and 18 only forward the input to the receiver PublishSubject,
                    // which emits it to its current subscribers. There is no null check here, and
                    // an RxJava 3 subject rejects a null item with NullPointerException.
                    case 2: {
                              MessageBody message = (MessageBody) input;
                              ((PublishSubject) target).onNext(message);
                              return unit;
                    }
                    case 3: {
                              DiscussionTopicDetails details = (DiscussionTopicDetails) input;
                              ((PublishSubject) target).onNext(details);
                              return unit;
                    }
                    // Case 4 pairs a session directory with the start time parsed from its first
                    // entry matched by SessionFileFilter(6). The time is null when no entry
                    // matches or the name doesn't parse.
                    case 4: {
                              File sessionDir = (File) input;
                              Intrinsics.checkNotNullParameter(sessionDir, "p0");
                              ((AnrSessionMigrator) target).getClass();
                              Object outcome;
                              try {
                                        // listFiles returns null when sessionDir is not a
                                        // directory or cannot be read. That result and an empty
                                        // array both give a null start time.
                                        File[] files = sessionDir.listFiles(new SessionFileFilter(6));
                                        File startFile;
                                        if (files != null) {
                                                  startFile = (File) ArraysKt.firstOrNull(files);
                                        } else {
                                                  startFile = null;
                                        }
                                        String name;
                                        Long startTime;
                                        if (startFile != null && (name = startFile.getName()) != null) {
                                                  // The number is the part of the name before "-sst",
                                                  // and when "-sst" is missing the whole name is
                                                  // parsed. For example, "12345-sst" gives 12345,
                                                  // "12345" alone also gives 12345, and "abc-sst"
                                                  // gives null.
                                                  startTime = StringsKt.toLongOrNull(StringsKt.substringBefore(name, "-sst", name));
                                        } else {
                                                  startTime = null;
                                        }
                                        outcome = new Pair(sessionDir, startTime);
                              } catch (Throwable error) {
                                        outcome = kotlin.ResultKt.createFailure(error);
                              }
                              // A caught error reaches resultOrFallback together with the pair
                              // (sessionDir, null) and a message. A normal outcome, even one with
                              // a null time, is passed in as it is.
                              return (Pair) CoreUtilsKt.resultOrFallback(outcome, new Pair(sessionDir, null),
                                        "ANRs-V2 -> Couldn't extract session start time");
                    }
                    // Case 5 takes a pair of the shape case 4 returns. A session without a start
                    // time has its trace file marked and a migration line logged. It returns Unit
                    // on every path and lets no error escape.
                    case 5: {
                              Pair pair = (Pair) input;
                              Intrinsics.checkNotNullParameter(pair, "p0");
                              ((AnrSessionMigrator) target).getClass();
                              Object outcome;
                              try {
                                        File sessionDir = (File) pair.getFirst();
                                        // A non-null start time ends the branch here, inside the
                                        // try, with no marking and no logging.
                                        if ((Long) pair.getSecond() != null) {
                                                  return unit;
                                        }
                                        Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
                                        // The trace file sits two levels down: the first entry in
                                        // the session matching SessionFileFilter(2), then the
                                        // first entry inside that matching SessionFileFilter(0). A
                                        // missing level leaves traceFile null, so nothing is
                                        // marked.
                                        File[] files = sessionDir.listFiles(new SessionFileFilter(2));
                                        File traceDir;
                                        if (files != null) {
                                                  traceDir = (File) ArraysKt.firstOrNull(files);
                                        } else {
                                                  traceDir = null;
                                        }
                                        File traceFile = null;
                                        if (traceDir != null) {
                                                  File[] traceFiles = traceDir.listFiles(new SessionFileFilter(0));
                                                  if (traceFiles != null) {
                                                            traceFile = (File) ArraysKt.firstOrNull(traceFiles);
                                                  }
                                        }
                                        if (traceFile != null) {
                                                  AccessUtils.markWith(traceFile, "trace-mig.txt");
                                        }
                                        // This log line runs whether or not a trace file was
                                        // found, so it does not show that a marker was written.
                                        CoreUtilsKt.logCrashInfo("ANRs-V2 -> Session " + sessionDir.getName() + " marked as migrated (no start time available)");
                                        outcome = unit;
                              } catch (Throwable error) {
                                        outcome = kotlin.ResultKt.createFailure(error);
                              }
                              // The false argument goes to logIfFailure unchanged. Errors are only
                              // handed to that call and never rethrown.
                              CoreUtilsKt.logIfFailure(outcome, "ANRs-V2 -> Couldn't mark timeless session as migrated", false);
                              return unit;
                    }
                    // Cases 6 and 23 each build a new single-thread ScheduledExecutorService whose
                    // thread comes from a PriorityThreadFactory named by the input. Every call
                    // makes a fresh executor, and shutting it down is left to whoever receives it.
                    case 6: {
                              String name = (String) input;
                              Intrinsics.checkNotNullParameter(name, "p0");
                              ((FeatureConfigHolder) target).getClass();
                              ExecutorFactory factory = ExecutorFactory.INSTANCE;
                              ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory(name));
                              Intrinsics.checkNotNullExpressionValue(service, "PriorityThreadFactory(na\u2026cutor(tFactory)\n        }");
                              return service;
                    }
                    // Case 7 turns a session directory holding a validated detection file into a
                    // TerminationIncident, stores it when possible and returns it. It returns null
                    // when there is no validated file or when any step throws.
                    case 7: {
                              File sessionDir = (File) input;
                              Intrinsics.checkNotNullParameter(sessionDir, "p0");
                              ValidatedTerminationMigrator migrator = (ValidatedTerminationMigrator) target;
                              migrator.getClass();
                              Object outcome;
                              try {
                                        File validatedFile = ProcessorUtils.getValidatedFile(sessionDir);
                                        // Without a validated file, any baseline file loses its
                                        // "-bl" suffix and the branch stops with null. No incident
                                        // is created.
                                        if (validatedFile == null) {
                                                  File baselineFile = ProcessorUtils.getBaselineFile(sessionDir);
                                                  if (baselineFile != null) {
                                                            ProcessorUtils.removeSuffix(baselineFile, "-bl");
                                                  }
                                                  return null;
                                        }
                                        String name = validatedFile.getName();
                                        Intrinsics.checkNotNullExpressionValue(name, "validatedDetectionFile.name");
                                        // The detection time is the name part before "-vld", so
                                        // "9876-vld" gives 9876. A non-numeric part throws
                                        // NumberFormatException, which the catch turns into null
                                        // before anything is stored or renamed.
                                        long detectionTime = Long.parseLong(StringsKt.substringBefore(name, "-vld", name));
                                        // readState and readSnapshot both read from the session
                                        // directory. A null from either is handled in the lines
                                        // that follow.
                                        SessionState state = ValidatedTerminationMigrator.readState(sessionDir);
                                        // A state without snapshot info takes it from the legacy
                                        // snapshot when one can be read; otherwise snapshotInfo
                                        // stays null. A null state skips this step.
                                        if (state != null && state.snapshotInfo == null) {
                                                  LegacySnapshot snapshot = ValidatedTerminationMigrator.readSnapshot(sessionDir);
                                                  state.snapshotInfo = snapshot != null ? snapshot.info : null;
                                        }
                                        // prepare and trim run before saving, and trim and
                                        // saveToFile get the same value 64. A null state writes no
                                        // file, so stateFile is null.
                                        StateFiles.prepare(state);
                                        StateFiles.trim(state, 64);
                                        File stateFile = state != null ? StateFiles.saveToFile(state, migrator.fileProvider, 64) : null;
                                        CoreUtilsKt.logCrashInfo("Trm Migrator-> Migrating " + validatedFile.getAbsolutePath());
                                        Context context = migrator.context;
                                        String dirName = sessionDir.getName();
                                        Intrinsics.checkNotNullExpressionValue(dirName, "sessionDir.name");
                                        // The incident is built from the parsed detection time,
                                        // the directory name, the state and the state file, and
                                        // the state and file may both be null.
                                        TerminationIncident incident = IncidentFactory.create(context, detectionTime, dirName, state, stateFile);
                                        outcome = incident;
                                        Context storeContext = migrator.context;
                                        // Storing is skipped when the migrator has no context. The
                                        // event is still posted and the files are still renamed.
                                        if (storeContext != null) {
                                                  migrator.incidentsStore.insert(storeContext, incident);
                                        }
                                        IncidentEvents.INSTANCE.post(new IncidentMigratedEvent(incident.metadata));
                                        // Renaming comes last. If creating, storing or posting
                                        // throws, the "-vld" suffix stays, the directory is not
                                        // marked "-mig", and the result is null.
                                        ProcessorUtils.removeSuffix(validatedFile, "-vld");
                                        ProcessorUtils.markWithSuffix(sessionDir, "-mig");
                              } catch (Throwable error) {
                                        outcome = kotlin.ResultKt.createFailure(error);
                              }
                              return (TerminationIncident) (!(outcome instanceof Result.Failure) ? outcome : null);
                    }
                    // Case 8 uses a session's termination snapshot to mark the directory "-vld"
                    // for validation or "-mig" otherwise. It always returns Unit. A session whose
                    // snapshot reads as null is left unmarked.
                    case 8: {
                              File sessionDir = (File) input;
                              Intrinsics.checkNotNullParameter(sessionDir, "p0");
                              SnapshotTerminationMigrator migrator = (SnapshotTerminationMigrator) target;
                              migrator.getClass();
                              try {
                                        TerminationSnapshot snapshot = SnapshotTerminationMigrator.readSnapshot(sessionDir);
                                        if (snapshot != null) {
                                                  // The ndk subdirectory counts only if it exists.
                                                  // list() also returns null on an I/O error, which is
                                                  // treated as no native files.
                                                  File ndkDir = new File(b0_2.t(new StringBuilder().append(sessionDir.getAbsolutePath()),
                                                            File.separator, "ndk"));
                                                  if (!ndkDir.exists()) {
                                                            ndkDir = null;
                                                  }
                                                  String[] names;
                                                  Collection ndkFiles;
                                                  if (ndkDir != null && (names = ndkDir.list()) != null) {
                                                            ndkFiles = ArraysKt.toList(names);
                                                  } else {
                                                            ndkFiles = EmptyList.INSTANCE;
                                                  }
                                                  // hasCrashData is false only when the ndk directory
                                                  // has no entries and the snapshot's crashFlag is
                                                  // false. Any ndk entry, or a set crashFlag, makes it
                                                  // true.
                                                  boolean hasCrashData = !(ndkFiles.isEmpty() && !snapshot.crashFlag);
                                                  // This loop ORs every element of snapshot.flags. An
                                                  // empty flags collection throws
                                                  // UnsupportedOperationException, which the catch
                                                  // swallows, so such a session gets no suffix at all.
                                                  Iterator iterator = snapshot.flags.iterator();
                                                  if (!iterator.hasNext()) {
                                                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                                  }
                                                  Object reduced = iterator.next();
                                                  while (iterator.hasNext()) {
                                                            boolean flag = (Boolean) iterator.next();
                                                            reduced = (Boolean) reduced || flag;
                                                  }
                                                  boolean anyFlag = (Boolean) reduced;
                                                  // noFlagSet is true only when terminationFlag is
                                                  // false and every element of flags is false. For
                                                  // example, terminationFlag false with flags [false,
                                                  // true] gives anyFlag true and noFlagSet false.
                                                  boolean noFlagSet = !snapshot.terminationFlag && !anyFlag;
                                                  // Only sessions without native crash data and with a recorded flag are validated
                                                  if (!hasCrashData && !noFlagSet) {
                                                            CoreUtilsKt.logCrashInfo("Trm Migrator-> Snapshot " + snapshot + " for session " + sessionDir.getName()
                                                                      + " is eligible for validation");
                                                            Object validated = null;
                                                            // A null now leaves validated null, so the session
                                                            // falls through to "-mig".
                                                            Number now = migrator.now;
                                                            if (now != null) {
                                                                      long nowMillis = now.longValue();
                                                                      ConfigProvider configProvider = migrator.configProvider;
                                                                      // elapsed must be positive and no larger than the
                                                                      // configured threshold. For example, now 10000 and
                                                                      // timestamp 4000 give 6000: with threshold 5000 the
                                                                      // session is marked "-mig", and with threshold 6000
                                                                      // it is marked "-vld". A timestamp at or after now
                                                                      // gives elapsed <= 0 and also "-mig".
                                                                      long elapsed = nowMillis - snapshot.timestamp;
                                                                      boolean withinThreshold = true;
                                                                      if (elapsed > 0L) {
                                                                                // The threshold comes from the second delegated
                                                                                // property of TerminationConfigImpl. The cast throws
                                                                                // ClassCastException for any other TerminationConfig
                                                                                // type, and that error is swallowed, leaving the
                                                                                // session unmarked.
                                                                                TerminationConfigImpl config = (TerminationConfigImpl) (TerminationConfig) configProvider.config;
                                                                                KProperty property = TerminationConfigImpl.properties[1];
                                                                                if (elapsed > ((Number) config.thresholdDelegate.getValue(property, config)).longValue()) {
                                                                                          withinThreshold = false;
                                                                                }
                                                                      } else {
                                                                                withinThreshold = false;
                                                                      }
                                                                      if (withinThreshold) {
                                                                                // Setting validated here keeps the "-mig" marking
                                                                                // below from also running.
                                                                                ProcessorUtils.markWithSuffix(sessionDir, "-vld");
                                                                                CoreUtilsKt.logCrashInfo("Trm Migrator-> Validated session " + sessionDir.getName());
                                                                                validated = unit;
                                                                      }
                                                            }
                                                            if (validated == null) {
                                                                      ProcessorUtils.markWithSuffix(sessionDir, "-mig");
                                                            }
                                                  } else {
                                                            // A session lands here when it has native crash data
                                                            // or a crash flag, or when no flag at all was
                                                            // recorded.
                                                            ProcessorUtils.markWithSuffix(sessionDir, "-mig");
                                                            CoreUtilsKt.logCrashInfo("Trm Migrator-> Snapshot " + snapshot + " for session " + sessionDir.getName()
                                                                      + " is not eligible for validation");
                                                  }
                                        }
                              } catch (Throwable error) {
                                        // The error is wrapped and then dropped. It is neither
                                        // logged nor returned.
                                        kotlin.ResultKt.createFailure(error);
                              }
                              return unit;
                    }
                    // Case 9 works like case 7, except that the time comes from a
                    // TerminationSnapshot serialized in the validated file rather than from its
                    // name. Afterwards the directory is marked "-mig" without removing any "-vld"
                    // suffix. It returns the incident or null.
                    case 9: {
                              File sessionDir = (File) input;
                              Intrinsics.checkNotNullParameter(sessionDir, "p0");
                              SnapshotTerminationMigrator migrator = (SnapshotTerminationMigrator) target;
                              migrator.getClass();
                              Object outcome;
                              try {
                                        File validatedFile = ProcessorUtils.getValidatedFile(sessionDir);
                                        // No validated file means null, with no side effects.
                                        if (validatedFile == null) {
                                                  return null;
                                        }
                                        // Reads the serialized snapshot stored in the validated file
                                        Object readResult;
                                        try {
                                                  // The streams follow Kotlin's use pattern: on an
                                                  // error closeFinally closes the stream and the error
                                                  // is rethrown. On success the ObjectInputStream is
                                                  // closed, which also closes the FileInputStream
                                                  // beneath it.
                                                  FileInputStream fileStream = new FileInputStream(validatedFile);
                                                  ObjectInputStream stream;
                                                  try {
                                                            stream = new ObjectInputStream(fileStream);
                                                  } catch (Throwable error) {
                                                            CloseableKt.closeFinally(fileStream, error);
                                                            throw error;
                                                  }
                                                  Object snapshotObject;
                                                  try {
                                                            Object read = stream.readObject();
                                                            // An object of another type becomes null instead of
                                                            // throwing, so a file holding something else ends
                                                            // the branch with null.
                                                            snapshotObject = (TerminationSnapshot) (!(read instanceof TerminationSnapshot) ? null : read);
                                                  } catch (Throwable error) {
                                                            CloseableKt.closeFinally(stream, error);
                                                            throw error;
                                                  }
                                                  CloseableKt.closeFinally(stream, null);
                                                  readResult = snapshotObject;
                                        } catch (Throwable error) {
                                                  readResult = kotlin.ResultKt.createFailure(error);
                                        }
                                        // Open and deserialization errors reach resultOrFallback
                                        // with null as the fallback and a message. A null
                                        // snapshot, from any cause, returns null before any state
                                        // is read.
                                        TerminationSnapshot snapshot = (TerminationSnapshot) CoreUtilsKt.resultOrFallback(readResult, null, "Error while reading serialized file.");
                                        if (snapshot == null) {
                                                  return null;
                                        }
                                        long timestamp = snapshot.timestamp;
                                        // State loading, trimming and saving work the same way as
                                        // in case 7, with the same value 64.
                                        SessionState state = SnapshotTerminationMigrator.readState(sessionDir);
                                        if (state != null && state.snapshotInfo == null) {
                                                  TerminationSnapshot currentSnapshot = SnapshotTerminationMigrator.readSnapshot(sessionDir);
                                                  state.snapshotInfo = currentSnapshot != null ? currentSnapshot.info : null;
                                        }
                                        StateFiles.prepare(state);
                                        StateFiles.trim(state, 64);
                                        File stateFile = state != null ? StateFiles.saveToFile(state, migrator.fileProvider, 64) : null;
                                        Context context = migrator.context;
                                        String dirName = sessionDir.getName();
                                        Intrinsics.checkNotNullExpressionValue(dirName, "sessionDir.name");
                                        TerminationIncident incident = IncidentFactory.create(context, timestamp, dirName, state, stateFile);
                                        outcome = incident;
                                        Context storeContext = migrator.context;
                                        // As in case 7, storing needs a context, while posting and
                                        // marking "-mig" happen regardless. A throw at any of
                                        // these steps returns null, and if it comes before the
                                        // marking the directory stays unmarked.
                                        if (storeContext != null) {
                                                  migrator.incidentsStore.insert(storeContext, incident);
                                        }
                                        IncidentEvents.INSTANCE.post(new IncidentMigratedEvent(incident.metadata));
                                        ProcessorUtils.markWithSuffix(sessionDir, "-mig");
                              } catch (Throwable error) {
                                        outcome = kotlin.ResultKt.createFailure(error);
                              }
                              return (TerminationIncident) (!(outcome instanceof Result.Failure) ? outcome : null);
                    }
                    // Case 10 removes the given pending action from the account list of the login
                    // fragment's sheet. This happens only while the sheet is showing and its
                    // content is an AccountSheetView; otherwise the call has no effect.
                    case 10: {
                              SheetPendingAction action = (SheetPendingAction) input;
                              Intrinsics.checkNotNullParameter(action, "p0");
                              LoginFragment fragment = (LoginFragment) target;
                              DefaultSheetView view = fragment.sheetView;
                              if (view != null && view.isShowing()) {
                                        SheetView sheetView = fragment.sheetView;
                                        SheetContent content;
                                        if (sheetView != null) {
                                                  content = sheetView.getContent();
                                        } else {
                                                  content = null;
                                        }
                                        AccountSheetView accountSheet = null;
                                        if (content instanceof AccountSheetView) {
                                                  accountSheet = (AccountSheetView) content;
                                        }
                                        if (accountSheet != null) {
                                                  AccountAdapter adapter = accountSheet.getAdapter();
                                                  adapter.getClass();
                                                  ArrayList accounts = adapter.accounts;
                                                  // indexOf matches by equals, and only the first
                                                  // equal entry is removed.
                                                  // notifyItemRangeRemoved(index, 1) then reports
                                                  // exactly that one row, so the removal and the
                                                  // notification must stay paired.
                                                  int index = accounts.indexOf(action);
                                                  if (index > -1) {
                                                            accounts.remove(index);
                                                            adapter.notifyItemRangeRemoved(index, 1);
                                                  }
                                        }
                              }
                              return unit;
                    }
                    // Case 11 handles the result of switching to a stored account on the login
                    // screen. Any result that shouldShowError accepts shows a message dialog.
                    case 11: {
                              SwitchAccountLoginResult switchResult = (SwitchAccountLoginResult) input;
                              Intrinsics.checkNotNullParameter(switchResult, "p0");
                              LoginFragment fragment = (LoginFragment) target;
                              LoginTypeSpec companion = LoginFragment.Companion;
                              fragment.getClass();
                              LoginResult loginResult = switchResult.loginResult;
                              // A stored account that asks for its second factor opens the code
                              // screen, as the form's login does (LoginStateConsumer kind 0).
                              if (loginResult instanceof TwoFactorRequired) {
                                        new app.login.LoginStateConsumer(fragment, 0).invoke(((TwoFactorRequired) loginResult).challenge);
                              }
                              // There is no else before this check, so it also runs after the
                              // two-factor branch. Whether both fire for one result depends on
                              // shouldShowError.
                              if (LoginResultChecks.shouldShowError(loginResult)) {
                                        boolean recoverable = LoginResultChecks.isRecoverable(loginResult);
                                        if (recoverable) {
                                                  // A recoverable error pushes the account to
                                                  // domainInputRelay before the dialog is built.
                                                  fragment.domainInputRelay.onNext(switchResult.userAccount);
                                        }
                                        // When a context exists, the message is the result's error
                                        // text, with a second string resource appended after a
                                        // blank-line separator if the error is recoverable. With
                                        // no context or no error text, a fixed fallback string
                                        // resource is used instead.
                                        String message = null;
                                        Context context = fragment.getContext();
                                        if (context != null) {
                                                  message = AppUtils.getErrorMessage(loginResult, context);
                                        }
                                        if (message != null) {
                                                  if (recoverable) {
                                                            message = b0_2.p(message, "\n                   \n                   ", fragment.getString(2131887091));
                                                  }
                                        } else {
                                                  message = fragment.getString(2131887093);
                                                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        }
                                        // The dialog goes through the fragment's navigator, with a
                                        // title string resource. The remaining arguments are fixed
                                        // values.
                                        android.support.v4.media.session.DialogExtensions.showMessage(fragment.getNavigator(), message, fragment.getString(2131887090), false, null, null, false,
                                                  null, null, null, 508);
                              }
                              return unit;
                    }
                    // Case 12 sets or clears a window flag on the host activity from the boolean
                    // input. While the account sheet is showing, it then marks the view model's
                    // ssoInfo account as selected.
                    case 12: {
                              boolean enabled = (Boolean) input;
                              LoginFragment fragment = (LoginFragment) target;
                              LoginTypeSpec companion = LoginFragment.Companion;
                              androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                              MainActivity activity;
                              // Only a MainActivity host gets the flag. When the fragment has no
                              // such host, this step is skipped but the sheet update below still
                              // runs.
                              if (hostActivity instanceof MainActivity) {
                                        activity = (MainActivity) hostActivity;
                              } else {
                                        activity = null;
                              }
                              if (activity != null) {
                                        activity.setWindowFlag(16, enabled);
                              }
                              DefaultSheetView view = fragment.sheetView;
                              if (view != null && view.isShowing()) {
                                        SheetView sheetView = fragment.sheetView;
                                        SheetContent content;
                                        if (sheetView != null) {
                                                  content = sheetView.getContent();
                                        } else {
                                                  content = null;
                                        }
                                        AccountSheetView accountSheet = null;
                                        if (content instanceof AccountSheetView) {
                                                  accountSheet = (AccountSheetView) content;
                                        }
                                        if (accountSheet != null) {
                                                  // uiState is read at call time, so the selection
                                                  // reflects the view model state at the moment the
                                                  // boolean arrives.
                                                  accountSheet.setSelectedAccount(fragment.getViewModel().uiState.ssoInfo);
                                        }
                              }
                              return unit;
                    }
                    // Case 13 passes a non-null LoginResult to the receiver view model's
                    // handleLoginResult.
                    case 13: {
                              LoginResult loginResult = (LoginResult) input;
                              Intrinsics.checkNotNullParameter(loginResult, "p0");
                              ((LoginViewModel) target).handleLoginResult(loginResult);
                              return unit;
                    }
                    // Case 14 escapes a value for a comma-separated field. Each backslash becomes
                    // backslash, slash, backslash, and then each comma gets a backslash in front.
                    case 14: {
                              String value = (String) input;
                              Intrinsics.checkNotNullParameter(value, "p0");
                              ((FieldEscaper) target).getClass();
                              // Backslashes are replaced first, so the backslashes later added
                              // before commas are not rewritten. For example, a\b,c becomes
                              // a\/\b,c and then a\/\b\,c. The false argument keeps matching
                              // case-sensitive.
                              return StringsKt.replace(StringsKt.replace(value, "\\", "\\/\\", false), ",", "\\,", false);
                    }
                    // Cases 15 and 16 filter attachments. They return true to keep one and false
                    // to skip it, logging a warning with the attachment type under the tag IBG-CR.
                    case 15: {
                              Attachment attachment = (Attachment) input;
                              Intrinsics.checkNotNullParameter(attachment, "p0");
                              ((AttachmentValidator) target).getClass();
                              // Only a false return from decryptAttachment drops the attachment.
                              // The type is formatted with %s, so a null type prints as null.
                              if (!AttachmentUtils.decryptAttachment(attachment)) {
                                        AccessUtils.logWarning("IBG-CR",
                                                  String.format("Skipping Attachment file of type %s because it was not decrypted successfully.",
                                                  Arrays.copyOf(new Object[]{attachment.type}, 1)));
                                        result = false;
                              }
                              return result;
                    }
                    case 16: {
                              Attachment attachment = (Attachment) input;
                              Intrinsics.checkNotNullParameter(attachment, "p0");
                              ((AttachmentValidator) target).getClass();
                              // A null path, a missing file and a zero-byte file all give false
                              // with the same warning. For example, an existing 0-byte file fails
                              // the length check, while a 1-byte file passes.
                              String path = attachment.localPath;
                              if (path != null) {
                                        File attachmentFile = new File(path);
                                        if (!attachmentFile.exists()) {
                                                  attachmentFile = null;
                                        }
                                        if (attachmentFile == null || attachmentFile.length() <= 0L) {
                                                  AccessUtils.logWarning("IBG-CR",
                                                            String.format("Skipping attachment file of type %s because it's either not found or empty.",
                                                            Arrays.copyOf(new Object[]{attachment.type}, 1)));
                                                  result = false;
                                        }
                              } else {
                                        AccessUtils.logWarning("IBG-CR",
                                                  String.format("Skipping attachment file of type %s because it's either not found or empty.",
                                                  Arrays.copyOf(new Object[]{attachment.type}, 1)));
                                        result = false;
                              }
                              return result;
                    }
                    case 17: {
                              MessageToSend message = (MessageToSend) input;
                              ((PublishSubject) target).onNext(message);
                              return unit;
                    }
                    case 18: {
                              MessageBody message = (MessageBody) input;
                              ((PublishSubject) target).onNext(message);
                              return unit;
                    }
                    case 19: {
                              // Sets the verification banner's action button from the login
                              // result. LoginSuccess disables it, morphs it to its default
                              // state, and posts a delayed action after 1200 ms.
                              LoginResult loginResult = (LoginResult) input;
                              Intrinsics.checkNotNullParameter(loginResult, "p0");
                              ProfileFragment fragment = (ProfileFragment) target;
                              KProperty[] properties = ProfileFragment.bindingProperties;
                              VerificationRequiredBanner banner = fragment.getBinding().verificationBanner;
                              // The result is matched by equals against the LoginSuccess singleton
                              // here, while case 22 tests instanceof LoginSuccess.
                              if (loginResult.equals(LoginSuccess.INSTANCE)) {
                                        banner.getActionButton().setEnabled(false);
                                        banner.getActionButton().morph(banner.defaultState, true, null);
                                        banner.postDelayed(new DelayedAction(28, banner), 1200L);
                              } else if (loginResult instanceof TwoFactorRequired) {
                                        // A two-factor result restores the action button through
                                        // resetActionButton, just as every failure kind listed
                                        // below does.
                                        banner.resetActionButton();
                              } else {
                                        // Every other result type must appear here. A new
                                        // LoginResult subtype throws NoWhenBranchMatchedException until
                                        // this case handles it.
                                        if (!(loginResult instanceof LoginFailure) && !(loginResult instanceof DomainSet) && !(loginResult instanceof BranchSet)
                                                  && !loginResult.equals(Empty.INSTANCE)) {
                                                  throw new NoWhenBranchMatchedException();
                                        }
                                        banner.resetActionButton();
                              }
                              return unit;
                    }
                    // Case 20 is the profile screen's form of case 10, gated on
                    // isAccountSheetShown instead of the sheet's own showing state. It removes the
                    // first equal entry and reports that single row to the adapter.
                    case 20: {
                              SheetPendingAction action = (SheetPendingAction) input;
                              Intrinsics.checkNotNullParameter(action, "p0");
                              ProfileFragment fragment = (ProfileFragment) target;
                              KProperty[] properties = ProfileFragment.bindingProperties;
                              if (fragment.isAccountSheetShown()) {
                                        SheetView sheetView = fragment.sheetView;
                                        SheetContent content;
                                        if (sheetView != null) {
                                                  content = sheetView.getContent();
                                        } else {
                                                  content = null;
                                        }
                                        AccountSheetView accountSheet = null;
                                        if (content instanceof AccountSheetView) {
                                                  accountSheet = (AccountSheetView) content;
                                        }
                                        if (accountSheet != null) {
                                                  AccountAdapter adapter = accountSheet.getAdapter();
                                                  adapter.getClass();
                                                  ArrayList accounts = adapter.accounts;
                                                  int index = accounts.indexOf(action);
                                                  if (index > -1) {
                                                            accounts.remove(index);
                                                            adapter.notifyItemRangeRemoved(index, 1);
                                                  }
                                        }
                              }
                              return unit;
                    }
                    // Case 21 shows or hides the main navigation from the boolean input. While the
                    // account sheet is shown, it then selects the account the view model is
                    // currently switching to.
                    case 21: {
                              boolean visible = (Boolean) input;
                              ProfileFragment fragment = (ProfileFragment) target;
                              KProperty[] properties = ProfileFragment.bindingProperties;
                              fragment.setMainNavVisible(visible);
                              if (fragment.isAccountSheetShown()) {
                                        SheetView sheetView = fragment.sheetView;
                                        SheetContent content;
                                        if (sheetView != null) {
                                                  content = sheetView.getContent();
                                        } else {
                                                  content = null;
                                        }
                                        AccountSheetView accountSheet = null;
                                        if (content instanceof AccountSheetView) {
                                                  accountSheet = (AccountSheetView) content;
                                        }
                                        if (accountSheet != null) {
                                                  accountSheet.setSelectedAccount(fragment.getViewModel().state.currentlySwitchingToAccount);
                                        }
                              }
                              return unit;
                    }
                    // Case 22 handles an account switch on the profile screen. A two-factor result
                    // hides navigation, dismisses the sheet and opens the step-up screen. Any
                    // other result may clear the pending-switch flag and show an error.
                    case 22: {
                              SwitchAccountLoginResult switchResult = (SwitchAccountLoginResult) input;
                              Intrinsics.checkNotNullParameter(switchResult, "p0");
                              ProfileFragment fragment = (ProfileFragment) target;
                              KProperty[] properties = ProfileFragment.bindingProperties;
                              fragment.getClass();
                              LoginResult loginResult = switchResult.loginResult;
                              if (loginResult instanceof TwoFactorRequired) {
                                        // Navigation is hidden and the sheet dismissed before
                                        // navigating. A null sheet is skipped, but navigation
                                        // still happens.
                                        fragment.setMainNavVisible(false);
                                        DefaultSheetView view = fragment.sheetView;
                                        if (view != null) {
                                                  view.dismiss(false, android.view.View.GONE, null);
                                        }
                                        ScreenCache navigator = fragment.getScreenCache();
                                        TwoFactorStepUp stepUp = new TwoFactorStepUp(((TwoFactorRequired) loginResult).challenge);
                                        // The step-up screen gets the result's challenge through
                                        // TwoFactorStepUp and opens as LOGIN_POP_UP through the
                                        // fragment's screen cache.
                                        navigator.navigateTo(new ScreenRequest(NavigationScreens.Ids.LOGIN_POP_UP, new ScreenFactory(1, stepUp)));
                              } else {
                                        // switchInProgress is cleared only for LoginSuccess
                                        // while the fragment is added. Other results leave it as
                                        // it is.
                                        if (loginResult instanceof LoginSuccess && fragment.isAdded()) {
                                                  fragment.getViewModel().state.isPendingSuccessfulAccountSwitchHandling = false;
                                        }
                                        // Error handling follows case 11, except that the account
                                        // goes to errorSubject and the dialog to the dialog view
                                        // model. Because of the else, it never runs for a
                                        // two-factor result.
                                        if (LoginResultChecks.shouldShowError(loginResult)) {
                                                  boolean recoverable = LoginResultChecks.isRecoverable(loginResult);
                                                  if (recoverable) {
                                                            fragment.errorSubject.onNext(switchResult.userAccount);
                                                  }
                                                  String message = null;
                                                  Context context = fragment.getContext();
                                                  if (context != null) {
                                                            message = AppUtils.getErrorMessage(loginResult, context);
                                                  }
                                                  if (message != null) {
                                                            if (recoverable) {
                                                                      message = b0_2.p(message, "\n                   \n                   ", fragment.getString(2131887091));
                                                            }
                                                  } else {
                                                            message = fragment.getString(2131887093);
                                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                  }
                                                  android.support.v4.media.session.DialogExtensions.showMessage(fragment.getDialogViewModel(), message, fragment.getString(2131887090), false, null, null,
                                                            false, null, null, null, 508);
                                        }
                              }
                              return unit;
                    }
                    // Case 23 builds the executor exactly as case 6 does. The only difference is
                    // that the receiver is checked as an ExecutorFactory instead of a
                    // FeatureConfigHolder.
                    case 23: {
                              String name = (String) input;
                              Intrinsics.checkNotNullParameter(name, "p0");
                              ((ExecutorFactory) target).getClass();
                              ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory(name));
                              Intrinsics.checkNotNullExpressionValue(service, "PriorityThreadFactory(na\u2026cutor(tFactory)\n        }");
                              return service;
                    }
                    // Case 24 accepts any Number and converts it with intValue, so 2.7 would
                    // become 2. It posts a DiscussionSingleTask for that index to the main-thread
                    // executor instead of running it here.
                    case 24: {
                              int index = ((Number) input).intValue();
                              TabPagerAdapter adapter = (TabPagerAdapter) target;
                              adapter.getClass();
                              MainThreadExecutor.post(new DiscussionSingleTask(adapter, index, 3));
                              return unit;
                    }
                    // Case 25 forwards the map to the receiver's handleSignedOutEvent with no null
                    // check of its own.
                    case 25: {
                              Map values = (Map) input;
                              ((SessionController) target).handleSignedOutEvent(values);
                              return unit;
                    }
                    // Cases 26 to 28 delegate to the private helpers above, which do their own
                    // casts and null checks.
                    case 26:
                              return this.onEventReceived(input);
                    case 27:
                              return this.onErrorReceived(input);
                    case 28:
                              return this.applyEnabledState(input);
                    // Any caseIndex without a numbered case lands here. A null input throws
                    // NullPointerException on unboxing before the fragment call.
                    default: {
                              boolean completed = (Boolean) input;
                              TestFragment.onTestCompletedAction((TestFragment) target, completed);
                              return unit;
                    }
                    }
          }
}
