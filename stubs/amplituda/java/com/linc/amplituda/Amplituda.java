/*
 * Stand-in for the Amplituda audio-waveform library (served only outside Maven Central; see README
 * "Stand-ins"). The library decodes any audio format natively; this stand-in reads the amplitudes of
 * uncompressed PCM WAV files for real (8/16/24/32-bit integer or 32-bit float samples, any number of
 * channels) and reports every other format, and any read failure, through the error listener.
 */
package com.linc.amplituda;

import android.content.Context;

import com.linc.amplituda.exceptions.AmplitudaException;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Makes a list of amplitudes (on a 16-bit scale) from an audio file, path or URL. */
public final class Amplituda {
    private static final int FORMAT_PCM = 1;
    private static final int FORMAT_FLOAT = 3;
    private static final int FORMAT_EXTENSIBLE = 0xFFFE;

    private final Context context;

    public Amplituda(Context context) {
        this.context = context;
    }

    /** Reads the file now; the output hands on its amplitudes or the failure. */
    public AmplitudaProcessingOutput<File> processAudio(File audio, Compress compress) {
        try (InputStream in = new FileInputStream(audio)) {
            return new AmplitudaProcessingOutput<>(new AmplitudaResult<>(audio, readWav(in, compress)), null);
        } catch (AmplitudaException e) {
            return new AmplitudaProcessingOutput<>(null, e);
        } catch (IOException e) {
            return new AmplitudaProcessingOutput<>(null, new AmplitudaException("Could not read " + audio + ": " + e));
        }
    }

    /** A local path, or a URL (file:, http:, https:) that is read now. */
    public AmplitudaProcessingOutput<String> processAudio(String audio, Compress compress) {
        try (InputStream in = audio.contains("://") ? new URL(audio).openStream() : new FileInputStream(audio)) {
            return new AmplitudaProcessingOutput<>(new AmplitudaResult<>(audio, readWav(in, compress)), null);
        } catch (AmplitudaException e) {
            return new AmplitudaProcessingOutput<>(null, e);
        } catch (IOException e) {
            return new AmplitudaProcessingOutput<>(null, new AmplitudaException("Could not read " + audio + ": " + e));
        }
    }

    /**
     * Each amplitude is the mean absolute sample (channels averaged) over sampleRate /
     * preferredSamplesPerSecond frames (at least 1); the last, shorter group counts too.
     */
    private static List<Integer> readWav(InputStream raw, Compress compress) throws IOException, AmplitudaException {
        InputStream in = new BufferedInputStream(raw);
        byte[] head = new byte[12];
        readFully(in, head);
        if (!"RIFF".equals(new String(head, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(head, 8, 4, "US-ASCII"))) {
            throw new AmplitudaException("Not a WAV file: only uncompressed PCM WAV audio can be read");
        }
        int format = -1;
        int channels = 0;
        int sampleRate = 0;
        int bits = 0;
        long dataSize;
        byte[] chunk = new byte[8];
        while (true) {
            readFully(in, chunk);
            String id = new String(chunk, 0, 4, "US-ASCII");
            long size = readInt(chunk, 4, 4) & 0xFFFFFFFFL;
            if ("fmt ".equals(id)) {
                if (size < 16 || size > 1024) {
                    throw new AmplitudaException("Broken WAV format chunk");
                }
                byte[] fmt = new byte[(int) size];
                readFully(in, fmt);
                format = readInt(fmt, 0, 2) & 0xFFFF;
                channels = readInt(fmt, 2, 2) & 0xFFFF;
                sampleRate = readInt(fmt, 4, 4);
                bits = readInt(fmt, 14, 2) & 0xFFFF;
                if (format == FORMAT_EXTENSIBLE && fmt.length >= 26) {
                    format = readInt(fmt, 24, 2) & 0xFFFF;
                }
                if ((size & 1) != 0) {
                    skipFully(in, 1);
                }
            } else if ("data".equals(id)) {
                // A size of 0 or 0xFFFFFFFF (written while streaming) means "up to the end".
                dataSize = size == 0 || size == 0xFFFFFFFFL ? Long.MAX_VALUE : size;
                break;
            } else {
                skipFully(in, size + (size & 1));
            }
        }
        boolean pcm = format == FORMAT_PCM && (bits == 8 || bits == 16 || bits == 24 || bits == 32);
        boolean floats = format == FORMAT_FLOAT && bits == 32;
        if ((!pcm && !floats) || channels <= 0 || sampleRate <= 0) {
            throw new AmplitudaException("Unsupported WAV format " + format + " (" + bits + " bits): only uncompressed PCM can be read");
        }
        int perSecond = compress != null && compress.preferredSamplesPerSecond > 0 ? compress.preferredSamplesPerSecond : sampleRate;
        int framesPerAmplitude = Math.max(1, sampleRate / perSecond);
        int frameSize = channels * (bits / 8);
        byte[] frame = new byte[frameSize];
        List<Integer> amplitudes = new ArrayList<>();
        double sum = 0;
        int frames = 0;
        for (long left = dataSize; left >= frameSize && readFrame(in, frame); left -= frameSize) {
            double value = 0;
            for (int c = 0; c < channels; c++) {
                value += Math.abs(sample(frame, c * (bits / 8), bits, floats));
            }
            sum += value / channels;
            if (++frames == framesPerAmplitude) {
                amplitudes.add((int) Math.round(sum / frames));
                sum = 0;
                frames = 0;
            }
        }
        if (frames > 0) {
            amplitudes.add((int) Math.round(sum / frames));
        }
        return amplitudes;
    }

    /** One sample on a 16-bit scale. */
    private static double sample(byte[] b, int at, int bits, boolean floats) {
        switch (bits) {
            case 8:
                return ((b[at] & 0xFF) - 128) * 256.0;
            case 16:
                return (short) readInt(b, at, 2);
            case 24:
                return (readInt(b, at, 3) << 8 >> 8) / 256.0;
            default:
                return floats ? Float.intBitsToFloat(readInt(b, at, 4)) * 32767.0 : readInt(b, at, 4) / 65536.0;
        }
    }

    /** Little-endian, n bytes. */
    private static int readInt(byte[] b, int at, int n) {
        int value = 0;
        for (int i = n - 1; i >= 0; i--) {
            value = (value << 8) | (b[at + i] & 0xFF);
        }
        return value;
    }

    /** False at the end of the data (a cut-off last frame is dropped). */
    private static boolean readFrame(InputStream in, byte[] frame) throws IOException {
        int read = 0;
        while (read < frame.length) {
            int n = in.read(frame, read, frame.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    private static void readFully(InputStream in, byte[] b) throws IOException {
        if (!readFrame(in, b)) {
            throw new EOFException("WAV file ends early");
        }
    }

    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException("WAV file ends early");
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
