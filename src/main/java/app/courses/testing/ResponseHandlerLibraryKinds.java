/*
 * Parses length-prefixed boxes of subtitle bytes into cue entries. It also acts as an
 * annotation-argument visitor whose methods mostly do nothing, and as a toolbar menu callback. The
 * type passed to the constructor decides what the shared target field holds. Only type 4 gets a
 * ByteReader, which parse reuses on every call. The menu methods read target as a Toolbar.
 */
package app.courses.testing;

import callbacks2.ActionHandler;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import fragments.ManagerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Second copy of library code merged into ResponseHandler: media3 (Mp4WebvttParser: parse,
 * parseToSubtitle, getCueReplacementBehavior, and the constructor's type 4 that gives it its
 * reader), kotlin-reflect (the KotlinSerializedIr annotation-argument visitor of
 * ReadKotlinClassHeaderAnnotationVisitor: k, l, n, o, p, s) and androidx.appcompat (Toolbar's
 * menu-builder callback: onMenuItemSelected, onMenuModeChange, which read Toolbar internals).
 * Nothing in the tree builds ResponseHandler for these roles (the constructor calls build types 0,
 * 1 and 8, and nothing calls ResponseHandler(int)). The lines are moved here verbatim; this file
 * stays out of the build: the build takes that code from the libraries themselves.
 */
public final class ResponseHandlerLibraryKinds implements kotlin.reflect.jvm.internal.impl.load.kotlin.n_2, subtitles.CueParser, menu.MenuCallback {
    public final int type;
    /**
     * Holds a ByteReader for type 4 and null for any other type. Each role casts it to the class
     * that role expects.
     */
    public final Object target;

    public ResponseHandlerLibraryKinds(int i) {
        this.type = i;
        switch (i) {
            case 4:
                this.target = new bytes.ByteReader();
                return;
            default:
                this.target = null;
                return;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void parse(byte[] bArr, int i, int i2, subtitles.ParseOptions options, bytes.ResultConsumer output) {
        // Resets the shared reader to end at i + i2 and moves it to i, so only the i2 bytes
        // starting at offset i are read; calls on one instance share this reader state.
        bytes.ByteReader reader = (bytes.ByteReader) this.target;
        reader.reset(bArr, i + i2);
        reader.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (reader.bytesLeft() > 0) {
            // Each top-level box begins with an 8-byte header: a size that counts the header
            // itself, then a type. Fewer than 8 bytes left fails this check.
            bytes.ParserChecks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            int boxSize = reader.readInt();
            // cue box
            if (reader.readInt() == 1987343459) {
                // Child boxes fill the rest of the cue box; for example, a 40-byte cue box leaves
                // 32 bytes for its children's headers and payloads.
                int remaining = boxSize - 8;
                CharSequence text = null;
                cues.CueBuilder builder = null;
                while (remaining > 0) {
                    bytes.ParserChecks.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    byte[] data = reader.data;
                    int position = reader.position;
                    int sdkVersion = bytes.PlatformInfo.sdkVersion;
                    // The child's payload is decoded as a string and then skipped, so the reader
                    // moves past every child, whether or not its type is used.
                    String payload = new String(data, position, payloadSize, com.google.common.base.h_2.c);
                    reader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // settings box
                    if (childType == 1937011815) {
                        webvtt.CueSettings settings = new webvtt.CueSettings();
                        webvtt.CueTextParser.parseSettings(payload, settings);
                        // A later settings box inside the same cue replaces the builder made from
                        // an earlier one.
                        builder = settings.toBuilder();
                    // payload box
                    } else if (childType == 1885436268) {
                        text = webvtt.CueTextParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no payload box still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                cues.CueEntry cue;
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    // Without a settings box, a default CueSettings builds the cue.
                    Pattern pattern = webvtt.CueTextParser.cuePattern;
                    webvtt.CueSettings settings = new webvtt.CueSettings();
                    settings.text = text;
                    cue = settings.toBuilder().build();
                }
                arrayList.add(cue);
            } else {
                // Any other box is skipped whole, using its declared size minus the 8 header bytes
                // already read.
                reader.skipBytes(boxSize - 8);
            }
        }
        // All cues from the buffer go out together as one TimedCues, with the same long value
        // given for both time arguments.
        output.accept(new subtitles.TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    @Override
    public subtitles.ParsedSubtitle parseToSubtitle(byte[] bArr, int i, int i2) {
        return common.CommonHelpers.toSubtitle(this, bArr, i2);
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    @Override
    public void k() {
    }

    @Override
    public void l(kotlin.reflect.jvm.internal.impl.name.h_2 name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
    }

    @Override
    public void n(kotlin.reflect.jvm.internal.impl.name.h_2 name, Object obj) {
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 o(kotlin.reflect.jvm.internal.impl.name.b_2 classId, kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        // Returning null gives no nested visitor for annotation arguments.
        return null;
    }

    @Override
    public void p(kotlin.reflect.jvm.internal.impl.name.h_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 classId, kotlin.reflect.jvm.internal.impl.name.h_2 entryName) {
    }

    @Override
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        // Reads the toolbar's action handler but returns false whatever it holds, so a selected
        // item is never reported as handled here.
        ActionHandler actionHandler = ((Toolbar) this.target).b0;
        return false;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        // Only an argument named "b" gets a collector, an ArrayArgumentCollector of kind 2 tied to
        // this object; any other name gets null.
        if ("b".equals(name.b())) {
            return new visitors.ArrayArgumentCollector(this, 2);
        }
        return null;
    }

    @Override
    public void onMenuModeChange(menu.MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) this.target;
        overflow.OverflowPresenter presenter = toolbar.a.D;
        // Menu managers are refreshed only when there is no overflow presenter or its overflow is
        // not showing. The action handler is told of the mode change in either case.
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (ManagerHolder holder : (CopyOnWriteArrayList<ManagerHolder>) toolbar.Q.c) {
                holder.manager.refreshMenu();
            }
        }
        ActionHandler actionHandler = toolbar.b0;
        if (actionHandler != null) {
            actionHandler.onMenuModeChange(menuModel);
        }
    }
}
