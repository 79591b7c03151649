/*
 * Holds branches of a handler whose behaviour is picked by a kind number, with two untyped fields,
 * first and second, that each branch casts to the collaborators it needs. The kind 8 accept branch
 * takes a download task and an emitter and decides whether the task fails, finishes without a
 * download, completes, completes with metadata only, downloads from a cached URL, or first
 * requests a fresh URL. The default accept branch hands a Throwable to a downloader, and the kind
 * 17 apply branch turns a profile and a query into a recipient search. enqueueCommands posts
 * render commands, or holds them until a dispatch target exists, and m0 sets report categories and
 * starts the reporting screens.
 */
package callbacks2;

// Kinds of callbacks2.ActionHandler that nothing builds (no `new ActionHandler(5`, `(8`, `(17` and no caller
// of accept with another kind or of enqueueCommands, in src/main/java or stubs), written against an
// older model (UnitContentDownloadTask.updateState, entities.UnitEntity/UnitFile/VersionInfo, pools.*,
// dispatchers.*, profiles.*, api.*). Moved here verbatim from ActionHandler.java; this file stays out of the
// build (raw code, not compiled).
// Kind 10, at the end, is built only by code that nothing builds.

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadErrorHandler;
import entities.UnitFile;
import entities.VersionInfo;
import entities.UnitEntity;

final class ActionHandlerUnusedKinds {

    // ActionHandler(int kind), kind 5:
            case 5: {
                // first gets the dispatcher that enqueueCommands casts back, and second gets the
                // pool.
                this.first = new MultiDispatcher(8);
                this.second = new pools.Pool(15);
                return;
            }

    // accept(Object), kind 8:
            case 8: {
                Intrinsics.checkNotNullParameter((clock.ClockTick) object, "it");
                // For this kind, first holds the task and second the emitter. task.unit is read
                // only after updateState has run, so the checks below see whatever that call
                // changed.
                UnitContentDownloadTask task = (UnitContentDownloadTask) this.first;
                task.getClass();
                task.updateState();
                UnitEntity unit = task.unit;
                // GENERIC is the failure kind used by both early exits below.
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
                        boolean forceRefresh = task.forceRefresh;
                        // downloadRequired works as a 0/1 flag. forceRefresh sets it to 1 at once;
                        // otherwise it is worked out from the unit's type, its e_2.v0 check, local
                        // content and URL age.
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
                            // For example, a unit whose type is in DOWNLOADABLE_TYPES, whose
                            // e_2.v0 check is false and with hasLocalContent false gets
                            // downloadRequired 1. A null unit makes downloadable false, which
                            // gives 0.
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
                                            // With lastRequest 1000 and now 1500 the gap is 500,
                                            // so expired is 0; with now 1700 the gap is 700, so
                                            // expired is 1. A null lastRequest counts as 0, so any
                                            // clock value above 600 reports the URL as expired.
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
                        // The outcomes are tried in this order, so a unit that does not need
                        // content and needs no download finishes without a download even when its
                        // content is complete. The first test is 0 unless the unit both requires
                        // content and fails the e_2.v0 check.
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
                            // A cached URL is reused only when no download is required; any other
                            // case, including a missing cache entry, asks for a fresh URL.
                            if (downloadRequired == 0 && url != null) {
                                UnitContentDownloadTask.downloadFrom(task, emitter, url);
                            } else {
                                // The phase is set before the request is built, so progress reads
                                // RETRIEVING_URL while the URL is pending.
                                task.progress.setPhase(DownloadProgress.Phase.RETRIEVING_URL);
                                UnitEntity target = task.unit;
                                // task.unit is read again here, and a null unit throws from this
                                // check before any request is built.
                                Intrinsics.checkNotNull(target);
                                UnitType type = unittypes.UnitTypes.typeOf(target);
                                String identifier = unittypes.UnitTypes.getIdentifier(target);
                                UnitFile file = target.getFile();
                                String fileUrl = file != null ? file.getUrl() : null;
                                UnitFile namedFile = target.getFile();
                                // fallbackName is set to null and never changed, so a unit without
                                // a file passes a null file name.
                                String fileName = namedFile != null ? namedFile.getName() : fallbackName;
                                String title = target.getTitle();
                                VersionInfo versionInfo = target.getVersionInfo();
                                VimeoUnitResolver resolver = (VimeoUnitResolver) task.resolver;
                                resolver.getClass();
                                Intrinsics.checkNotNullParameter(type, "unitType");
                                content.UnitUrlRequest urlRequest = new content.UnitUrlRequest(type, versionInfo, title, identifier, resolver, fileUrl, fileName);
                                // The URL request runs when the single is subscribed. Its result
                                // goes to onSuccess, built with the task, unit and emitter, and a
                                // failure goes to DownloadErrorHandler with the task and emitter.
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
                // The cast comes before the null check, so a non-Throwable argument fails with
                // ClassCastException, not with the parameter check.
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                emitters.Emitter emitter = (emitters.Emitter) this.second;
                ((HtmlUnitDownloader) this.first).onError(emitter, throwable);
                return;
            }

    // apply(Object), kind 17:
            case 17: {
                // Here first holds the MessageSender and second the query string, and both are
                // cast before use.
                profiles.Profile profile = (profiles.Profile) object;
                Intrinsics.checkNotNullParameter(profile, "profile");
                MessagesRepository repository = ((MessageSender) this.first).repository;
                repository.getClass();
                String query = (String) this.second;
                Intrinsics.checkNotNullParameter(query, "query");
                single.Single result;
                // An empty query skips the API call and yields a single holding a freshly built
                // MessageSearchRecipientsJson.
                if (query.length() == 0) {
                    result = single.Single.just(new MessageSearchRecipientsJson());
                } else {
                    api.ApiClient client = repository.client;
                    client.getClass();
                    result = api.ApiClient.execute(client, new api.ApiCall(query, 1)).map(messages.RecipientMappers.TO_RESULT);
                }
                // Both branches are mapped through the same TaskHandler, which carries the profile
                // into the result.
                return result.map(new TaskHandler(6, profile));
            }

    // kind 5 (the dispatcher built by the kind 5 constructor):

    public void enqueueCommands(rendercommands.Command... commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        // first holds the MultiDispatcher built by the kind 5 constructor.
        MultiDispatcher dispatcher = (MultiDispatcher) this.first;
        dispatcher.getClass();
        dispatchers.Dispatcher target = (dispatchers.Dispatcher) dispatcher.target;
        // With a target, the whole command array goes to the target's handler in one posted
        // runnable. Without one, the array is appended to pending as a single element.
        if (target != null) {
            ((Handler) target.handler).post(new runnables.MultiRunnable(target, 28, commands));
        } else {
            ((ArrayList) dispatcher.pending).add(commands);
        }
    }

    // m0(Uri, String...), kind 10: built only by zenderel.BugReportPlugin.createPlugin, and nothing builds the plugin.
        logging.Logger.debug("IBG-BR", "[BugReportingPromptItem#onInvoke] Invoking ...");
        /**
         * For this kind, second holds the plugin and first the Context used to start both
         * activities.
         */
        zenderel.BugReportPlugin promptItem = (zenderel.BugReportPlugin) this.second;
        Context context = (Context) this.first;
        promptItem.getClass();
        logging.Logger.debug("IBG-BR", "[BugReportingPromptItem#invoke] invoking...");
        /**
         * The invocation state is reset before the new bug request is handled and the screens are
         * opened.
         */
        invocation.InvocationState.reset();
        logging.Logger.info("IBG-BR", "Handle invocation request new bug");
        android.support.v4.media.session.b_2.g(uri);
        /**
         * When a_3 is present, its categories are replaced by a new list holding "Report a
         * problem" first, then each option in the given order.
         */
        if (com.instabug.bug.o_2.e().a_3 != null) {
            com.instabug.bug.o_2.e().a_3.categories = new ArrayList<>();
            com.instabug.bug.o_2.e().a_3.addCategory("Report a problem");
            for (String option : options) {
                com.instabug.bug.o_2.e().a_3.addCategory(option);
            }
        }
        android.support.v4.media.session.b_2.m();
        /**
         * The dialog activity is started first, then the reporting container with its extra and
         * flags.
         */
        context.startActivity(InstabugDialogActivity.N(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 162);
        intent.setFlags(0x10000000);
        intent.addFlags(0x10000);
        context.startActivity(intent);
}
