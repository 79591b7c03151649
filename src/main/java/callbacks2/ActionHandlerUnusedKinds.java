package callbacks2;

// Kinds of callbacks2.ActionHandler that nothing builds (no `new ActionHandler(5`, `(8`, `(17` and no caller
// of accept with another kind or of enqueueCommands, in src/main/java or stubs), written against an
// older model (UnitContentDownloadTask.updateState, entities.UnitEntity/UnitFile/VersionInfo, pools.*,
// dispatchers.*, profiles.*, api.*). Moved here verbatim from ActionHandler.java; this file stays out of the
// build (raw code, not compiled).
// Kinds 10 and 21, at the end, are built only by code that nothing calls or builds.

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadErrorHandler;
import entities.UnitFile;
import entities.VersionInfo;
import entities.UnitEntity;

final class ActionHandlerUnusedKinds {

    // ActionHandler(int kind), kind 5:
            case 5: {
                this.first = new MultiDispatcher(8);
                this.second = new pools.Pool(15);
                return;
            }

    // accept(Object), kind 8:
            case 8: {
                // Kind 8: runs the download decision for the task in first on every clock tick.
                // The emitter in second receives the outcome.
                Intrinsics.checkNotNullParameter((clock.ClockTick) object, "it");
                UnitContentDownloadTask task = (UnitContentDownloadTask) this.first;
                task.getClass();
                task.updateState();
                UnitEntity unit = task.unit;
                downloaderrors.ErrorKind error = downloaderrors.ErrorKind.GENERIC;
                emitters.Emitter emitter = (emitters.Emitter) this.second;
                // A missing unit, or a realm unit that fails RealmObject.isValid, ends the task as a
                // recoverable error before any download decision.
                if (unit == null) {
                    task.progress.setPhase(DownloadProgress.Phase.ERROR_RECOVERABLE);
                    task.fail(emitter, new downloaderrors.DownloadFailure(error));
                } else {
                    boolean isRealmUnit = unit instanceof realmunits.RealmUnit;
                    String fallbackName = null;
                    realmunits.RealmUnit realmUnit;
                    if (isRealmUnit) {
                        realmUnit = (realmunits.RealmUnit) unit;
                    } else {
                        realmUnit = null;
                    }
                    if (realmUnit != null && !RealmObject.isValid(realmUnit)) {
                        task.progress.setPhase(DownloadProgress.Phase.ERROR_RECOVERABLE);
                        task.fail(emitter, new downloaderrors.DownloadFailure(error));
                    } else {
                        // A forced refresh always requires a download. Without one, a download is
                        // needed only for a downloadable type where e_2.v0 is false. It is then
                        // needed either because there is no local content or because the cached
                        // URL has expired.
                        boolean forceRefresh = task.forceRefresh;
                        int downloadRequired;
                        if (!forceRefresh) {
                            UnitEntity currentUnit = task.unit;
                            boolean downloadable;
                            if (currentUnit != null) {
                                UnitType type = unittypes.UnitTypes.typeOf(currentUnit);
                                downloadable = unittypes.UnitTypes.DOWNLOADABLE_TYPES.contains(type);
                            } else {
                                downloadable = false;
                            }
                            UnitEntity checkedUnit = task.unit;
                            if ((checkedUnit != null ? !com.google.common.reflect.e_2.v0(checkedUnit) : true) && downloadable) {
                                if (!task.hasLocalContent) {
                                    downloadRequired = 1;
                                } else {
                                    UnitEntity sourceUnit = task.unit;
                                    boolean hasExternalSource = sourceUnit != null ? com.google.common.reflect.e_2.v0(sourceUnit) : false;
                                    UnitEntity typedUnit = task.unit;
                                    boolean urlExpires;
                                    if (typedUnit != null) {
                                        UnitType type = unittypes.UnitTypes.typeOf(typedUnit);
                                        urlExpires = unittypes.UnitTypes.URL_EXPIRING_TYPES.contains(type);
                                    } else {
                                        urlExpires = false;
                                    }
                                    int expired;
                                    if (urlExpires || hasExternalSource) {
                                        if (!forceRefresh) {
                                            long now = clock.Clock.nowSeconds();
                                            Long lastRequest = task.lastUrlRequestTime;
                                            // a resolved content URL is reused for up to 600 seconds
                                            if (now - (lastRequest != null ? lastRequest.longValue() : 0L) <= 600L) {
                                                expired = 0;
                                            } else {
                                                expired = 1;
                                            }
                                        } else {
                                            expired = 1;
                                        }
                                    } else {
                                        expired = 0;
                                    }
                                    if (expired != 0) {
                                        downloadRequired = 1;
                                    } else {
                                        downloadRequired = 0;
                                    }
                                }
                            } else {
                                downloadRequired = 0;
                            }
                        } else {
                            downloadRequired = 1;
                        }
                        // The checks run in a fixed order. A unit that needs no content, or for
                        // which e_2.v0 holds, finishes only when no download is required. Next,
                        // complete content ends the task. Next, a metadata-only task without
                        // includeContent ends with the metadata phase. Only then is content
                        // downloaded.
                        if ((unittypes.UnitTypes.requiresContent(unit) && !com.google.common.reflect.e_2.v0(unit) ? 1 : 0) == 0 && downloadRequired == 0) {
                            task.finishWithoutDownload(emitter);
                        } else if (task.contentComplete && downloadRequired == 0) {
                            task.progress.setPhase(DownloadProgress.Phase.COMPLETED);
                            task.complete(emitter);
                        } else if ((task.metadataOnly && !task.includeContent ? 0 : 1) == 0) {
                            task.progress.setPhase(DownloadProgress.Phase.COMPLETED_METADATA_ONLY);
                            task.complete(emitter);
                        } else {
                            urlcache.UrlCacheEntry cacheEntry = task.urlCache;
                            String url;
                            if (cacheEntry != null) {
                                url = cacheEntry.url;
                            } else {
                                url = null;
                            }
                            // A cached URL is reused only when no download is required. Otherwise
                            // a fresh URL is requested first.
                            if (downloadRequired == 0 && url != null) {
                                UnitContentDownloadTask.downloadFrom(task, emitter, url);
                            } else {
                                // The phase is set before the URL request starts, so observers see
                                // RETRIEVING_URL while it runs. The success callback continues the
                                // download with target and emitter. Failures go to
                                // DownloadErrorHandler.
                                task.progress.setPhase(DownloadProgress.Phase.RETRIEVING_URL);
                                UnitEntity target = task.unit;
                                Intrinsics.checkNotNull(target);
                                UnitType type = unittypes.UnitTypes.typeOf(target);
                                String identifier = unittypes.UnitTypes.getIdentifier(target);
                                UnitFile file = target.getFile();
                                String fileUrl = file != null ? file.getUrl() : null;
                                UnitFile namedFile = target.getFile();
                                String fileName = namedFile != null ? namedFile.getName() : fallbackName;
                                String title = target.getTitle();
                                VersionInfo versionInfo = target.getVersionInfo();
                                VimeoUnitResolver resolver = (VimeoUnitResolver) task.resolver;
                                resolver.getClass();
                                Intrinsics.checkNotNullParameter(type, "unitType");
                                content.UnitUrlRequest urlRequest = new content.UnitUrlRequest(type, versionInfo, title, identifier, resolver, fileUrl, fileName);
                                single.Single urlSingle = new singles.CallableSingle(1, urlRequest);
                                callbackimpl.Callback onSuccess = new callbackimpl.Callback(task, target, emitter, 24);
                                DownloadErrorHandler onError = new DownloadErrorHandler(task, emitter, 0);
                                actions.Action onComplete = io.reactivex.rxjava3.internal.functions.b_2.c;
                                urlSingle.subscribe(new observers.CallbackObserver(onSuccess, onError, onComplete));
                            }
                        }
                    }
                }
                return;
            }

    // accept(Object), every other kind:
            // Every other kind forwards the error, together with the emitter in second, to the
            // downloader in first.
            default: {
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                emitters.Emitter emitter = (emitters.Emitter) this.second;
                ((HtmlUnitDownloader) this.first).onError(emitter, throwable);
                return;
            }

    // apply(Object), kind 17:
            case 17: {
                profiles.Profile profile = (profiles.Profile) object;
                Intrinsics.checkNotNullParameter(profile, "profile");
                MessagesRepository repository = ((MessageSender) this.first).repository;
                repository.getClass();
                String query = (String) this.second;
                Intrinsics.checkNotNullParameter(query, "query");
                single.Single result;
                // An empty query skips the network and yields an empty recipients result. Both
                // paths are then mapped with the profile.
                if (query.length() == 0) {
                    result = single.Single.just(new MessageSearchRecipientsJson());
                } else {
                    api.ApiClient client = repository.client;
                    client.getClass();
                    result = api.ApiClient.execute(client, new api.ApiCall(query, 1)).map(messages.RecipientMappers.TO_RESULT);
                }
                return result.map(new TaskHandler(6, profile));
            }

    // kind 5 (the dispatcher built by the kind 5 constructor):

    /**
     * Posts the commands to the target's handler once a target is set. Until then each call's
     * array is appended to pending, which keeps the calls in order.
     */
    public void enqueueCommands(rendercommands.Command... commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        MultiDispatcher dispatcher = (MultiDispatcher) this.first;
        dispatcher.getClass();
        dispatchers.Dispatcher target = (dispatchers.Dispatcher) dispatcher.target;
        if (target != null) {
            ((Handler) target.handler).post(new runnables.MultiRunnable(target, 28, commands));
        } else {
            ((ArrayList) dispatcher.pending).add(commands);
        }
    }

    // onSucceeded(Object) (RequestCallbacks), kind 21: built only by app.courses.testing.NonFatalsReporter.sendDiagnostics,
    // which nothing calls; it needs the non-fatals, SDK-events and custom-traces packages, declared nowhere.
    public void onSucceeded(Object object) throws JSONException {
        RequestResponse response = (RequestResponse) object;
        requests.DiagnosticsSyncRequest request = (requests.DiagnosticsSyncRequest) this.first;
        Iterable entries = (List) this.second;
        logging.Logger.debug("IBG-Core", "Diagnostics synced successfully");
        ((requests.DiagnosticsManager) request.manager).getClass();
        Intrinsics.checkNotNullExpressionValue(settings.CoreSettings.getInstance(), "getInstance()");
        long currentTimeMillis = System.currentTimeMillis();
        if (settings.SettingsPreferences.getInstance() != null) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.SettingsPreferences.getInstance().editor;
            if (editor != null) {
                editor.putLong("ib_non_fatals_last_sync", currentTimeMillis).apply();
            }
        }
        nonfatalsync.NonFatalsCleaner cleaner = nonfatals.NonFatalsLocator.getCleaner();
        if (cleaner != null) {
            cleaner.clear();
        }
        sdkeventsdata.SdkEventsRepository eventsRepository = sdkevents.SdkEventsLocator.INSTANCE.getEventsRepository();
        Iterator iterator = entries.iterator();
        ArrayList customTraces;
        Object eventsCandidate;
        // Finds the first entry keyed "sdk_events". The result is null when there is none. Every
        // entry must be a SyncEntry, or the cast fails.
        do {
            boolean hasNext = iterator.hasNext();
            customTraces = null;
            if (!hasNext) {
                eventsCandidate = null;
                break;
            }
            eventsCandidate = iterator.next();
        } while (!Intrinsics.areEqual(((network.SyncEntry) eventsCandidate).key, "sdk_events"));
        network.SyncEntry eventsEntry = (network.SyncEntry) eventsCandidate;
        int index = 0;
        if (eventsEntry != null) {
            Object eventsValue = eventsEntry.value;
            JSONArray array;
            if (eventsValue instanceof JSONArray) {
                array = (JSONArray) eventsValue;
            } else {
                array = null;
            }
            // Once the entry exists, an EventsTask is submitted even with an empty list. This
            // includes the case where its value is not a JSONArray.
            ArrayList sdkEvents = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException for an element that is not an object. The
                    // method declares that exception.
                    JSONObject jsonObject = array.getJSONObject(i);
                    app.event.SdkEvent event;
                    if (jsonObject != null) {
                        String key = jsonObject.optString("key", "");
                        Intrinsics.checkNotNullExpressionValue(key, "optString(EVENT_KEY_KEY, \"\")");
                        int count = jsonObject.optInt("count", 0);
                        event = new app.event.SdkEvent(key, count);
                        // Blank keys and non-positive counts are dropped. For example,
                        // {"key":"a","count":0} is skipped.
                        if (StringsKt.isBlank(key) || count <= 0) {
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    if (event != null) {
                        sdkEvents.add(event);
                    }
                }
            }
            sdkeventsdata.SdkEventsRepository.getExecutor().execute(new sdkeventstasks.EventsTask(eventsRepository, sdkEvents, 1));
        }
        traceshandling.CustomTracesHandler tracesHandler = traces.TracesLocator.getCustomTracesHandler();
        Iterator tracesIterator = entries.iterator();
        Object tracesCandidate;
        do {
            if (!tracesIterator.hasNext()) {
                tracesCandidate = null;
                break;
            }
            tracesCandidate = tracesIterator.next();
        } while (!Intrinsics.areEqual(((network.SyncEntry) tracesCandidate).key, "custom_traces"));
        network.SyncEntry tracesEntry = (network.SyncEntry) tracesCandidate;
        Object tracesValue;
        if (tracesEntry != null) {
            tracesValue = tracesEntry.value;
        } else {
            tracesValue = null;
        }
        JSONObject tracesObject;
        if (tracesValue instanceof JSONObject) {
            tracesObject = (JSONObject) tracesValue;
        } else {
            tracesObject = null;
        }
        // Traces are read from the "tl" array. A missing "n" gives an empty name, a missing "st"
        // gives 0, and a missing "dmus" gives -1.
        if (tracesObject != null) {
            JSONArray array = tracesObject.optJSONArray("tl");
            if (array != null) {
                customTraces = new ArrayList<>();
                int length = array.length();
                for (; index < length; index++) {
                    JSONObject jsonObject = array.getJSONObject(index);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "it.getJSONObject(i)");
                    String name = jsonObject.optString("n", "");
                    long startTime = jsonObject.optLong("st", 0L);
                    long duration = jsonObject.optLong("dmus", -1L);
                    Intrinsics.checkNotNullExpressionValue(name, "optString(CustomTracesMappingKeys.NAME, \"\")");
                    customTraces.add(new tracesmodel.CustomTrace(0L, name, duration, false, false, startTime, 109));
                }
            }
        }
        // The task is submitted even when customTraces is still null, which happens when there is
        // no entry or no "tl" array.
        tasks.TaskRunnable taskRunnable = new tasks.TaskRunnable(tracesHandler, 3, customTraces);
        tracesHandler.executor.execute(taskRunnable);
    }

    // m0(Uri, String...), kind 10: built only by zenderel.BugReportPlugin.createPlugin, and nothing builds the plugin.
        logging.Logger.debug("IBG-BR", "[BugReportingPromptItem#onInvoke] Invoking ...");
        zenderel.BugReportPlugin promptItem = (zenderel.BugReportPlugin) this.second;
        Context context = (Context) this.first;
        promptItem.getClass();
        logging.Logger.debug("IBG-BR", "[BugReportingPromptItem#invoke] invoking...");
        invocation.InvocationState.reset();
        logging.Logger.info("IBG-BR", "Handle invocation request new bug");
        android.support.v4.media.session.b_2.g(uri);
        if (com.instabug.bug.o_2.e().a_3 != null) {
            com.instabug.bug.o_2.e().a_3.categories = new ArrayList<>();
            com.instabug.bug.o_2.e().a_3.addCategory("Report a problem");
            for (String option : options) {
                com.instabug.bug.o_2.e().a_3.addCategory(option);
            }
        }
        android.support.v4.media.session.b_2.m();
        context.startActivity(InstabugDialogActivity.N(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 162);
        // setFlags replaces any earlier flags with NEW_TASK, and NO_ANIMATION is added afterwards.
        intent.setFlags(0x10000000);
        intent.addFlags(0x10000);
        context.startActivity(intent);
}
