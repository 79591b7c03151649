/*
 * Routes calls from three callback interfaces to a target object whose class depends on the method
 * called. The menu callbacks expect an AppCompatDelegateImpl, findClass expects a
 * LazyJavaPackageFragmentProvider, parseClosedCaptions expects an ImmutableList of formats, and
 * the annotation-visitor methods expect a MetadataHolder. Each method casts target itself, so
 * calling a method whose target is of another class fails with ClassCastException at its first
 * use. The visitor methods n and s fill the holder's version and multifileClassName, and hand
 * array arguments to MetadataReader instances built over this same object.
 */
package app.compat;

import app.jobs.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import app.descriptors.LazyJavaPackageFragmentProvider;
import app.descriptors.PackageFragmentDescriptor;
import app.descriptors.PackageFragments;
import app.finder.ClassFinder;
import app.finder.ClassResult;
import app.lazy.LazyPackageFragmentDescriptor;
import app.media.FormatBuilder;
import app.media.MediaSourceRequest;
import app.media.MimeTypes;
import app.menu.MenuBuilder;
import app.menu.MenuPresenterCallback;
import app.metadata.MetadataHolder;
import app.metadata.MetadataReader;
import app.parsing.ByteReader;
import android.view.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Methods moved out of CompositeCallback: their bodies are copies of served libraries' own code
 * (AppCompat's panel menu presenter callback: onMenuModeChange, onOpenMenu; media3's TS closed-caption
 * descriptor reader: parseClosedCaptions; kotlin-reflect's class-header annotation argument visitor
 * k/l/n/o/p/s and its package class finder: findClass), and nothing in the tree builds CompositeCallback
 * with a target they use (AppCompatDelegateImpl, ImmutableList, MetadataHolder,
 * LazyJavaPackageFragmentProvider) nor calls them. Kept out of the build.
 */
public final class CompositeCallbackLibraryKinds implements MenuPresenterCallback, kotlin.reflect.jvm.internal.impl.load.kotlin.n_2, ClassFinder {
    public final int type;
    /**
     * Not final, and of no fixed class: it is whatever object the called method casts it to.
     */
    public Object target;

    public CompositeCallbackLibraryKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Looks for the panel whose menu is the root of menuBuilder. For a submenu, that panel is
     * reopened with the root menu and then closed with true. For a root menu, the panel is closed
     * and allMenusAreClosing is passed on. When no panel holds the menu, nothing happens.
     */
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        MenuPanelState menuPanelState = null;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean subMenuOpen = rootMenu != menuBuilder;
        if (subMenuOpen) {
            // Switches to the root menu, so the search below finds the panel of the root menu
            // rather than the submenu.
            menuBuilder = rootMenu;
        }
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) target;
        MenuPanelState[] panelStates = appCompatDelegateImpl.panelStates;
        // A null panel array counts as length 0, so the loop is skipped, menuPanelState stays null
        // and nothing is closed.
        int length = panelStates != null ? panelStates.length : 0;
        for (int i = 0; i < length; i++) {
            MenuPanelState candidate = panelStates[i];
            if (candidate != null && candidate.menu == menuBuilder) {
                menuPanelState = candidate;
                break;
            }
        }

        if (menuPanelState != null) {
            if (subMenuOpen) {
                // The submenu case reopens the panel with the root menu before closing it; the
                // close passes true whatever allMenusAreClosing was.
                appCompatDelegateImpl.openPanelWith(menuPanelState.featureId, menuPanelState, rootMenu);
                appCompatDelegateImpl.closePanel(menuPanelState, true);
            } else {
                appCompatDelegateImpl.closePanel(menuPanelState, allMenusAreClosing);
            }
        }
    }

    /**
     * Asks each package fragment of the class's package, in the order getFragments gives them, and
     * returns the first non-null result. Fragments that are not LazyPackageFragmentDescriptor are
     * skipped. Returns null when no fragment finds the class, including when the package has no
     * fragments.
     */
    public ClassResult findClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        LazyJavaPackageFragmentProvider lazyJavaPackageFragmentProvider = (LazyJavaPackageFragmentProvider) target;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        // The cast requires getFragments to hand back an ArrayList.
        for (PackageFragmentDescriptor packageFragmentDescriptor : (ArrayList<PackageFragmentDescriptor>) PackageFragments.getFragments(lazyJavaPackageFragmentProvider, packageFqName)) {
            if (packageFragmentDescriptor instanceof LazyPackageFragmentDescriptor) {
                ClassResult result = ((LazyPackageFragmentDescriptor) packageFragmentDescriptor).lazyPackage.findClassInPackage(classId);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    // Reads the closed caption service descriptors (tag 134) into formats.
    public List parseClosedCaptions(MultiTypeHolder multiTypeHolder) {
        // Starts from the list in target, which is returned as it is when no tag-134 descriptor
        // appears.
        ByteReader byteReader = new ByteReader((byte[]) multiTypeHolder.value);
        List formats = (ImmutableList) target;
        while (byteReader.bytesLeft() > 0) {
            int readUnsignedByte = byteReader.readUnsignedByte();
            int descriptorLength = byteReader.readUnsignedByte();
            // The next descriptor starts after this one's body: each descriptor is a tag byte, a
            // length byte and then that many body bytes. For example, with the tag at 10 and
            // length 6, position is 12 after the two reads, the body spans 12 to 17, and the next
            // tag is read at 18.
            int position = byteReader.position + descriptorLength;
            if (readUnsignedByte == 134) {
                ArrayList builder = new ArrayList();
                // Every tag-134 descriptor starts a new list, so when several appear, only the
                // formats of the last one are returned.
                formats = builder;
                // The low 5 bits of this byte give the service count, 0 to 31; the upper three
                // bits are dropped.
                int readUnsignedByte2 = byteReader.readUnsignedByte() & 31;
                for (int i2 = 0; i2 < readUnsignedByte2; i2++) {
                    // Each service entry holds a 3-byte string, used as the format's label, then a
                    // flags byte, one more byte and one skipped byte.
                    String readString = byteReader.readString(3, Charsets.c);
                    int readUnsignedByte3 = byteReader.readUnsignedByte();
                    // A set top bit marks a digital service, which takes its channel from the low
                    // 6 bits (0 to 63) and the 708 MIME type. Otherwise the 608 type with channel
                    // 1 is used. For example, flags 0x85 give a digital service on channel 5.
                    boolean isDigital = (readUnsignedByte3 & 128) != 0;
                    int accessibilityChannel;
                    String str;
                    if (isDigital) {
                        accessibilityChannel = readUnsignedByte3 & 63;
                        str = "application/cea-708";
                    } else {
                        str = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte readUnsignedByte4 = (byte) byteReader.readUnsignedByte();
                    byteReader.skipBytes(1);
                    // Only digital services get initialization data: a one-byte array holding 1
                    // when bit 6 (value 64) of the byte read above is set, and 0 otherwise. For
                    // example, 0x40 gives {1} and 0x3F gives {0}.
                    List initializationData = isDigital
                            ? Collections.singletonList((readUnsignedByte4 & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    FormatBuilder builder2 = new FormatBuilder();
                    builder2.sampleMimeType = MimeTypes.mimeTypeFor(str);
                    builder2.label = readString;
                    builder2.accessibilityChannel = accessibilityChannel;
                    builder2.initializationData = initializationData;
                    builder.add(new MediaSourceRequest(builder2));
                }
            }
            // Jumps to the end of the descriptor whatever was read, so other tags and any unread
            // bytes of a 134 body are skipped, and the next read lands on a tag byte.
            byteReader.setPosition(position);
        }
        return formats;
    }

    /**
     * Notifies the window callback only for a root menu, and only while the delegate has a pending
     * menu, the window has a callback and the delegate is not destroyed. Returns true in every
     * case.
     */
    public boolean onOpenMenu(MenuBuilder menuBuilder) {
        if (menuBuilder == menuBuilder.getRootMenu()) {
            AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) target;
            if (appCompatDelegateImpl.hasPendingMenu) {
                Window.Callback callback = appCompatDelegateImpl.window.getCallback();
                if (callback != null && !appCompatDelegateImpl.isDestroyed) {
                    callback.onMenuOpened(108, menuBuilder);
                }
            }
        }
        return true;
    }

    /**
     * Records nothing when the visit ends.
     */
    public void k() {}

    /**
     * Class-literal arguments are ignored.
     */
    public void l(Name name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {}

    /**
     * Keeps two named arguments. version is set when it arrives as an int array; a value of any
     * other type leaves the field as it was. multifileClassName becomes null when its value is not
     * a String. Every other name is ignored.
     */
    public void n(Name name, Object value) {
        String asString = name.b();
        if ("version".equals(asString)) {
            if (value instanceof int[]) {
                ((MetadataHolder) target).version = (int[]) value;
            }
        } else if ("multifileClassName".equals(asString)) {
            ((MetadataHolder) target).multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    /**
     * No visitor is given for nested annotation arguments.
     */
    public kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 o(ClassId classId, Name name) {
        return null;
    }

    /**
     * Enum arguments are ignored.
     */
    public void p(Name name, ClassId enumClassId, Name enumEntryName) {}

    /**
     * The data and filePartClassNames arrays share MetadataReader mode 0, and strings uses mode 1.
     * Any other array name gets null, so no reader is given for it.
     */
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(Name name) {
        String asString = name.b();
        if ("data".equals(asString) || "filePartClassNames".equals(asString)) {
            return new MetadataReader(this, 0);
        } else if ("strings".equals(asString)) {
            return new MetadataReader(this, 1);
        }
        return null;
    }

}
