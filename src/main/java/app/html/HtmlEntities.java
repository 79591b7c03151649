/*
 * Holds a fixed lookup table from HTML entity text to single characters, plus small static helpers
 * for decoding and trimming text and for reading the clock. The table is built once, when the
 * class is first used. After that, decode only reads it. Every lookup is an exact match on the
 * whole key, from '&' up to and including ';'. The trim, from and clean helpers all go through one
 * StringsKt.trim call, so they always give the same result for the same input. The clock helper is
 * separate and shares no state with the rest.
 */
package app.html;

import app.collections.CommonUtils;

import kotlin.Pair;

import app.support.AppUtils;

import kotlin.text.StringsKt;

/**
 * Declared abstract and given only static members, so it is never instantiated; callers reach
 * everything as HtmlEntities.member.
 */
public abstract class HtmlEntities {
    // Named HTML entities and Windows-1252 numeric references mapped to their characters
    public static final Object entities = CommonUtils.mapOf(new Pair("&quot;", "\""), new Pair("&amp;", "&"), new Pair("&apos;", "'"), new Pair("&lt;", "<"),
            new Pair("&gt;", ">"), new Pair("&nbsp;", "\u00a0"), new Pair("&iexcl;", "\u00a1"), new Pair("&cent;", "\u00a2"),
            new Pair("&pound;", "\u00a3"), new Pair("&curren;", "\u00a4"), new Pair("&yen;", "\u00a5"), new Pair("&brvbar;", "\u00a6"),
            new Pair("&sect;", "\u00a7"), new Pair("&uml;", "\u00a8"), new Pair("&copy;", "\u00a9"), new Pair("&ordf;", "\u00aa"), new Pair("&laquo;", "\u00ab"),
            new Pair("&not;", "\u00ac"), new Pair("&shy;", "\u00ad"), new Pair("&reg;", "\u00ae"), new Pair("&macr;", "\u00af"), new Pair("&deg;", "\u00b0"),
            new Pair("&plusmn;", "\u00b1"), new Pair("&sup2;", "\u00b2"), new Pair("&sup3;", "\u00b3"), new Pair("&acute;", "\u00b4"),
            new Pair("&micro;", "\u00b5"), new Pair("&para;", "\u00b6"), new Pair("&middot;", "\u00b7"), new Pair("&cedil;", "\u00b8"),
            new Pair("&sup1;", "\u00b9"), new Pair("&ordm;", "\u00ba"), new Pair("&raquo;", "\u00bb"), new Pair("&frac14;", "\u00bc"),
            new Pair("&frac12;", "\u00bd"), new Pair("&frac34;", "\u00be"), new Pair("&iquest;", "\u00bf"), new Pair("&Agrave;", "\u00c0"),
            new Pair("&Aacute;", "\u00c1"), new Pair("&Acirc;", "\u00c2"), new Pair("&Atilde;", "\u00c3"), new Pair("&Auml;", "\u00c4"),
            new Pair("&Aring;", "\u00c5"), new Pair("&AElig;", "\u00c6"), new Pair("&Ccedil;", "\u00c7"), new Pair("&Egrave;", "\u00c8"),
            new Pair("&Eacute;", "\u00c9"), new Pair("&Ecirc;", "\u00ca"), new Pair("&Euml;", "\u00cb"), new Pair("&Igrave;", "\u00cc"),
            new Pair("&Iacute;", "\u00cd"), new Pair("&Icirc;", "\u00ce"), new Pair("&Iuml;", "\u00cf"), new Pair("&ETH;", "\u00d0"),
            new Pair("&Ntilde;", "\u00d1"), new Pair("&Ograve;", "\u00d2"), new Pair("&Oacute;", "\u00d3"), new Pair("&Ocirc;", "\u00d4"),
            new Pair("&Otilde;", "\u00d5"), new Pair("&Ouml;", "\u00d6"), new Pair("&times;", "\u00d7"), new Pair("&Oslash;", "\u00d8"),
            new Pair("&Ugrave;", "\u00d9"), new Pair("&Uacute;", "\u00da"), new Pair("&Ucirc;", "\u00db"), new Pair("&Uuml;", "\u00dc"),
            new Pair("&Yacute;", "\u00dd"), new Pair("&THORN;", "\u00de"), new Pair("&szlig;", "\u00df"), new Pair("&agrave;", "\u00e0"),
            new Pair("&aacute;", "\u00e1"), new Pair("&acirc;", "\u00e2"), new Pair("&atilde;", "\u00e3"), new Pair("&auml;", "\u00e4"),
            new Pair("&aring;", "\u00e5"), new Pair("&aelig;", "\u00e6"), new Pair("&ccedil;", "\u00e7"), new Pair("&egrave;", "\u00e8"),
            new Pair("&eacute;", "\u00e9"), new Pair("&ecirc;", "\u00ea"), new Pair("&euml;", "\u00eb"), new Pair("&igrave;", "\u00ec"),
            new Pair("&iacute;", "\u00ed"), new Pair("&icirc;", "\u00ee"), new Pair("&iuml;", "\u00ef"), new Pair("&eth;", "\u00f0"),
            new Pair("&ntilde;", "\u00f1"), new Pair("&ograve;", "\u00f2"), new Pair("&oacute;", "\u00f3"), new Pair("&ocirc;", "\u00f4"),
            new Pair("&otilde;", "\u00f5"), new Pair("&ouml;", "\u00f6"), new Pair("&divide;", "\u00f7"), new Pair("&oslash;", "\u00f8"),
            new Pair("&ugrave;", "\u00f9"), new Pair("&uacute;", "\u00fa"), new Pair("&ucirc;", "\u00fb"), new Pair("&uuml;", "\u00fc"),
            new Pair("&yacute;", "\u00fd"), new Pair("&thorn;", "\u00fe"), new Pair("&yuml;", "\u00ff"), new Pair("&OElig;", "\u0152"),
            new Pair("&oelig;", "\u0153"), new Pair("&Scaron;", "\u0160"), new Pair("&scaron;", "\u0161"), new Pair("&Yuml;", "\u0178"),
            new Pair("&fnof;", "\u0192"), new Pair("&circ;", "\u02c6"), new Pair("&tilde;", "\u02dc"), new Pair("&Alpha;", "\u0391"),
            new Pair("&Beta;", "\u0392"), new Pair("&Gamma;", "\u0393"), new Pair("&Delta;", "\u0394"), new Pair("&Epsilon;", "\u0395"),
            new Pair("&Zeta;", "\u0396"), new Pair("&Eta;", "\u0397"), new Pair("&Theta;", "\u0398"), new Pair("&Iota;", "\u0399"),
            new Pair("&Kappa;", "\u039a"), new Pair("&Lambda;", "\u039b"), new Pair("&Mu;", "\u039c"), new Pair("&Nu;", "\u039d"),
            new Pair("&Xi;", "\u039e"), new Pair("&Omicron;", "\u039f"), new Pair("&Pi;", "\u03a0"), new Pair("&Rho;", "\u03a1"),
            new Pair("&Sigma;", "\u03a3"), new Pair("&Tau;", "\u03a4"), new Pair("&Upsilon;", "\u03a5"), new Pair("&Phi;", "\u03a6"),
            new Pair("&Chi;", "\u03a7"), new Pair("&Psi;", "\u03a8"), new Pair("&Omega;", "\u03a9"), new Pair("&alpha;", "\u03b1"),
            new Pair("&beta;", "\u03b2"), new Pair("&gamma;", "\u03b3"), AppUtils.pairOf("&delta;", "\u03b4"), AppUtils.pairOf("&epsilon;", "\u03b5"),
            AppUtils.pairOf("&zeta;", "\u03b6"), AppUtils.pairOf("&eta;", "\u03b7"), AppUtils.pairOf("&theta;", "\u03b8"), AppUtils.pairOf("&iota;", "\u03b9"),
            AppUtils.pairOf("&kappa;", "\u03ba"), AppUtils.pairOf("&lambda;", "\u03bb"), AppUtils.pairOf("&mu;", "\u03bc"), AppUtils.pairOf("&nu;", "\u03bd"),
            AppUtils.pairOf("&xi;", "\u03be"), AppUtils.pairOf("&omicron;", "\u03bf"), AppUtils.pairOf("&pi;", "\u03c0"), AppUtils.pairOf("&rho;", "\u03c1"),
            AppUtils.pairOf("&sigmaf;", "\u03c2"), AppUtils.pairOf("&sigma;", "\u03c3"), AppUtils.pairOf("&tau;", "\u03c4"), AppUtils.pairOf("&upsilon;", "\u03c5"),
            AppUtils.pairOf("&phi;", "\u03c6"), AppUtils.pairOf("&chi;", "\u03c7"), AppUtils.pairOf("&psi;", "\u03c8"), AppUtils.pairOf("&omega;", "\u03c9"),
            AppUtils.pairOf("&thetasym;", "\u03d1"), AppUtils.pairOf("&upsih;", "\u03d2"), AppUtils.pairOf("&piv;", "\u03d6"), AppUtils.pairOf("&ensp;", "\u2002"),
            AppUtils.pairOf("&emsp;", "\u2003"), AppUtils.pairOf("&thinsp;", "\u2009"), AppUtils.pairOf("&zwnj;", "\u200c"), AppUtils.pairOf("&zwj;", "\u200d"),
            AppUtils.pairOf("&lrm;", "\u200e"), AppUtils.pairOf("&rlm;", "\u200f"), AppUtils.pairOf("&ndash;", "\u2013"), AppUtils.pairOf("&mdash;", "\u2014"),
            AppUtils.pairOf("&lsquo;", "\u2018"), AppUtils.pairOf("&rsquo;", "\u2019"), AppUtils.pairOf("&sbquo;", "\u201a"), AppUtils.pairOf("&ldquo;", "\u201c"),
            AppUtils.pairOf("&rdquo;", "\u201d"), AppUtils.pairOf("&bdquo;", "\u201e"), AppUtils.pairOf("&dagger;", "\u2020"), AppUtils.pairOf("&Dagger;", "\u2021"),
            AppUtils.pairOf("&bull;", "\u2022"), AppUtils.pairOf("&hellip;", "\u2026"), AppUtils.pairOf("&permil;", "\u2030"), AppUtils.pairOf("&prime;", "\u2032"),
            AppUtils.pairOf("&Prime;", "\u2033"), AppUtils.pairOf("&lsaquo;", "\u2039"), AppUtils.pairOf("&rsaquo;", "\u203a"), AppUtils.pairOf("&oline;", "\u203e"),
            AppUtils.pairOf("&frasl;", "\u2044"), AppUtils.pairOf("&euro;", "\u20ac"), AppUtils.pairOf("&image;", "\u2111"), AppUtils.pairOf("&weierp;", "\u2118"),
            AppUtils.pairOf("&real;", "\u211c"), AppUtils.pairOf("&trade;", "\u2122"), AppUtils.pairOf("&alefsym;", "\u2135"), AppUtils.pairOf("&larr;", "\u2190"),
            AppUtils.pairOf("&uarr;", "\u2191"), AppUtils.pairOf("&rarr;", "\u2192"), AppUtils.pairOf("&darr;", "\u2193"), AppUtils.pairOf("&harr;", "\u2194"),
            AppUtils.pairOf("&crarr;", "\u21b5"), AppUtils.pairOf("&lArr;", "\u21d0"), AppUtils.pairOf("&uArr;", "\u21d1"), AppUtils.pairOf("&rArr;", "\u21d2"),
            AppUtils.pairOf("&dArr;", "\u21d3"), AppUtils.pairOf("&hArr;", "\u21d4"), AppUtils.pairOf("&forall;", "\u2200"), AppUtils.pairOf("&part;", "\u2202"),
            AppUtils.pairOf("&exist;", "\u2203"), AppUtils.pairOf("&empty;", "\u2205"), AppUtils.pairOf("&nabla;", "\u2207"), AppUtils.pairOf("&isin;", "\u2208"),
            AppUtils.pairOf("&notin;", "\u2209"), AppUtils.pairOf("&ni;", "\u220b"), AppUtils.pairOf("&prod;", "\u220f"), AppUtils.pairOf("&sum;", "\u2211"),
            AppUtils.pairOf("&minus;", "\u2212"), AppUtils.pairOf("&lowast;", "\u2217"), AppUtils.pairOf("&radic;", "\u221a"), AppUtils.pairOf("&prop;", "\u221d"),
            AppUtils.pairOf("&infin;", "\u221e"), AppUtils.pairOf("&ang;", "\u2220"), AppUtils.pairOf("&and;", "\u2227"), AppUtils.pairOf("&or;", "\u2228"),
            AppUtils.pairOf("&cap;", "\u2229"), AppUtils.pairOf("&cup;", "\u222a"), AppUtils.pairOf("&int;", "\u222b"), AppUtils.pairOf("&there4;", "\u2234"),
            AppUtils.pairOf("&sim;", "\u223c"), AppUtils.pairOf("&cong;", "\u2245"), AppUtils.pairOf("&asymp;", "\u2248"), AppUtils.pairOf("&ne;", "\u2260"),
            AppUtils.pairOf("&equiv;", "\u2261"), AppUtils.pairOf("&le;", "\u2264"), AppUtils.pairOf("&ge;", "\u2265"), AppUtils.pairOf("&sub;", "\u2282"),
            AppUtils.pairOf("&sup;", "\u2283"), AppUtils.pairOf("&nsub;", "\u2284"), AppUtils.pairOf("&sube;", "\u2286"), AppUtils.pairOf("&supe;", "\u2287"),
            AppUtils.pairOf("&oplus;", "\u2295"), AppUtils.pairOf("&otimes;", "\u2297"), AppUtils.pairOf("&perp;", "\u22a5"), AppUtils.pairOf("&sdot;", "\u22c5"),
            AppUtils.pairOf("&lceil;", "\u2308"), AppUtils.pairOf("&rceil;", "\u2309"), AppUtils.pairOf("&lfloor;", "\u230a"), AppUtils.pairOf("&rfloor;", "\u230b"),
            AppUtils.pairOf("&lang;", "\u2329"), AppUtils.pairOf("&rang;", "\u232a"), AppUtils.pairOf("&loz;", "\u25ca"), AppUtils.pairOf("&spades;", "\u2660"),
            AppUtils.pairOf("&clubs;", "\u2663"), AppUtils.pairOf("&hearts;", "\u2665"), AppUtils.pairOf("&diams;", "\u2666"), AppUtils.pairOf("&#128;", "\u20ac"),
            AppUtils.pairOf("&#130;", "\u201a"), AppUtils.pairOf("&#131;", "\u0192"), AppUtils.pairOf("&#132;", "\u201e"), AppUtils.pairOf("&#133;", "\u2026"),
            AppUtils.pairOf("&#134;", "\u2020"), AppUtils.pairOf("&#135;", "\u2021"), AppUtils.pairOf("&#136;", "\u02c6"), AppUtils.pairOf("&#138;", "\u0160"),
            AppUtils.pairOf("&#139;", "\u2039"), AppUtils.pairOf("&#140;", "\u0152"), AppUtils.pairOf("&#142;", "\u017d"), AppUtils.pairOf("&#145;", "\u2018"),
            AppUtils.pairOf("&#146;", "\u2019"), AppUtils.pairOf("&#147;", "\u201c"), AppUtils.pairOf("&#148;", "\u201d"), AppUtils.pairOf("&#149;", "\u2022"),
            AppUtils.pairOf("&#150;", "\u2013"), AppUtils.pairOf("&#151;", "\u2014"), AppUtils.pairOf("&#152;", "\u02dc"), AppUtils.pairOf("&#153;", "\u2122"),
            AppUtils.pairOf("&#154;", "\u0161"), AppUtils.pairOf("&#155;", "\u203a"), AppUtils.pairOf("&#156;", "\u0153"), AppUtils.pairOf("&#158;", "\u017e"),
            AppUtils.pairOf("&#159;", "\u0178")
    );

    // Strips leading and trailing whitespace
    public static final String trim(String str) {
        // The result of StringsKt.trim is turned into a String with toString before it is
        // returned, so callers always get a String here. Only leading and trailing characters are
        // affected; whitespace inside the text is kept as it is.
        return StringsKt.trim((CharSequence) str).toString();
    }

    // The search text's name for trim
    public static final String from(String str) {
        // Gives the same result as trim and clean, so switching a caller between these names
        // changes nothing; for example "  a b  " becomes "a b".
        return trim(str);
    }

    // Current Unix time in seconds
    public static final int nowSeconds() {
        // Integer division drops the milliseconds before the narrowing cast, so 5,999 ms gives 5
        // and not 6.
        return (int) (System.currentTimeMillis() / 1000);
    }
    // Replaces every entity of the table with its character ("&amp;lt;" gives "&lt;": one pass, in text order)
    public static final String decode(String str) {
        // The table is typed Object, so it is cast once here and reused for every lookup in the
        // loop. Keys are matched case-sensitively, so "&Auml;" and "&auml;" decode to different
        // characters.
        java.util.Map map = (java.util.Map) entities;
        // Every key is at least four characters and every value is a single character, so the
        // output is never longer than the input. Sizing the builder to str.length() therefore
        // means it never has to grow. A null str throws NullPointerException here, and an empty
        // str skips the loop and returns "".
        StringBuilder out = new StringBuilder(str.length());
        int i = 0;
        // i always moves forward, by one character or past a whole entity, so the loop ends after
        // at most str.length() steps.
        while (i < str.length()) {
            // Only an '&' starts a lookup. In that case indexOf returns a position after i, or -1
            // when no ';' follows. Any other character gets -1 and is copied through. Each '&'
            // searches forward to the next ';', so text with many '&' and far-off semicolons does
            // more scanning.
            int end = str.charAt(i) == '&' ? str.indexOf(';', i) : -1;
            // The candidate key runs from the '&' through the first ';' after it, and end + 1
            // makes the substring include the ';'. With "&foo &lt;", the candidate at i = 0 is
            // "&foo &lt;", which is not in the table and gives null.
            Object value = end > i ? map.get(str.substring(i, end + 1)) : null;
            // A null result covers both cases: a key that is not in the table and a position that
            // is not an entity start. In both, only one character is consumed.
            if (value != null) {
                // Each value in the table is a String, so the cast holds for every hit.
                out.append((String) value);
                // Jumping past the ';' means the decoded character is never scanned again. That is
                // why "&amp;lt;" stops at "&lt;" instead of going on to "<".
                i = end + 1;
            } else {
                // On a miss the '&' is copied as is, and scanning goes on from the next character.
                // Any entity later in the text can still match. In "&foo &lt;", the second '&' at
                // index 5 finds "&lt;" and yields "<". Numeric references that are not in the
                // table, such as "&#65;", pass through unchanged.
                out.append(str.charAt(i));
                i++;
            }
        }
        // The result has the same length as the input when nothing matched, and is shorter by each
        // key's length minus one for every entity replaced.
        return out.toString();
    }

    /** trim(str) under the name its callers use. */
    public static final String clean(String str) {
        // The same whitespace rule applies here as in trim. Leading and trailing tabs and newlines
        // go too, so "\n x \t" becomes "x".
        return trim(str);
    }
}
