/*
 * Three unrelated roles share one class, and the constructor that runs fixes which fields mean
 * what. Kind 3 normalizes a MIME type into a TrackFormat, and configure must run before consume.
 * consume then writes each section's remaining bytes as one timed sample and emits a new format
 * whenever the timestamp offset changes. Kind 12 forwards codec calls to a MediaCodec, and below
 * API 21 it reads input and output buffers from arrays cached in second and third. Kind 6 only
 * stores its class reference, qualifier and parameter provider.
 */
package app.domain;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

import extractor.ExtractorOutput;
import extractor.TrackOutput;
import media.MimeTypeUtil;
import media.TrackFormat;
import media.TrackFormatBuilder;
import ts.SectionPayloadConsumer;
import common.ByteReader;
import common.Checks;
import common.SampleTimestampAdjuster;
import tracks.TrackIdGenerator;
import decoder.SampleCryptoInfo;
import video.FrameRenderedListener;
import codec.BufferAvailableListener;
import codec.CodecAdapter;
import codec.FrameRenderedListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.tracing2.ClassReference;
import androidx.lifecycle.e0_2;
import lambdas.Provider;
import injection.DependencyQualifier;
import state.StateRegistryOwner;

/**
 * Roles of MultiRoleAdapter whose members are second copies of media3 code: kind 3 (the String
 * constructor, configure, consume) is media3's TS PassthroughSectionPayloadReader, kind 12 (the
 * MediaCodec constructor and the codec methods) its SynchronousMediaCodecAdapter; kind 6 (the
 * KClass/qualifier/parameters constructor) is koin-android's ViewModelParameter (nothing builds it).
 * Nothing in the tree builds MultiRoleAdapter with these kinds (StatsCallback builds the List role,
 * TestStepHandler kind 7); kept out of the build (the library supplies this code itself).
 */
public final class MultiRoleAdapterLibraryKinds implements SectionPayloadConsumer, CodecAdapter {
    /**
     * Set to 3, 12 or 6 by the constructor that builds the object.
     */
    public final int kind;

    /**
     * Kind 3: the current TrackFormat, replaced by consume when the offset changes. Kind 12: the
     * MediaCodec. Kind 6: the class reference.
     */
    public Object first;
    /**
     * Kind 3: the timestamp adjuster from configure. Kind 12: the input buffer array below API 21,
     * otherwise null. Kind 6: the qualifier.
     */
    public Object second;
    /**
     * Kind 3: the TrackOutput from configure. Kind 12: the output buffer array below API 21,
     * refreshed by dequeueOutputBuffer. Kind 6: the parameter provider.
     */
    public Object third;

    /**
     * Clears second and third first. It calls stop only on API 30 to 32, and the finally block
     * releases the codec even if stop throws.
     */
    @Override
    public void release() {
        MediaCodec mediaCodec = (MediaCodec) this.first;
        this.second = null;
        this.third = null;
        try {
            int sdkInt = Util.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            mediaCodec.release();
        }
    }

    /**
     * Must run before consume, which fails without the adjuster. It sends the initial format right
     * away, so the track has a format before any sample.
     */
    @Override
    public void configure(SampleTimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        this.second = timestampAdjuster;
        idGenerator.generateNewId();
        idGenerator.maybeThrowUninitializedError();
        TrackOutput trackOutput = extractorOutput.track(idGenerator.trackId, 5);
        this.third = trackOutput;
        trackOutput.format((TrackFormat) this.first);
    }

    @Override
    public void consume(ByteReader data) {
        // Throws if configure has not stored an adjuster.
        Checks.checkStateNotNull((SampleTimestampAdjuster) this.second);
        int sdkInt = Util.SDK_INT;
        SampleTimestampAdjuster adjuster = (SampleTimestampAdjuster) this.second;
        long sampleTimeUs;
        // Both adjuster fields are read under its lock. For example, last 1000000 and offset 500
        // give 1000500; a last value equal to the sentinel falls back to
        // getFirstSampleTimestampUs.
        synchronized (adjuster) {
            long lastUnadjustedTimestampUs = adjuster.lastUnadjustedTimestampUs;
            sampleTimeUs = lastUnadjustedTimestampUs != -9223372036854775807L
                    ? lastUnadjustedTimestampUs + adjuster.timestampOffsetUs
                    : adjuster.getFirstSampleTimestampUs();
        }
        long offsetUs = ((SampleTimestampAdjuster) this.second).getTimestampOffsetUs();
        // If either value equals the sentinel, the section is dropped and no sample is written.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.first;
            // A new format is built and emitted only when the offset differs, and it is stored in
            // first so the next call compares against it.
            if (offsetUs != format.subsampleOffsetUs) {
                TrackFormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updatedFormat = new TrackFormat(builder);
                this.first = updatedFormat;
                ((TrackOutput) this.third).format(updatedFormat);
            }
            // All remaining bytes form one sample with size bytes, offset 0 and no crypto data.
            int size = data.bytesLeft();
            ((TrackOutput) this.third).sampleData(size, data);
            ((TrackOutput) this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public void set(Bundle bundle) {
        ((MediaCodec) this.first).setParameters(bundle);
    }

    @Override
    public void queueSecureInputBuffer(int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo platformCryptoInfo = cryptoInfo.platformCryptoInfo;
        ((MediaCodec) this.first).queueSecureInputBuffer(index, 0, platformCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.first).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.first).flush();
    }

    /**
     * Polls with timeout 0. It repeats while the result is -3 (INFO_OUTPUT_BUFFERS_CHANGED),
     * refreshing third below API 21, and returns any other index or status.
     */
    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        do {
            MediaCodec mediaCodec = (MediaCodec) this.first;
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && Util.SDK_INT < 21) {
                this.third = mediaCodec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void releaseOutputBufferAt(long renderTimeNs, int index) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void setFrameRenderedListener(FrameRenderedListener listener, Handler handler) {
        FrameRenderedListenerAdapter listenerAdapter = new FrameRenderedListenerAdapter(this, listener, 1);
        ((MediaCodec) this.first).setOnFrameRenderedListener(listenerAdapter, handler);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, render);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) this.first).setVideoScalingMode(scalingMode);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.first).getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        // From API 21 the codec supplies the buffer; below that, the index selects from the array
        // cached at construction.
        if (Util.SDK_INT >= 21) {
            return ((MediaCodec) this.first).getInputBuffer(index);
        }
        return ((ByteBuffer[]) this.second)[index];
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.first).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        if (Util.SDK_INT >= 21) {
            return ((MediaCodec) this.first).getOutputBuffer(index);
        }
        return ((ByteBuffer[]) this.third)[index];
    }

    @Override
    public int dequeueInputBufferIndex() {
        // Timeout 0 returns at once, with -1 when no input buffer is free.
        return ((MediaCodec) this.first).dequeueInputBuffer(0L);
    }

    @Override
    public boolean registerOnBufferAvailableListener(BufferAvailableListener listener) {
        // Returns false without storing the listener.
        return false;
    }

    /**
     * Kind 3: second and third stay null until configure runs.
     */
    public MultiRoleAdapterLibraryKinds(String mimeType) {
        this.kind = 3;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
        this.first = new TrackFormat(builder);
    }

    /**
     * Below API 21 the buffer arrays are cached here, because the index-based getters only exist
     * from API 21.
     */
    public MultiRoleAdapterLibraryKinds(MediaCodec mediaCodec) {
        this.kind = 12;
        this.first = mediaCodec;
        if (Util.SDK_INT < 21) {
            this.second = mediaCodec.getInputBuffers();
            this.third = mediaCodec.getOutputBuffers();
        }
    }

    /**
     * Only clazz is null-checked; bundle, storeOwner and registryOwner are not kept.
     */
    public MultiRoleAdapterLibraryKinds(ClassReference clazz, DependencyQualifier qualifier, Provider parameters, Bundle bundle, e0_2 storeOwner, StateRegistryOwner registryOwner) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.first = clazz;
        this.second = qualifier;
        this.third = parameters;
    }
}
