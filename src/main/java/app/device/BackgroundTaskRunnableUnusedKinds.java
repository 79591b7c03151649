package app.device;

// Kinds of app.device.BackgroundTaskRunnable that nothing builds, moved here verbatim from BackgroundTaskRunnable.java;
// this file stays out of the build (raw code, not compiled). The tree builds BackgroundTaskRunnable only as kind 18
// (`new BackgroundTaskRunnable(18`, app.events.SdkEventHandler) and through its survey constructor. Kind 10 runs
// CommonUtils.process over work.WorkRegistry.entries and kind 11 opens the chat screen through e_2.b(Context): both names
// are declared nowhere in the tree and no served library holds them.

import work.WorkRegistry;


            case 10:
                CommonUtils.process(WorkRegistry.entries);
                return;
            case 11:
                ChatPlugin chatPlugin = (ChatPlugin) com.instabug.library.core.plugin.f_2.a(ChatPlugin.class);
                // Opens the screen only when the plugin has an app context and in-app messaging is
                // enabled.
                if (chatPlugin != null && chatPlugin.isAppContextAvailable() && DownloadQueueCleaner.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED) {
                    ChatPlugin contextPlugin = (ChatPlugin) com.instabug.library.core.plugin.f_2.a(ChatPlugin.class);
                    if (contextPlugin != null) {
                        Context appContext = contextPlugin.getAppContext();
                        if (appContext != null) {
                            appContext.startActivity(com.google.common.reflect.e_2.b(appContext));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
