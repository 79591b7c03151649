package app.ui.pdf;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/**
 * The PDF view's load callbacks for PdfUnitFragment: the progress bar stays up until the document
 * has loaded or failed; a failure is kept in the view model's state.
 */
public final class PdfLoadListener implements OnLoadCompleteListener, OnErrorListener, OnPageErrorListener {
    public final PdfUnitFragment fragment;

    public PdfLoadListener(PdfUnitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadComplete(int nbPages) {
        fragment.getViewModel().state.isRendering = false;
        fragment.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable t) {
        fragment.getViewModel().state.isRendering = false;
        fragment.getViewModel().state.error = t;
        fragment.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        fragment.getViewModel().state.error = t;
    }
}
