package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in for PDFium's core (com.github.mhiew:pdfium-android), whose native library is built
 * for Android devices only and can't load on the test host. It holds the members that the PDF view
 * (com.github.barteksc.pdfviewer) calls: it reads the document for real (the PDF header, its page
 * objects and each page's MediaBox), so the view opens the file and pages through it, and it paints
 * each page blank: no renderer is rebuilt. Outlines and links are empty. The rest of the library
 * (PdfDocument, Size, SizeF) comes from the library itself.
 */
public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    /** Each open document's page sizes in points, by the document's handle. */
    private static final Map<Long, float[][]> documents = new HashMap<>();
    private static long lastHandle;

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        PdfDocument document = newDocument(bytes.toByteArray(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        // Each page object with its own MediaBox, else the first one in the file (the page tree's).
        Matcher fallback = MEDIA_BOX.matcher(text);
        float[] defaultBox = fallback.find() ? box(fallback) : new float[]{612f, 792f};
        List<float[]> pages = new ArrayList<>();
        for (String object : text.split("endobj")) {
            if (!PAGE.matcher(object).find()) continue;
            Matcher own = MEDIA_BOX.matcher(object);
            pages.add(own.find() ? box(own) : defaultBox);
        }
        if (pages.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        PdfDocument document = new PdfDocument();
        synchronized (documents) {
            document.mNativeDocPtr = ++lastHandle;
            documents.put(document.mNativeDocPtr, pages.toArray(new float[0][]));
        }
        return document;
    }

    private static float[] box(Matcher m) {
        return new float[]{Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)),
                Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))};
    }

    private static float[][] pages(PdfDocument doc) {
        synchronized (documents) {
            return documents.get(doc.mNativeDocPtr);
        }
    }

    public int getPageCount(PdfDocument doc) {
        return pages(doc).length;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, as PDFium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] page = pages(doc)[index];
        return new Size((int) (page[0] * mCurrentDpi / 72), (int) (page[1] * mCurrentDpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        doc.mNativePagesPtr.clear();
        synchronized (documents) {
            documents.remove(doc.mNativeDocPtr);
        }
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** A rectangle in page points (origin bottom left) on the page drawn at (startX, startY) in sizeX by sizeY pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] page = pages(doc)[pageIndex];
        float sx = sizeX / page[0], sy = sizeY / page[1];
        return new RectF(startX + coords.left * sx, startY + (page[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (page[1] - coords.bottom) * sy);
    }
}
