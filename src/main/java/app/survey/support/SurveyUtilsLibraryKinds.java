/*
 * Static helpers that build a TLS handshake record from an SSL session, pack and unpack
 * little-endian 32-bit integers, compute a Poly1305 one-time authenticator and check a sublist
 * range. handshakeFromSession reads the cipher suite, protocol and both certificate chains from
 * the session, and it rejects null and placeholder values. poly1305Mac uses readIntLe to split the
 * key and each message block into 26-bit limbs, and writeIntLe to pack the 16-byte tag. The
 * helpers share no state.
 */
package app.survey.support;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.collections.EmptyList;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.PeerCertificatesSupplier;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;
import app.reporting.ListSync;
import java.io.IOException;

/**
 * Static helpers merged into app.survey.support.SurveyUtils, moved here verbatim: second copies of
 * served libraries' code. Nothing in the tree calls them (grepped every name; inside SurveyUtils
 * only the moved helpers call each other). Kept out of the build: the libraries supply this code.
 * - handshakeFromSession: OkHttp's Handshake.get(SSLSession).
 * - readIntLe, writeIntLe, poly1305Mac: Tink's Poly1305.
 * - checkRangeIndexes: Kotlin stdlib's AbstractList range check.
 */
public abstract class SurveyUtilsLibraryKinds {

    /**
     * Null cipher suite or protocol throws IllegalStateException. The null-cipher placeholder
     * suites and the NONE protocol throw IOException instead, so a session that has not negotiated
     * anything is reported as an I/O failure rather than yielding a handshake.
     */
    public static Handshake handshakeFromSession(SSLSession session) throws IOException {
        List localCertificatesList;
        List peerCertificatesList;
        // The single empty list is used for any certificate chain that is null or, on the peer
        // side, unverified.
        List emptyList = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion.Companion.getClass();
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        // An unverified peer is not treated as an error: SSLPeerUnverifiedException is caught and
        // the handshake carries an empty peer chain.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                // Arrays.copyOf takes a snapshot of the session's array before it is wrapped, so
                // the session's own array is not the one held by the list.
                peerCertificatesList = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificatesList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerCertificatesList = emptyList;
        }
        // getLocalCertificates returns null when this side sent no certificates; that becomes the
        // empty list.
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            localCertificatesList = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            localCertificatesList = emptyList;
        }
        return new Handshake(tlsVersion, suite, localCertificatesList, new PeerCertificatesSupplier(1, peerCertificatesList));
    }

    /**
     * Reads the four bytes at offset as an unsigned little-endian 32-bit value; offset + 3 must
     * lie inside the array. The top byte shifted by 24 is a negative int when its high bit is set,
     * and the mask clears the sign extension. For example, bytes 01 00 00 80 give 0x80000000 | 1 =
     * 2147483649, never a negative long.
     */
    public static long readIntLe(byte[] bytes, int offset) {
        return 4294967295L & ((bytes[offset + 3] & 255) << 24) | ((bytes[offset] & 255) << 0) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Writes the low 32 bits of value little-endian and drops any higher bits; for example,
     * 0x01020304 is stored as 04 03 02 01.
     */
    public static void writeIntLe(byte[] bytes, int offset, long value) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (255 & value);
            value >>= 8;
        }
    }

    // Poly1305 one-time authenticator, computed with 26-bit limbs.
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // The first 16 bytes of the key are the multiplier r, and the last 16 are the pad s, which
        // is added to the result at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs read at bytes 0, 3, 6, 9 and 12 and shifted by 0, 2,
        // 4, 6 and 8 bits; the narrower masks also apply Poly1305's clamping of r.
        long r0 = readIntLe(key, 0) & 67108863;
        long r1 = (readIntLe(key, 3) >> 2) & 67108611;
        long r2 = (readIntLe(key, 6) >> 4) & 67092735;
        long r3 = (readIntLe(key, 9) >> 6) & 66076671;
        long r4 = (readIntLe(key, 12) >> 8) & 1048575;
        // Because 2^130 is congruent to 5 modulo 2^130 - 5, any product that lands above the top
        // limb wraps back multiplied by 5; these premultiplied limbs do that folding.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        byte[] block = new byte[17];
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        long h0 = 0;
        int i = 0;
        while (i < message.length) {
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            // Adds the block, read as a 130-bit number, to the accumulator h limb by limb.
            long m0 = h0 + (readIntLe(block, 0) & 67108863);
            long m1 = h1 + ((readIntLe(block, 3) >> 2) & 67108863);
            long m2 = h2 + ((readIntLe(block, 6) >> 4) & 67108863);
            long m3 = h3 + ((readIntLe(block, 9) >> 6) & 67108863);
            long m4 = h4 + ((readIntLe(block, 12) >> 8) & 67108863 | block[16] << 24);
            // Schoolbook multiplication of h by r modulo 2^130 - 5. Each d carries its overflow
            // above 26 bits into the next one through >> 26.
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            h4 = d4 & 67108863;
            // The carry out of the top limb wraps into limb 0 multiplied by 5.
            long carry = (d4 >> 26) * 5 + (d0 & 67108863);
            h1 = (d1 & 67108863) + (carry >> 26);
            i += 16;
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h0 = carry & 67108863;
        }
        // Final full carry pass, so that every limb of h fits in 26 bits before the comparison
        // with the prime.
        long f2 = h2 + (h1 >> 26);
        long t2 = f2 & 67108863;
        long f3 = h3 + (f2 >> 26);
        long t3 = f3 & 67108863;
        long f4 = h4 + (f3 >> 26);
        long t4 = f4 & 67108863;
        long f0 = (f4 >> 26) * 5 + h0;
        long t0 = f0 & 67108863;
        long t1 = (h1 & 67108863) + (f0 >> 26);
        // g = h + 5 - 2^130; its sign selects between h and g.
        long g0 = t0 + 5;
        long g1 = t1 + (g0 >> 26);
        long g2 = t2 + (g1 >> 26);
        long g3 = t3 + (g2 >> 26);
        long g4 = t4 + (g3 >> 26) - 67108864;
        // The mask is all ones when g4 is negative, which means h is below the prime and h is
        // kept; it is zero otherwise, and g is taken. The choice is made without a branch.
        long mask = g4 >> 63;
        long notMask = ~mask;
        long u1 = t1 & mask | g1 & 67108863 & notMask;
        long u2 = t2 & mask | g2 & 67108863 & notMask;
        long u3 = t3 & mask | g3 & 67108863 & notMask;
        // Repacks the chosen limbs into four 32-bit words and adds s with carries between words.
        // The mask on out3 drops the final carry, so the tag is taken modulo 2^128.
        long out0 = readIntLe(key, 16) + ((t0 & mask | g0 & 67108863 & notMask | u1 << 26) & 4294967295L);
        long out1 = readIntLe(key, 20) + ((u1 >> 6 | u2 << 20) & 4294967295L) + (out0 >> 32);
        long out2 = readIntLe(key, 24) + ((u2 >> 12 | u3 << 14) & 4294967295L) + (out1 >> 32);
        long out3 = readIntLe(key, 28) + (((g4 & notMask | t4 & mask) << 8 | u3 >> 18) & 4294967295L) + (out2 >> 32) & 4294967295L;
        byte[] tag = new byte[16];
        writeIntLe(tag, 0, out0 & 4294967295L);
        writeIntLe(tag, 4, out1 & 4294967295L);
        writeIntLe(tag, 8, out2 & 4294967295L);
        writeIntLe(tag, 12, out3);
        return tag;
    }

    /**
     * (2, 5, 4) throws IndexOutOfBoundsException because 5 > size; (3, 1, 4) throws
     * IllegalArgumentException; (2, 2, 4) is an empty range and passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(ListSync.buildMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

}
