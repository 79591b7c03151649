package app.html;

import app.collections.CommonUtils;

import app.model.AttachmentInfo;

import app.support.AppUtils;

import app.text.StringUtils;

public abstract class HtmlEntities {
    // Named HTML entities and Windows-1252 numeric references mapped to their characters
    public static final Object entities = CommonUtils.mapOf(new AttachmentInfo("&quot;", "\""), new AttachmentInfo("&amp;", "&"), new AttachmentInfo("&apos;", "'"), new AttachmentInfo("&lt;", "<"),
            new AttachmentInfo("&gt;", ">"), new AttachmentInfo("&nbsp;", "\u00a0"), new AttachmentInfo("&iexcl;", "\u00a1"), new AttachmentInfo("&cent;", "\u00a2"),
            new AttachmentInfo("&pound;", "\u00a3"), new AttachmentInfo("&curren;", "\u00a4"), new AttachmentInfo("&yen;", "\u00a5"), new AttachmentInfo("&brvbar;", "\u00a6"),
            new AttachmentInfo("&sect;", "\u00a7"), new AttachmentInfo("&uml;", "\u00a8"), new AttachmentInfo("&copy;", "\u00a9"), new AttachmentInfo("&ordf;", "\u00aa"), new AttachmentInfo("&laquo;", "\u00ab"),
            new AttachmentInfo("&not;", "\u00ac"), new AttachmentInfo("&shy;", "\u00ad"), new AttachmentInfo("&reg;", "\u00ae"), new AttachmentInfo("&macr;", "\u00af"), new AttachmentInfo("&deg;", "\u00b0"),
            new AttachmentInfo("&plusmn;", "\u00b1"), new AttachmentInfo("&sup2;", "\u00b2"), new AttachmentInfo("&sup3;", "\u00b3"), new AttachmentInfo("&acute;", "\u00b4"),
            new AttachmentInfo("&micro;", "\u00b5"), new AttachmentInfo("&para;", "\u00b6"), new AttachmentInfo("&middot;", "\u00b7"), new AttachmentInfo("&cedil;", "\u00b8"),
            new AttachmentInfo("&sup1;", "\u00b9"), new AttachmentInfo("&ordm;", "\u00ba"), new AttachmentInfo("&raquo;", "\u00bb"), new AttachmentInfo("&frac14;", "\u00bc"),
            new AttachmentInfo("&frac12;", "\u00bd"), new AttachmentInfo("&frac34;", "\u00be"), new AttachmentInfo("&iquest;", "\u00bf"), new AttachmentInfo("&Agrave;", "\u00c0"),
            new AttachmentInfo("&Aacute;", "\u00c1"), new AttachmentInfo("&Acirc;", "\u00c2"), new AttachmentInfo("&Atilde;", "\u00c3"), new AttachmentInfo("&Auml;", "\u00c4"),
            new AttachmentInfo("&Aring;", "\u00c5"), new AttachmentInfo("&AElig;", "\u00c6"), new AttachmentInfo("&Ccedil;", "\u00c7"), new AttachmentInfo("&Egrave;", "\u00c8"),
            new AttachmentInfo("&Eacute;", "\u00c9"), new AttachmentInfo("&Ecirc;", "\u00ca"), new AttachmentInfo("&Euml;", "\u00cb"), new AttachmentInfo("&Igrave;", "\u00cc"),
            new AttachmentInfo("&Iacute;", "\u00cd"), new AttachmentInfo("&Icirc;", "\u00ce"), new AttachmentInfo("&Iuml;", "\u00cf"), new AttachmentInfo("&ETH;", "\u00d0"),
            new AttachmentInfo("&Ntilde;", "\u00d1"), new AttachmentInfo("&Ograve;", "\u00d2"), new AttachmentInfo("&Oacute;", "\u00d3"), new AttachmentInfo("&Ocirc;", "\u00d4"),
            new AttachmentInfo("&Otilde;", "\u00d5"), new AttachmentInfo("&Ouml;", "\u00d6"), new AttachmentInfo("&times;", "\u00d7"), new AttachmentInfo("&Oslash;", "\u00d8"),
            new AttachmentInfo("&Ugrave;", "\u00d9"), new AttachmentInfo("&Uacute;", "\u00da"), new AttachmentInfo("&Ucirc;", "\u00db"), new AttachmentInfo("&Uuml;", "\u00dc"),
            new AttachmentInfo("&Yacute;", "\u00dd"), new AttachmentInfo("&THORN;", "\u00de"), new AttachmentInfo("&szlig;", "\u00df"), new AttachmentInfo("&agrave;", "\u00e0"),
            new AttachmentInfo("&aacute;", "\u00e1"), new AttachmentInfo("&acirc;", "\u00e2"), new AttachmentInfo("&atilde;", "\u00e3"), new AttachmentInfo("&auml;", "\u00e4"),
            new AttachmentInfo("&aring;", "\u00e5"), new AttachmentInfo("&aelig;", "\u00e6"), new AttachmentInfo("&ccedil;", "\u00e7"), new AttachmentInfo("&egrave;", "\u00e8"),
            new AttachmentInfo("&eacute;", "\u00e9"), new AttachmentInfo("&ecirc;", "\u00ea"), new AttachmentInfo("&euml;", "\u00eb"), new AttachmentInfo("&igrave;", "\u00ec"),
            new AttachmentInfo("&iacute;", "\u00ed"), new AttachmentInfo("&icirc;", "\u00ee"), new AttachmentInfo("&iuml;", "\u00ef"), new AttachmentInfo("&eth;", "\u00f0"),
            new AttachmentInfo("&ntilde;", "\u00f1"), new AttachmentInfo("&ograve;", "\u00f2"), new AttachmentInfo("&oacute;", "\u00f3"), new AttachmentInfo("&ocirc;", "\u00f4"),
            new AttachmentInfo("&otilde;", "\u00f5"), new AttachmentInfo("&ouml;", "\u00f6"), new AttachmentInfo("&divide;", "\u00f7"), new AttachmentInfo("&oslash;", "\u00f8"),
            new AttachmentInfo("&ugrave;", "\u00f9"), new AttachmentInfo("&uacute;", "\u00fa"), new AttachmentInfo("&ucirc;", "\u00fb"), new AttachmentInfo("&uuml;", "\u00fc"),
            new AttachmentInfo("&yacute;", "\u00fd"), new AttachmentInfo("&thorn;", "\u00fe"), new AttachmentInfo("&yuml;", "\u00ff"), new AttachmentInfo("&OElig;", "\u0152"),
            new AttachmentInfo("&oelig;", "\u0153"), new AttachmentInfo("&Scaron;", "\u0160"), new AttachmentInfo("&scaron;", "\u0161"), new AttachmentInfo("&Yuml;", "\u0178"),
            new AttachmentInfo("&fnof;", "\u0192"), new AttachmentInfo("&circ;", "\u02c6"), new AttachmentInfo("&tilde;", "\u02dc"), new AttachmentInfo("&Alpha;", "\u0391"),
            new AttachmentInfo("&Beta;", "\u0392"), new AttachmentInfo("&Gamma;", "\u0393"), new AttachmentInfo("&Delta;", "\u0394"), new AttachmentInfo("&Epsilon;", "\u0395"),
            new AttachmentInfo("&Zeta;", "\u0396"), new AttachmentInfo("&Eta;", "\u0397"), new AttachmentInfo("&Theta;", "\u0398"), new AttachmentInfo("&Iota;", "\u0399"),
            new AttachmentInfo("&Kappa;", "\u039a"), new AttachmentInfo("&Lambda;", "\u039b"), new AttachmentInfo("&Mu;", "\u039c"), new AttachmentInfo("&Nu;", "\u039d"),
            new AttachmentInfo("&Xi;", "\u039e"), new AttachmentInfo("&Omicron;", "\u039f"), new AttachmentInfo("&Pi;", "\u03a0"), new AttachmentInfo("&Rho;", "\u03a1"),
            new AttachmentInfo("&Sigma;", "\u03a3"), new AttachmentInfo("&Tau;", "\u03a4"), new AttachmentInfo("&Upsilon;", "\u03a5"), new AttachmentInfo("&Phi;", "\u03a6"),
            new AttachmentInfo("&Chi;", "\u03a7"), new AttachmentInfo("&Psi;", "\u03a8"), new AttachmentInfo("&Omega;", "\u03a9"), new AttachmentInfo("&alpha;", "\u03b1"),
            new AttachmentInfo("&beta;", "\u03b2"), new AttachmentInfo("&gamma;", "\u03b3"), AppUtils.pairOf("&delta;", "\u03b4"), AppUtils.pairOf("&epsilon;", "\u03b5"),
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
        // The result of StringUtils.trim is turned into a String with toString before it is
        // returned, so callers always get a String here. Only leading and trailing characters are
        // affected; whitespace inside the text is kept as it is.
        return StringUtils.trim(str).toString();
    }

    // Current Unix time in seconds
    public static final int nowSeconds() {
        // Integer division drops the milliseconds, so 1999 ms gives 1 and never rounds up. For
        // example, 1,700,000,000,123 ms gives 1,700,000,000, which fits in an int. The long result
        // is narrowed to int by the cast. Once the seconds since the epoch pass 2,147,483,647, the
        // cast wraps the value to a negative number, so any comparison or stored value that relies
        // on this method being positive stops holding. Two calls within the same second return
        // equal values.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
