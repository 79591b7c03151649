/*
 * Bundles several one-argument callbacks in one Function1, and the stored classId picks which body
 * invoke runs. Case 1 drops a session's replay files and metadata, and case 2 tests whether a
 * session has left the RUNNING state. Case 3 matches a session directory against process exit
 * records, copies a matching trace into the session's baseline file and returns a trace or
 * migration result. Case 4 turns such a trace result into a stored incident. Case 6 builds an
 * upload request for a crash attachment. Any other id, 5 included, maps a network response and
 * queues its processing.
 */
package app.anr;

import android.app.ApplicationExitInfo;
import android.content.Context;

import anr.AnrCollector;
import anr.AnrConfig;
import anr.AnrConfigHolder;
import anr.AnrFileFilter;
import anr.AnrMigrationResult;
import anr.AnrResult;
import anr.AnrTraceResult;




import cache.ViewBindings;

import kotlin.collections.ArraysKt;

import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.RequestResponse;


import app.config3.ApmConfigurator;

import app.instabug.util.CoreUtilsKt;

import app.incident.TerminationIncident;





import exitinfo.ExitInfoEntry;
import exitinfo.ExitInfoProvider;

import factory.AnrIncidentFactory;

import files.AccessUtils;

import flags.FeatureFlag;

import kotlin.jvm.functions.Function1;


import handlers.ResponseHandler;



import incident.AnrIncident;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;



import mappers.ResponseMapper;


import model.AttachmentMeta;
import model.ReplayMetadata;

import network.MultipartPart;
import network.RequestBuilder;

import org.json.JSONObject;


import app.tracing.ConfigProvider;



import app.continuation.SessionFileOperation;
import app.continuation.SessionMetadata;
import app.continuation.SessionMetadataStore;
import app.continuation.SessionReplayDirectory;
import app.continuation.SessionSynchronizer;

import app.rx4.CrashReportHelper;

import requests.ListSync;


import resources.CoreUtils;

import responses.ParsedResponse;


import sessions.SessionEvent;



import tasks.ProcessingTask;



import upload.AttachmentUploader;

import app.support.ErrorHandler;


/**
 * Several single-argument functions merged into one class; the class id picks the body that runs.
 */
public final class AnrSessionLambda extends Lambda implements Function1 {
   /**
    * Selects the body in invoke: 1, 2, 3, 4 and 6 have their own branches, and every other value
    * falls through to the default branch.
    */
   public final int classId;
   /**
    * Captured first value whose type depends on classId, for example a Context in case 3 and an
    * AnrCollector in case 4. invoke casts it without checks, so a mismatched pairing fails with
    * ClassCastException.
    */
   public final Object receiver;
   /**
    * Captured second value, also cast per case: a LongRef time window in case 3, a Context in case
    * 4, a TerminationIncident in case 6.
    */
   public final Object argument;

   /**
    * Always builds the case-3 function, keeping the context as receiver and the time window as
    * argument. The LongRef is read on each call, so later changes to its element are seen.
    */
   public AnrSessionLambda(AnrCollector handler, Context context, Ref.LongRef window) {
      super(1);
      this.classId = 3;
      this.receiver = context;
      this.argument = window;
   }

   /**
    * General constructor. The caller must pair classId with receiver and argument types that match
    * the casts in invoke.
    */
   public AnrSessionLambda(Object receiver, int classId, Object argument) {
      super(1);
      this.classId = classId;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Runs the body chosen by classId. value is the result holder shared across the branches: it is
    * the incident in case 4 and the built request in case 6, and otherwise stays null.
    */
   @Override
   public final Object invoke(Object p0) {
      Long incidentTime = null;
      String audioDuration = null;
      Object value = null;
      boolean applies = false;
      switch (this.classId) {
         // Queues a file operation for the session's uuid on the replay directory, then deletes
         // the metadata record with the same uuid, so files and metadata are both removed for one
         // session.
         case 1: {
            SessionMetadata metadata = (SessionMetadata) p0;
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            String uuid = metadata.uuid;
            SessionFileOperation operation = new SessionFileOperation(uuid, 0);
            ((SessionReplayDirectory) this.receiver).submitTask(operation);
            ((SessionMetadataStore) this.argument).deleteSession(uuid);
            return Unit.INSTANCE;
         }
         // Returns true only when metadata exists for the event id and its status is not exactly
         // "RUNNING". An unknown id gives false, and the comparison is case-sensitive.
         case 2: {
            SessionEvent event = (SessionEvent) p0;
            Intrinsics.checkNotNullParameter(event, "session");
            SessionMetadata metadata = (SessionMetadata) ((LinkedHashMap) this.receiver).get(event.id);
            boolean finished;
            if (metadata != null) {
               ((SessionSynchronizer) this.argument).getClass();
               if (!metadata.status.equals("RUNNING")) {
                  finished = true;
               } else {
                  finished = false;
               }
            } else {
               finished = false;
            }
            return finished;
         }
         // Takes a (session directory, session start) pair and returns an AnrResult. Either it is
         // a trace result after a matching exit record's trace has been copied, or it is a
         // migration result built from the session start.
         case 3: {
            Pair info = (Pair) p0;
            Intrinsics.checkNotNullParameter(info, "dirAndStartTime");
            Context context = (Context) this.receiver;
            // startTime is the captured window value, not the session start. It bounds the
            // backward search over exit records below.
            long startTime = ((Ref.LongRef) this.argument).element;
            Object sessionDirValue = info.getFirst();
            File sessionDir = (File) sessionDirValue;
            Object startValue = info.getSecond();
            Long sessionStart = (Long) startValue;
            Object searchResult;
            try {
               Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
               // Takes the first subdirectory that passes filter 2, then the first file inside it
               // that passes filter 0. listFiles returns null for a non-directory or on I/O error,
               // and each null yields a null search result.
               File[] dirs = sessionDir.listFiles(new AnrFileFilter(2));
               File traceDir;
               if (dirs != null) {
                  traceDir = (File) ArraysKt.firstOrNull(dirs);
               } else {
                  traceDir = null;
               }
               if (traceDir != null) {
                  File[] traces = traceDir.listFiles(new AnrFileFilter(0));
                  if (traces != null) {
                     searchResult = (File) ArraysKt.firstOrNull(traces);
                  } else {
                     searchResult = null;
                  }
               } else {
                  searchResult = null;
               }
            } catch (Throwable exception) {
               // A thrown error is stored as a Result failure rather than propagated, then handed
               // to resultOrFallback with null as the fallback and a log message.
               searchResult = kotlin.ResultKt.createFailure(exception);
            }
            File baselineFile = (File) CoreUtilsKt.resultOrFallback(searchResult, null, "ANRs-V2 -> Error while searching for baseline file");
            AnrResult anrResult;
            // With no baseline file there is nothing to copy into, so the session goes straight to
            // migration using its start time. A null start throws IllegalArgumentException.
            if (baselineFile == null) {
               if (sessionStart == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               long startMillis = sessionStart.longValue();
               anrResult = new AnrMigrationResult(startMillis, null);
            } else {
               Object validation;
               validate: {
                  Throwable failure;
                  onError: {
                     noIncident: {
                        ExitInfoEntry prominent;
                        Unit copied;
                        afterCopy: {
                           InputStream traceInputStream;
                           try {
                              // This null check runs before any break can reach the no-incident or
                              // fallback paths, so sessionStart is non-null wherever it is unboxed
                              // later.
                              if (sessionStart == null) {
                                 throw new IllegalArgumentException("Required value was null.");
                              }
                              // Asks for exit records between the session start and the current
                              // time.
                              Object entries = ExitInfoProvider.query(context, sessionStart.longValue(), System.currentTimeMillis()).entries;
                              CoreUtilsKt.logCrashInfo("ANRs-V2 -> Reasonable Info for session " + sessionDir.getName() + " "
                                    + entries);
                              // Last entry whose timestamp lies before the start time.
                              ListIterator iterator = ((List) entries).listIterator(((List) entries).size());
                              Object candidate;
                              // Walks the list from its end backwards and stops at the first entry
                              // with timestamp below startTime. For example, timestamps [100, 200,
                              // 300] with startTime 250 give 200. If every entry is at or after
                              // startTime, the candidate is null.
                              do {
                                 if (!iterator.hasPrevious()) {
                                    candidate = null;
                                    break;
                                 }
                                 candidate = iterator.previous();
                              } while (((ExitInfoEntry) candidate).timestamp >= startTime);
                              ExitInfoEntry logged = (ExitInfoEntry) candidate;
                              CoreUtilsKt.logCrashInfo("ANRs-V2 -> Prominent info for session " + sessionDir.getName() + " "
                                    + logged);
                              prominent = (ExitInfoEntry) candidate;
                              if (prominent == null) {
                                 break noIncident;
                              }
                              // Only an entry with reason 6 continues. Any other reason, like a
                              // null candidate, leads to the no-incident path.
                              if (prominent.reason != 6) {
                                 prominent = null;
                              }
                              if (prominent == null) {
                                 break noIncident;
                              }
                              // A null trace stream sets copied to null, which later clears
                              // prominent and so also ends in the no-incident path.
                              traceInputStream = ((ApplicationExitInfo) prominent.details.info).getTraceInputStream();
                              if (traceInputStream == null) {
                                 copied = null;
                                 break afterCopy;
                              }
                           } catch (Throwable exception) {
                              failure = exception;
                              break onError;
                           }
                           // Copies the trace stream into the baseline file, replacing its
                           // content, with an 8192-byte buffer. The output stream is closed even
                           // when the copy throws, and the copy error is passed so it can be kept
                           // as suppressed.
                           Throwable copyError;
                           onCopyError: {
                              FileOutputStream stream;
                              try {
                                 stream = new FileOutputStream(baselineFile);
                              } catch (Throwable exception) {
                                 copyError = exception;
                                 break onCopyError;
                              }
                              try {
                                 ByteStreamsKt.copyTo(traceInputStream, stream, 8192);
                              } catch (Throwable exception) {
                                 try {
                                    throw exception;
                                 } catch (Throwable rethrown) {
                                    try {
                                       CoreUtils.closeSuppressed(stream, exception);
                                       throw rethrown;
                                    } catch (Throwable closeError) {
                                       copyError = closeError;
                                       break onCopyError;
                                    }
                                 }
                              }
                              // After a successful copy the output is closed first and then the
                              // input. copied is set only once both closes succeed.
                              try {
                                 CoreUtils.closeSuppressed(stream, null);
                              } catch (Throwable exception) {
                                 copyError = exception;
                                 break onCopyError;
                              }
                              try {
                                 CoreUtils.closeSuppressed(traceInputStream, null);
                                 copied = Unit.INSTANCE;
                                 break afterCopy;
                              } catch (Throwable exception) {
                                 failure = exception;
                                 break onError;
                              }
                           }
                           // Any open, copy or close error on the output side still closes the
                           // trace input stream, passing the pending error. The error then becomes
                           // the failure for this session.
                           Throwable pending = copyError;
                           try {
                              throw pending;
                           } catch (Throwable rethrown) {
                              try {
                                 CoreUtils.closeSuppressed(traceInputStream, pending);
                                 throw rethrown;
                              } catch (Throwable closeError) {
                                 failure = closeError;
                                 break onError;
                              }
                           }
                        }
                        // The incident is kept only if the trace was copied. It writes the
                        // "trace-vld.txt" marker and returns a trace result whose background flag
                        // is true unless importance equals 100.
                        try {
                           if (copied == null) {
                              prominent = null;
                           }
                           if (prominent != null) {
                              incidentTime = prominent.timestamp;
                              value = incidentTime;
                              CoreUtilsKt.logCrashInfo("ANRs-V2 -> An incident detected for session " + sessionDir.getName());
                              AccessUtils.createMarkerFile(baselineFile, "trace-vld.txt");
                              File incidentDir = (File) sessionDirValue;
                              if (startValue == null) {
                                 throw new IllegalArgumentException("Required value was null.");
                              }
                              long incidentStart = ((Number) startValue).longValue();
                              boolean foreground = prominent.importance == 100;
                              validation = new AnrTraceResult(incidentDir, incidentStart, !foreground, incidentTime);
                              break validate;
                           }
                        } catch (Throwable exception) {
                           failure = exception;
                           break onError;
                        }
                     }
                     // Path for no matching record, a non-6 reason or a null trace stream. It
                     // writes the "trace-mig.txt" marker and returns a migration result.
                     try {
                        CoreUtilsKt.logCrashInfo("ANRs-V2 -> No incidents detected for session " + sessionDir.getName());
                        AccessUtils.createMarkerFile(baselineFile, "trace-mig.txt");
                        long migrationStart = sessionStart;
                        validation = new AnrMigrationResult(migrationStart, null);
                        break validate;
                     } catch (Throwable exception) {
                        failure = exception;
                     }
                  }
                  // Every error inside the validate block ends here as a Result failure instead of
                  // escaping invoke.
                  validation = kotlin.ResultKt.createFailure(failure);
               }
               CoreUtilsKt.logFailure(validation, "ANRs-V2 -> Couldn't validate session", false);
               if ((validation instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) validation).exception : null) != null) {
                  AccessUtils.createMarkerFile(baselineFile, "trace-mig.txt");
               }
               if (sessionStart == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               long fallbackStart = sessionStart.longValue();
               AnrMigrationResult fallback = new AnrMigrationResult(fallbackStart, incidentTime);
               // A successful validation is returned as is. A failure is replaced by the fallback
               // migration result.
               anrResult = (AnrResult) (validation instanceof Failure ? fallback : validation);
            }
            return anrResult;
         }
         // Takes a trace result and returns a stored incident, or null when no validated trace
         // exists, the matching feature is off, or creation fails.
         case 4: {
            AnrTraceResult result = (AnrTraceResult) p0;
            Intrinsics.checkNotNullParameter(result, "result");
            Context context = (Context) this.argument;
            AnrCollector collector = (AnrCollector) this.receiver;
            File sessionDir = result.sessionDir;
            Object searchResult;
            try {
               Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
               File[] dirs = sessionDir.listFiles(new AnrFileFilter(2));
               File traceDir;
               if (dirs != null) {
                  traceDir = (File) ArraysKt.firstOrNull(dirs);
               } else {
                  traceDir = null;
               }
               if (traceDir != null) {
                  // Same directory search as case 3, but filter 1 selects the validated trace file
                  // instead of the baseline one.
                  File[] traces = traceDir.listFiles(new AnrFileFilter(1));
                  if (traces != null) {
                     searchResult = (File) ArraysKt.firstOrNull(traces);
                  } else {
                     searchResult = null;
                  }
               } else {
                  searchResult = null;
               }
            } catch (Throwable exception) {
               searchResult = kotlin.ResultKt.createFailure(exception);
            }
            File traceFile = (File) CoreUtilsKt.resultOrFallback(searchResult, null, "ANRs-V2 -> Error while searching for validated trace file");
            if (traceFile != null) {
               AnrConfig config = collector.config;
               boolean background = result.background;
               // Background results need the background setting enabled, and foreground results
               // need the foreground flag enabled. Otherwise value stays null.
               if (background && ((AnrConfigHolder) config).isBackgroundEnabled()
                     || !background && ((FeatureFlag) ((AnrConfigHolder) config).foregroundFlag).isEnabled()) {
                  Object migration;
                  try {
                     ReplayMetadata metadata = AnrCollector.readMetadata(sessionDir);
                     CrashReportHelper.prepare(metadata);
                     // Replay metadata is prepared and limited with 16 before a replay file is
                     // resolved with the same 16. A null metadata leaves replayFile null.
                     CrashReportHelper.limit(metadata, 16);
                     File replayFile = metadata != null ? CrashReportHelper.resolveFile(metadata, collector.storage, 16) : null;
                     AnrIncident incident = AnrIncidentFactory.create(context, new FileInputStream(traceFile), metadata,
                           ErrorHandler.createMetadata(), sessionDir.getName(), replayFile, background);
                     migration = incident;
                     incident.type = 1;
                     // The "trace-mig.txt" marker is written before the incident is inserted. If
                     // insertion throws, the failure branch writes the same marker again.
                     AccessUtils.createMarkerFile(traceFile, "trace-mig.txt");
                     incident.version = "v2";
                     ViewBindings.insert(incident);
                     CoreUtilsKt.logCrashInfo("ANRs-V2 -> Session " + sessionDir.getName() + " migrated");
                  } catch (Throwable exception) {
                     migration = kotlin.ResultKt.createFailure(exception);
                  }
                  // Any creation or insertion error marks the trace as migrated, and
                  // resultOrFallback then yields null for that failure.
                  if ((migration instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) migration).exception : null) != null) {
                     AccessUtils.createMarkerFile(traceFile, "trace-mig.txt");
                  }
                  value = (AnrIncident) CoreUtilsKt.resultOrFallback(migration, null, "ANRs-V2 -> Error while creating Anr incident.");
               }
            }
            return value;
         }
         // Returns a Pair of the attachment and a built request. The request is null when the
         // incident has no crash token.
         case 6: {
            AttachmentMeta attachment = (AttachmentMeta) p0;
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            ((AttachmentUploader) this.receiver).getClass();
            TerminationIncident incident = (TerminationIncident) this.argument;
            String crashToken = incident.crashToken;
            if (crashToken != null) {
               Pattern pattern = Pattern.compile(":crash_token");
               Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
               // Puts the token into the path, so token "abc" gives "/crashes/abc/attachments".
               String endpoint = pattern.matcher("/crashes/:crash_token/attachments").replaceAll(crashToken);
               Intrinsics.checkNotNullExpressionValue(endpoint, "replaceAll(...)");
               RequestBuilder builder = new RequestBuilder();
               builder.endpoint = endpoint;
               builder.method = "POST";
               builder.requestType = 2;
               ConfigProvider.applyIncidentState(builder, incident.requestState);
               Attachment.Type type = attachment.type;
               if (type != null) {
                  // The file type is sent as the "metadata[file_type]" part only when the
                  // attachment has a type.
                  builder.addParameter(new MultipartPart(type, "metadata[file_type]"));
               }
               String duration = attachment.duration;
               // Duration is sent only for audio attachments. For any other type value stays null,
               // so no "metadata[duration]" field is added.
               if (duration != null) {
                  if (attachment.type == Attachment.Type.AUDIO) {
                     audioDuration = duration;
                     value = audioDuration;
                  }
                  if (value != null) {
                     ListSync.addField("metadata[duration]", audioDuration, builder);
                  }
               }
               String filePath = attachment.filePath;
               String fileType = attachment.fileType;
               // A file part is attached only when both path and file type are present. Otherwise
               // the request carries only the metadata parameters.
               if (filePath != null && fileType != null) {
                  String metadata = attachment.getPayload();
                  builder.fileToUpload = new com.instabug.featuresrequest.ui.custom.o_2("file", filePath, fileType, metadata, 25);
               }
               value = builder.build();
            }
            return new Pair(attachment, value);
         }
         // Pairs the captured JSON payload with the response and maps it through the
         // configurator's listener. A non-null parsed result is queued as a ProcessingTask with id
         // 18, and a null result does nothing.
         default: {
            RequestResponse requestResponse = (RequestResponse) p0;
            ApmConfigurator configurator = (ApmConfigurator) this.receiver;
            configurator.getClass();
            JSONObject payload = (JSONObject) this.argument;
            Pair pair = new Pair(payload, requestResponse);
            ParsedResponse parsed = (ParsedResponse) ((ResponseMapper) configurator.listener).map(pair);
            if (parsed != null) {
               ((ResponseHandler) configurator.owner).getClass();
               com.instabug.library.util.threading.c_2.k(new ProcessingTask(18, parsed));
            }
            return Unit.INSTANCE;
         }
      }
   }
}
