package callbacks2;

import windowinsets.OnApplyInsetsListener;
import windowinsets.WindowInsetsWrapper;
import android.media.MediaCodec;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import kotlin.reflect.jvm.internal.impl.protobuf.J_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Second copy of library (kotlin-reflect protobuf ExtensionWriter, kind 14; media3 CryptoInfo.PatternHolder, kind 18; AndroidX ViewPager window-insets listener, kind 1) code that was merged into ActionHandler; nothing in the tree builds
 * these kinds or calls these members. The lines are moved here verbatim (constructors renamed);
 * this file stays out of the build: the build takes that code from the library itself.
 */
public final class ActionHandlerLibraryKinds implements OnApplyInsetsListener {
    public final int kind;
    public Object second;
    public Object first;

    public void writeFieldsUpTo(int number, protoio.ProtoOutputStream output) {
        // Writes the pending extension fields whose number is below the given number, then stops
        // at the first one that is not. This keeps them interleaved in field-number order only if
        // the entries come in ascending order, because a smaller number met later would be written
        // out of place.
        while (this.second != null && ((kotlin.reflect.jvm.internal.impl.protobuf.o_2) ((Map.Entry) this.second).getKey()).a < number) {
            kotlin.reflect.jvm.internal.impl.protobuf.o_2 descriptor = (kotlin.reflect.jvm.internal.impl.protobuf.o_2) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            kotlin.reflect.jvm.internal.impl.protobuf.j_2 fieldSet = kotlin.reflect.jvm.internal.impl.protobuf.j_2.c;
            WireFormat.FieldType fieldType = descriptor.b;
            boolean repeated = descriptor.c;
            int fieldNumber = descriptor.a;
            // A repeated field gets one tag per element, so each element is written unpacked.
            if (repeated) {
                for (Object element : (List) value) {
                    if (fieldType == WireFormat.FieldType.GROUP) {
                        kotlin.reflect.jvm.internal.impl.protobuf.b_2 group = (kotlin.reflect.jvm.internal.impl.protobuf.b_2) element;
                        // A group is framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) with the same field number, with its body written
                        // between them.
                        output.writeTag(fieldNumber, 3);
                        group.g(output);
                        output.writeTag(fieldNumber, 4);
                    } else {
                        output.writeTag(fieldNumber, fieldType.getWireType());
                        kotlin.reflect.jvm.internal.impl.protobuf.j_2.k(output, fieldType, element);
                    }
                }
            } else if (fieldType == WireFormat.FieldType.GROUP) {
                kotlin.reflect.jvm.internal.impl.protobuf.b_2 group = (kotlin.reflect.jvm.internal.impl.protobuf.b_2) value;
                output.writeTag(fieldNumber, 3);
                group.g(output);
                output.writeTag(fieldNumber, 4);
            } else {
                output.writeTag(fieldNumber, fieldType.getWireType());
                kotlin.reflect.jvm.internal.impl.protobuf.j_2.k(output, fieldType, value);
            }
            // Advances to the next entry. A null second marks the end, and later calls then write
            // nothing.
            Iterator iterator = (Iterator) this.first;
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
            } else {
                this.second = null;
            }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = windowinsets.ViewInsetsHelper.onApplyWindowInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemWindowInsetLeft();
        // The Rect is reused across calls, and all four sides are overwritten before the children
        // are measured.
        Rect rect = (Rect) this.first;
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup pager = (ViewPager) this.second;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsWrapper childInsets = windowinsets.ViewInsetsHelper.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    public ActionHandlerLibraryKinds(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 18;
        this.first = cryptoInfo;
        this.second = crypto.PatternFactory.create();
    }

    public ActionHandlerLibraryKinds(kotlin.reflect.jvm.internal.impl.protobuf.n_2 message) {
        this.kind = 14;
        kotlin.reflect.jvm.internal.impl.protobuf.j_2 fields = message.a;
        fields.getClass();
        // second is primed with the first entry, or left null for a message with no extension
        // fields, which writeFieldsUpTo relies on.
        Iterator iterator = ((J_2) fields.a.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 1, for onApplyWindowInsets. The Rect in first is reused on every call.
     */
    public ActionHandlerLibraryKinds(ViewPager viewPager) {
        this.kind = 1;
        this.second = viewPager;
        this.first = new Rect();
    }
}
