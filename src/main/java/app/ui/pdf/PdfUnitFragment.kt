/*
 * Shows the cached PDF file of a unit in a PDFView that is built on resume and torn down on pause,
 * opening at the page kept in the view model state and restoring its scroll position. The
 * pdfLoaded flag ties the calls together: onViewCreated and onResume both call loadPdf, but only
 * the first one while the flag is false builds a view, and onPause clears the flag so the next
 * resume builds a new one. The view model, logger and file cache come from UnitDependencyProvider,
 * each picked by index and cast to its type.
 */
package app.ui.pdf

import android.os.Bundle
import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import app.device.DeviceUtils
import app.binding.viewBinding
import com.ixnolor.android.application.databinding.FragmentUnitPdfBinding
import app.feedback2.FileUtil
import app.device2.Logger2
import instabug.util.InstabugHelpers

/**
 * Renders the cached PDF file of a unit in a [PDFView].
 */
class PdfUnitFragment : BaseUnitFragment(R.layout.fragment_unit_pdf) {

    val binding by viewBinding(FragmentUnitPdfBinding::bind)
    /**
     * The three dependencies use indices 2, 0 and 1. Each is cast to the expected type, so a
     * mismatch throws on first use.
     */
    private val pdfViewModel by lazy(UnitDependencyProvider(this, 2))
    override fun getViewModel(): PdfUnitViewModel = pdfViewModel as PdfUnitViewModel
    @get:JvmName("getPdfLogger")
    private val logger: Logger2 by lazy { UnitDependencyProvider(this, 0).invoke() as Logger2 }
    private val fileCache: FileUtil by lazy { UnitDependencyProvider(this, 1).invoke() as FileUtil }
    private var pdfView: PDFView? = null
    private var pdfLoaded = false

    override fun initialize() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.visibility = View.VISIBLE

        loadPdf()
    }

    override fun onResume() {
        super.onResume()

        loadPdf()
    }

    private fun loadPdf() {
        // onViewCreated and onResume both reach this on first display, and this guard stops the
        // second call from adding another view.
        if (pdfLoaded) return

        val cachePath = viewModel.state.unit?.pdfPath
        val pdfFile = fileCache.resolveFile(cachePath ?: "")

        // load file if it already exists
        if (pdfFile != null && pdfFile.exists()) {
            // If the file is null or absent, nothing is added and pdfLoaded stays false, so the
            // next resume tries again.
            val pdfView = try {
                PDFView(requireContext(), null).also { pdfView ->
                    this.pdfView = pdfView

                    // Add to root
                    binding.root.addView(pdfView)

                    // A new PdfLoadListener is passed for load, error and page-error callbacks.
                    pdfView.fromFile(pdfFile)
                        .swipeHorizontal(true)
                        .enableDoubletap(true)
                        .enableAntialiasing(true)
                        .defaultPage(viewModel.state.page)
                        // Callbacks
                        .onLoad(PdfLoadListener(this))
                        .onError(PdfLoadListener(this))
                        .onPageError(PdfLoadListener(this))
                        // Policy
                        .pageFitPolicy(FitPolicy.BOTH)
                        .load()

                    pdfLoaded = true
                }
            } catch (t: Throwable) {
                // On failure the error is logged and any view already added is removed. pdfLoaded
                // stays false, so a later resume retries.
                logger.logNonFatal(t)
                this.pdfView?.removeFromParent()
                this.pdfView = null
                return
            }

            try {
                // The stored scroll offset is applied after loading starts, and any failure is
                // ignored.
                pdfView.scrollY = viewModel.state.scroll.toInt()
            } catch (_: Throwable) {
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Clear
        pdfView?.removeFromParent()
        // Dropping the view and clearing the flag make the next resume rebuild it from the file.
        pdfView = null
        pdfLoaded = false
    }

}

// First-commit names of the members this screen reads.
private val PdfViewState.unit get() = unitInfo
private val PdfViewState.scroll get() = positionOffset
private val FragmentUnitPdfBinding.root get() = rootView
/**
 * Sends the throwable to InstabugHelpers with level 6.
 */
private fun Logger2.logNonFatal(t: Throwable) = InstabugHelpers.logThrowable(this, t, 6)
private fun android.view.View.removeFromParent() = DeviceUtils.removeFromParent(this)
