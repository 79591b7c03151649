/*
 * Static helpers build j_2 values from Base64, hex or UTF-8 text or from a byte array. Others
 * choose a type projection for an erased type parameter, test a path's file name against ".class",
 * and get a KeyPairGenerator by algorithm with an optional provider. The helpers share no state;
 * each works only from its arguments and static tables. The instance methods return constants or
 * throw, and only n writes to an argument, the buffer it is given.
 */
package app.rx4;

import I9.e_2;
import T2.k_2;
import B0.f0_2;
import I0.B_2;
import I0.t_2;
import I0.f_2;
import f1.m_2;
import n0.p_2;
import B2.q_2;
import Vf.Q_2;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.F_2;
import kotlin.reflect.jvm.internal.impl.types.O_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.Y_2;
import kotlin.jvm.internal.Intrinsics;
import jh.j_2;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import jh.w_2;

/**
 * Static methods moved verbatim out of CrashReportHelper: second copies of served libraries' code that
 * nothing in the tree calls. decodeBase64/decodeHex/encodeUtf8/ofBytes copy Okio's ByteString companion;
 * eraseTypeParameter copies kotlin-reflect's erasure projection computer; isNotClassFile copies Okio's
 * ResourceFileSystem keepPath (its one caller is DependencyLookupLibraryKinds, itself out); f copies
 * Tink's KeyPairGenerator engine wrapper. Kept out of the build.
 * Also the instance methods that copy served media3 code (EmptySampleStream, the unseekable Ogg
 * seeker, the unsupported SubtitleParser.Factory); nothing in the tree uses a CrashReportHelper in those roles.
 */
public abstract class CrashReportHelperLibraryKinds implements f0_2, f_2, f1.k_2 {

    public static j_2 decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] base64Table = jh.a_2.a;
        int length = str.length();
        // Only trailing padding and whitespace are trimmed here. The same characters inside the
        // text are skipped later, and an '=' before the end is rejected.
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != ' ') {
                            if (charAt != '\t') {
                                break;
                            }
                        }
                    }
                }
            }
            length--;
        }
        // Four characters carry three bytes, so length*6/8 bounds the output, and long math keeps
        // a huge length from overflowing int. Example: "abc=" trims to 3 characters and allocates
        // 2 bytes.
        int outputSize = (int) (length * 6L / 8L);
        byte[] output = new byte[outputSize];
        int outputPos = 0;
        int inputPos = 0;
        int charCount = 0;
        int word = 0;
        while (inputPos < length) {
            int charAt = str.charAt(inputPos);
            int bits;
            // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 (97-71=26) and '0'..'9' to 52..61
            // (48+4=52). Both '+'/'-' and '/'/'_' are accepted, so the standard and the URL-safe
            // alphabets both decode.
            if (65 <= charAt && charAt < 91) {
                bits = charAt - 65;
            } else if (97 <= charAt && charAt < 123) {
                bits = charAt - 71;
            } else if (48 <= charAt && charAt < 58) {
                bits = charAt + 4;
            } else if (charAt == '+' || charAt == '-') {
                bits = 62;
            } else if (charAt == '/' || charAt == '_') {
                bits = 63;
            } else if (charAt == '\n' || charAt == '\r' || charAt == ' ' || charAt == '\t') {
                inputPos++;
                continue;
            } else {
                // Not a Base64 character.
                return null;
            }
            // Each character adds 6 bits. After every fourth character, the low 24 bits of word
            // hold three whole bytes, which are written high byte first.
            word = (word << 6) | bits;
            charCount++;
            if (charCount % 4 == 0) {
                output[outputPos++] = (byte) (word >> 16);
                output[outputPos++] = (byte) (word >> 8);
                output[outputPos++] = (byte) word;
            }
            inputPos++;
        }
        int remainder = charCount % 4;
        if (remainder == 1) {
            // A single leftover character cannot hold a whole byte.
            return null;
        }
        // Two leftover characters hold 12 bits, one byte once they are shifted to the top of a
        // 24-bit word. Three hold 18 bits, two bytes after one 6-bit shift. In the "abc=" example,
        // three characters leave remainder 3 and fill both allocated bytes.
        if (remainder == 2) {
            output[outputPos++] = (byte) ((word << 12) >> 16);
        } else if (remainder == 3) {
            int shifted = word << 6;
            output[outputPos++] = (byte) (shifted >> 16);
            output[outputPos++] = (byte) (shifted >> 8);
        }
        // Whitespace inside the text leaves outputPos short of outputSize, so the array is cut to
        // the bytes actually written.
        if (outputPos != outputSize) {
            output = Arrays.copyOf(output, outputPos);
            Intrinsics.checkNotNullExpressionValue(output, "copyOf(...)");
        }
        return new j_2(output);
    }

    public static j_2 decodeHex(String str) {
        // An odd length throws IllegalArgumentException quoting the text; an empty string gives an
        // empty result.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str));
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int charIndex = i * 2;
            // The first character of each pair, through kh.b_2.a, fills the upper four bits, so
            // "ff" yields one byte.
            int high = kh.b_2.a(str.charAt(charIndex)) << 4;
            bytes[i] = (byte) (kh.b_2.a(str.charAt(charIndex + 1)) + high);
        }
        return new j_2(bytes);
    }

    public static j_2 encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Lg.d_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        j_2 byteString = new j_2(bytes);
        // The source string is stored in the result's c field alongside its encoded bytes.
        byteString.c = str;
        return byteString;
    }

    public static j_2 ofBytes(byte[] bytes) {
        j_2 empty = j_2.d;
        int length = bytes.length;
        // The whole range from 0 to length goes through h5.a_2.x and uf.j_2.N before it is
        // wrapped. A null array throws NullPointerException at bytes.length.
        h5.a_2.x(bytes.length, 0, length);
        return new j_2(uf.j_2.N(bytes, 0, length));
    }

    public static O_2 eraseTypeParameter(Q_2 typeParameterDescriptor, hg.a_2 typeAttr,
            f9.c_2 typeParameterUpperBoundEraser, kotlin.reflect.jvm.internal.impl.types.w_2 erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        // When typeAttr.c is false, a copy marked INFLEXIBLE is used instead, so that case takes
        // the same branch as FLEXIBLE_UPPER_BOUND.
        if (!typeAttr.c) {
            typeAttr = typeAttr.b(JavaTypeFlexibility.INFLEXIBLE);
        }
        O_2 typeProjection;
        switch (typeAttr.b) {
            case FLEXIBLE_LOWER_BOUND: {
                typeProjection = new F_2(erasedUpperBound, Variance.INVARIANT);
                break;
            }
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE: {
                // A parameter whose g0() disallows out positions projects tg.d_2.e(...).n()
                // invariantly. Otherwise a bound with type parameters of its own becomes an out
                // projection, and a bound with none falls to Y_2.k.
                if (!typeParameterDescriptor.g0().getAllowsOutPosition()) {
                    A_2 simpleType = tg.d_2.e(typeParameterDescriptor).n();
                    typeProjection = new F_2(simpleType, Variance.INVARIANT);
                    break;
                }
                List list = erasedUpperBound.V().r();
                Intrinsics.checkNotNullExpressionValue(list, "erasedUpperBound.constructor.parameters");
                if (!((Collection) list).isEmpty()) {
                    typeProjection = new F_2(erasedUpperBound, Variance.OUT_VARIANCE);
                    break;
                }
                typeProjection = Y_2.k(typeParameterDescriptor, typeAttr);
                break;
            }
            default:
                // Any other flexibility value throws a q_2 built with 14.
                throw new q_2(14);
        }
        return typeProjection;
    }

    public final int typeId = 0;

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public B_2 c() {
        return new t_2(-9223372036854775807L);
    }

    @Override
    public m_2 d(p_2 mediaSourceRequest) {
        // Every request throws IllegalStateException whatever its argument, while j answers false
        // for any request.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public long e(I0.k_2 extractorInput) {
        return -1L;
    }

    @Override
    public boolean j(p_2 mediaSourceRequest) {
        return false;
    }

    @Override
    public void l() {
    }

    @Override
    public int m(long j) {
        return 0;
    }

    @Override
    public int n(j5.c_2 fileAttachmentTask, t0.e_2 decoderInputBuffer, int i) {
        // On every call the buffer's b field is set to 4 and -4 is returned; the other arguments
        // are not read.
        decoderInputBuffer.b = 4;
        return -4;
    }

    @Override
    public int o(p_2 mediaSourceRequest) {
        return 1;
    }

    @Override
    public void p(long j) {
    }


    public static final boolean isNotClassFile(w_2 path) {
        w_2 rootPath = kh.e_2.f;
        path.getClass();
        j_2 slash = kh.c_2.a;
        j_2 fileName = path.a;

        // j_2.l is tried first with slash, then with kh.c_2.b when it gives -1. Only a found index
        // trims the name to what follows it.
        int separatorIndex = j_2.l(fileName, slash);
        if (separatorIndex == -1) {
            separatorIndex = j_2.l(fileName, kh.c_2.b);
        }

        if (separatorIndex != -1) {
            fileName = j_2.p(fileName, separatorIndex + 1, 0, 2);
        } else if (path.g() != null && fileName.d() == 2) {
            fileName = j_2.d;
        }

        // The result negates Lg.w_2.T applied to the name and ".class" with its flag set to true,
        // so a match returns false.
        return !Lg.w_2.T(fileName.r(), ".class", true);
    }

    @Override
    public Object f(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup. Either call throws
        // NoSuchAlgorithmException when the algorithm is not available.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }
}
