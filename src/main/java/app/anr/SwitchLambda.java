/*
 * Runs one of several zero-argument deferred actions, chosen by an integer kind fixed at
 * construction, with the two captured objects cast to types that depend on that kind. Some kinds
 * re-parse configuration once features are fetched and refresh dependent state. One kind builds
 * and returns a non-cancelable progress dialog, and another syncs an item's id into a tracker's
 * selected set. Several kinds drive a hub data store through initialization, log insertion, or an
 * initialize-or-clear decision on fetched features. Failures in those store kinds are caught and
 * handed to a reporter rather than thrown, and the instance keeps no mutable state, so invoking it
 * repeatedly repeats the same action.
 */
package app.anr;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.instabug.library.R;


import java.util.Set;



import anrplugin.AnrServiceLocator;
import anr.background.BackgroundAnrPlugin;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import cacheentries.CacheItem;
import caching.CacheManager;
import kotlin.Lazy;
import kotlin.Unit;
import datahub.HubDataStore;
import datahub.OperationsDirectory;
import datahub.StoreConfig;
import ui.dialog.LoadingDialogHolder;
import events.CoreEvent;
import events.FeaturesFetched;
import featureconfig.FeatureConfigHolder;
import features.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.DrawableTint;
import logging.HubLogger;
import reporting.log.LogEntry;
import mappers.UnitMapper;
import operations.ClearOperation;
import operations.StoreOperation;
import repro.ReproConfigListener;
import reprohandling.ConfigurationHandler;
import resulthandling.ResultReporter;
import kotlin.ResultKt;
import runnables.IndexedRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repro.ConfigListener;
import settings.SelectableItem;
import settings.SelectionTracker;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code receiver} and {@code argument} carry its captured values.
 */
public final class SwitchLambda
    extends Lambda
    implements Function0 {
  /**
   * Selects the branch in invoke; it also decides which casts receiver and argument must survive.
   */
  public final int kind;
  public final Object receiver;
  public final Object argument;

  /**
   * Argument order differs from the field order: the receiver comes first, then the kind, then the
   * argument.
   */
  public SwitchLambda(Object receiver, int kind, Object argument) {
    super(0);
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    // The kind fixes the runtime types of receiver and argument. A mismatched pair fails with a
    // ClassCastException at the first cast. Kinds not listed below do nothing.
    switch (this.kind) {
      case 1:
        ((ReproConfigListener) AnrServiceLocator.configHandler.getValue())
            .parseConfigurations(((FeaturesFetched) (CoreEvent) this.receiver).response);
        // Runs after the fetched response has been parsed, so the enabled-state update sees the
        // new configuration.
        BackgroundAnrPlugin.updateEnabledState((BackgroundAnrPlugin) this.argument);
        return Unit.INSTANCE;
      case 2:
        {
          ConfigurationHandler handler = (ConfigurationHandler) this.receiver;
          ConfigListener listener = (ConfigListener) handler.configListener.getValue();
          // The current configuration is applied before the captured string is parsed, and the
          // handler is notified only after both steps.
          listener.apply(FeatureConfigHolder.currentConfig());
          ((ReproConfigListener) FeatureConfigHolder.reproListener.getValue())
              .parseConfigurations((String) this.argument);
          ConfigurationHandler.notifyConfigured(handler);
          return Unit.INSTANCE;
        }
      case 6:
        {
          LoadingDialogHolder thisObject = (LoadingDialogHolder) this.receiver;
          int theme = thisObject.resId;
          // The activity serves as both the dialog's context and the inflation context; the theme
          // resource comes from the holder.
          AppCompatActivity activity = (AppCompatActivity) this.argument;
          AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
          View view = View.inflate(activity,
                                   R.layout.instabug_progress_dialog,
                                   null);
          builder.setView(view);
          // Back presses and outside taps will not dismiss the dialog, so whoever shows it must
          // dismiss it.
          builder.setCancelable(false);
          // Throws a NullPointerException here if inflation yielded null, before any view lookup.
          Intrinsics.checkNotNullExpressionValue(view, "view");
          TextView progressTV =
              (TextView) view.findViewById(R.id.ib_progress_text);
          // A missing text or progress view is skipped rather than treated as an error, so layouts
          // without them still produce a dialog.
          if (progressTV != null) {
            progressTV.setText(thisObject.text);
          }
          ProgressBar progressBar =
              (ProgressBar) view.findViewById(R.id.ib_progress_bar);
          if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
            DrawableTint.setTint(progressBar.getIndeterminateDrawable(),
                                 thisObject.color);
          }
          // Unlike the other kinds, this one returns the built dialog rather than Unit.
          return builder.create();
        }
      case 7:
        {
          SelectionTracker tracker = (SelectionTracker) this.argument;
          Function1 predicate = tracker.selectionPredicate();
          SelectableItem item = (SelectableItem) this.receiver;
          // The predicate decides membership. For example, if it returns true for an item with id
          // 5 and the set is {3}, the set becomes {3, 5}; if it returns false, 5 is removed when
          // present.
          boolean selected = (Boolean) predicate.invoke(item);
          Set set = tracker.selectedIds;
          if (selected) {
            int value = item.id();
            if (!set.contains(value)) {
              set.add(value);
            }
          } else {
            int value = item.id();
            if (set.contains(value)) {
              set.remove(value);
            }
          }
          // Called whether or not the set actually changed.
          tracker.notifyChanged();
          return Unit.INSTANCE;
        }
      case 18:
        {
          CacheManager manager = (CacheManager) this.receiver;
          CacheItem item = (CacheItem) this.argument;
          // Only wraps the manager and item in an IndexedRunnable of kind 22 and passes it on;
          // none of that runnable's work happens in this case.
          com.instabug.library.util.threading.c_2.k(new IndexedRunnable(manager, 22, item));
          return Unit.INSTANCE;
        }
      case 20:
        {
          HubDataStore dataStore = (HubDataStore) this.receiver;
          OperationsDirectory opsDirectory = (OperationsDirectory) this.argument;
          Object result;
          try {
            HubLogger.debug("[Hub] " + dataStore.name() + " data store is being initialized with ops dir " + opsDirectory);
            // The ops directory must be set before initialize so that initialization can use it.
            dataStore.opsDirectory = opsDirectory;
            dataStore.initialize();
            result = Boolean.TRUE;
          } catch (Throwable e) {
            // Any throwable, including one from initialize, becomes a failure result instead of
            // escaping invoke.
            result = ResultKt.createFailure(e);
          }
          // On success the result is TRUE; on failure the reporter receives the failure, the
          // message and FALSE as the fallback value.
          return (Boolean) ResultReporter.getOrDefault(result,
                                                       Boolean.FALSE,
                                                       "[Hub] Error while initializing " + dataStore.name() + " data store.",
                                                       null,
                                                       12);
        }
      case 21:
        {
          HubDataStore dataStore = (HubDataStore) this.receiver;
          LogEntry logEntry = (LogEntry) this.argument;
          Object result;
          try {
            HubLogger.debug("[Hub] Inserting log in " + dataStore.name() + " data store");
            StoreConfig storeConfig = dataStore.storeConfig;
            // The log entry is wrapped in a StoreOperation built with the store's own config and
            // run through a Unit mapper.
            result = (Unit) dataStore.execute(new StoreOperation(logEntry, 3, storeConfig),
                                              new UnitMapper(0));
          } catch (Throwable e) {
            result = ResultKt.createFailure(e);
          }
          // Reports only when the result holds a failure; either way this kind returns Unit, so
          // callers never see the exception.
          ResultReporter.reportFailure(result,
                                       "[Hub] Error while store log in " + dataStore.name() + " data store.",
                                       null,
                                       6);
          return Unit.INSTANCE;
        }
      case 22:
        {
          HubDataStore dataStore = (HubDataStore) this.receiver;
          CoreEvent event = (CoreEvent) this.argument;
          // Every event is logged, but only FeaturesFetched leads to further work; any other event
          // returns Unit with no store change.
          HubLogger.debug("[Hub] " + dataStore.featureName + " data store received event " + event);
          Unit unit = Unit.INSTANCE;
          // Once features are fetched the store is initialized or cleared depending on the feature state.
          if (event instanceof FeaturesFetched) {
            String featureName = dataStore.featureName;
            Object result;
            try {
              HubDataStore enabledStore;
              // The store counts as enabled only while the INSTABUG_LOGS flag is on; otherwise it
              // is cleared instead of initialized.
              if (FeatureFlags.isEnabled("INSTABUG_LOGS")) {
                enabledStore = dataStore;
              } else {
                enabledStore = null;
              }
              if (enabledStore != null) {
                HubLogger.info("[Hub] " + featureName + "feature is enabled, initializing");
                enabledStore.initialize();
                result = unit;
              } else {
                HubLogger.info("[Hub] " + featureName + " feature is disabled, deleting ...");
                StoreConfig dataStoreConfig = dataStore.storeConfig;
                UnitMapper mapper = new UnitMapper(0);
                result = (Unit) dataStore.execute(new ClearOperation(1, dataStoreConfig), mapper);
              }
            } catch (Throwable e) {
              result = ResultKt.createFailure(e);
            }
            ResultReporter.reportFailure(result,
                                         "[Hub] Error while handing " + featureName + " feature state changes.",
                                         null,
                                         6);
          }
          return unit;
        }
      case 23:
        {
          HubDataStore dataStore = (HubDataStore) this.receiver;
          CoreEvent event = (CoreEvent) this.argument;
          // Same flow as the previous kind, except the feature check below uses the NETWORK_LOGS
          // flag.
          HubLogger.debug("[Hub] " + dataStore.featureName + " data store received event " + event);
          Unit unit = Unit.INSTANCE;
          // Once features are fetched the store is initialized or cleared depending on the feature state.
          if (event instanceof FeaturesFetched) {
            String featureName = dataStore.featureName;
            Object result;
            try {
              HubDataStore enabledStore;
              if (FeatureFlags.isEnabled("NETWORK_LOGS")) {
                enabledStore = dataStore;
              } else {
                enabledStore = null;
              }
              if (enabledStore != null) {
                HubLogger.info("[Hub] " + featureName + "feature is enabled, initializing");
                enabledStore.initialize();
                result = unit;
              } else {
                HubLogger.info("[Hub] " + featureName + " feature is disabled, deleting ...");
                StoreConfig dataStoreConfig = dataStore.storeConfig;
                UnitMapper mapper = new UnitMapper(0);
                // When the flag is off, the store's data is cleared through a ClearOperation built
                // with the store's config.
                result = (Unit) dataStore.execute(new ClearOperation(1, dataStoreConfig), mapper);
              }
            } catch (Throwable e) {
              result = ResultKt.createFailure(e);
            }
            ResultReporter.reportFailure(result,
                                         "[Hub] Error while handing " + featureName + " feature state changes.",
                                         null,
                                         6);
          }
          // Unit is returned whether the event was acted on, ignored or failed.
          return unit;
        }
    }
    // Kinds not listed above do nothing.
    return Unit.INSTANCE;
  }
}
