/*
 * Two constructors fill kind, target, first and second from a parsed source, and a third fills
 * them from the kind alone. The three SampleSizeSource methods read them back as a kind 3 sample
 * table. For kind 3, first is the fixed sample size or -1, second is the sample count, and target
 * is the reader that per-sample sizes come from, in order.
 */
package app.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import mp4.SampleSizeSource;

import attachments.FileAttachmentTask;

import app.ui.support.ByteReader;
import app.ui.support.Constants;
import app.ui.support.ViewUtils;
import constraints.LayoutConstraints;
import constraints.Styleables;
import media.MediaSourceRequest;
import mp4.AtomData;

/**
 * Roles of UnitEventMapper whose members are second copies of served library code: kind 7 (the
 * XmlResourceParser constructor) is ConstraintLayout's ConstraintLayoutStates.State, kind 3 (the
 * AtomData constructor and the SampleSizeSource methods) media3's mp4 StszSampleSizeBox. Nothing in
 * the tree builds UnitEventMapper with these kinds (SearchActionHandler builds kind 0,
 * ActionPipeline kind 1, features.TaskDispatcher kind 6); kept out of the build.
 * Kind 6 (the int constructor) is media3's DefaultHttpDataSource.Factory (8000 ms timeouts, empty
 * request properties); only features.TaskDispatcher(Context), itself media3's DefaultDataSource.Factory
 * and built by nothing, builds it.
 */
public final class UnitEventMapperLibraryKinds implements SampleSizeSource {
    /**
     * Each constructor sets this once (7, 3, or the given int), and the other three fields mean
     * something different for each kind.
     */
    public final int kind;
    /**
     * This is an ArrayList for kind 7, the atom's ByteReader for kind 3, and a FileAttachmentTask
     * for kind 6. It is null for any other kind from the int constructor.
     */
    public Object target;
    /**
     * For kind 7 this is the first attribute's resource id, 0 when absent; for kind 3 it is the
     * fixed sample size or -1.
     */
    public int first;
    /**
     * For kind 7 this is the second attribute's resource id, -1 when absent; for kind 3 it is the
     * sample count.
     */
    public int second;

    public UnitEventMapperLibraryKinds(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 7;
        this.target = new ArrayList();
        this.second = -1;
        // Only the attributes the XML sets are visited, through getIndexCount and getIndex, so
        // unset ones keep their defaults.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.stateAttrs);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.first = typedArrayObtainStyledAttributes.getResourceId(index, this.first);
            } else if (index == 1) {
                // A layout resource is inflated without a parent and its constraints are copied;
                // other resource types are only looked up.
                this.second = typedArrayObtainStyledAttributes.getResourceId(index, this.second);
                int resourceId = this.second;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    new LayoutConstraints().copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // A TypedArray has to be recycled once read, and nothing may be taken from it afterwards.
        typedArrayObtainStyledAttributes.recycle();
    }

    public UnitEventMapperLibraryKinds(AtomData atomData, MediaSourceRequest mediaSourceRequest) {
        this.kind = 3;
        ByteReader byteReader = atomData.data;
        this.target = byteReader;
        // Size and then count are read from here, which leaves the reader just past the count,
        // where readNextSampleSize carries on.
        byteReader.setPosition(12);
        int sampleSize = byteReader.readUnsignedIntToInt();
        if ("audio/raw".equals(mediaSourceRequest.sampleMimeType)) {
            int frameSize = Constants.getPcmFrameSize(mediaSourceRequest.pcmEncoding, mediaSourceRequest.channelCount);
            // With a frame size of 4 and a stated size of 6, 6 % 4 is 2, so the warning is logged
            // and 4 is used. A stated 0 is replaced as well, so raw audio never ends up with -1.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                ViewUtils.w("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        this.first = sampleSize == 0 ? -1 : sampleSize;
        this.second = byteReader.readUnsignedIntToInt();
    }

    @Override
    public int getFixedSampleSize() {
        return this.first;
    }

    @Override
    public int getSampleCount() {
        return this.second;
    }

    @Override
    public int readNextSampleSize() {
        // When first is -1, each call takes the next unsigned int from the shared reader, so calls
        // have to come in sample order.
        int first = this.first;
        return first == -1 ? ((ByteReader) this.target).readUnsignedIntToInt() : first;
    }

    public UnitEventMapperLibraryKinds(int kind) {
        this.kind = kind;
        // Only kind 6 is filled in; any other kind leaves target null and first and second at 0.
        switch (kind) {
            case 6:
                this.target = new FileAttachmentTask(27);
                this.first = 8000;
                this.second = 8000;
                break;
        }
    }
}
