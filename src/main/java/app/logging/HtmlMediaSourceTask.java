/*
 * Serves two roles on one piece of text. As an observable source it searches the text for the src
 * of the first iframe, falling back to the first audio tag, and emits the result once before
 * completing. As a job it records the text as a log entry whose level depends on mode, but only
 * while the INSTABUG_LOGS feature is not disabled.
 */
package app.logging;

import app.collections.SetUtils;
import app.content.TextProvider;
import app.html.ResultWrapper;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import app.api.VoidJob;
import app.util2.CoreUtils;

import com.instabug.library.Feature;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.v_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Set;

import kotlin.text.RegexOption;

/**
 * Extracts the media source of an HTML snippet, or records the text as an Instabug log entry.
 */
public final class HtmlMediaSourceTask implements TextProvider, ObservableOnSubscribe, VoidJob {
    public final int mode;
    public final String text;

    public HtmlMediaSourceTask(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        RegexOption dotMatchesAll = RegexOption.DOT_MATCHES_ALL;
        Set options = SetUtils.asSet(new RegexOption[]{ignoreCase, dotMatchesAll});
        String text = this.text;
        // Group 1 is the quoted src value. Case-insensitive, dot-matches-all matching lets <IFRAME
        // SRC='a.mp4'> and tags spanning several lines match, capturing a.mp4.
        String source = CoreUtils.findGroup(text, "<iframe.*?src\\s*=\\s*[\"'](.*?)[\"'].*?<\\/iframe>", 1, options, null, 24);
        // Falls back to an audio tag when no iframe source is present
        if (source == null) {
            source = CoreUtils.findGroup(text, "<audio.*?src\\s*=\\s*[\"'](.*?)[\"'].*?<\\/audio>", 1,
                    SetUtils.asSet(new RegexOption[]{ignoreCase, dotMatchesAll}), null, 24);
        }
        // The wrapper is emitted even when both searches return null.
        emitter.onNext(new ResultWrapper(source));
        emitter.onComplete();
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void run() {
        // Mode 0 logs at level E and every other mode at level I; the timestamp is taken when run
        // executes, not when the task is built.
        switch (mode) {
            case 0:
                if (v_2.h().f("INSTABUG_LOGS") != Feature.State.DISABLED) {
                    InstabugLogEntry entry = new InstabugLogEntry();
                    entry.setMessage(text);
                    entry.logLevel = InstabugLog.LogLevel.E;
                    entry.timestamp = System.currentTimeMillis();
                    InstabugLogRecorder.add(entry);
                }
                return;
            default:
                if (v_2.h().f("INSTABUG_LOGS") != Feature.State.DISABLED) {
                    InstabugLogEntry entry = new InstabugLogEntry();
                    entry.setMessage(text);
                    entry.logLevel = InstabugLog.LogLevel.I;
                    entry.timestamp = System.currentTimeMillis();
                    InstabugLogRecorder.add(entry);
                }
                return;
        }
    }
}
