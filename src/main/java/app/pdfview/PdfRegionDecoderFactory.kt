/*
 * Supplies the image view with PDF region decoders bound to one PDF view.
 */
package app.pdfview

import com.pdfview.PDFRegionDecoder
import com.pdfview.PDFView
import com.pdfview.subsamplincscaleimageview.decoder.DecoderFactory

internal class PdfRegionDecoderFactory(private val pdfView: PDFView) : DecoderFactory<PDFRegionDecoder> {
    /**
     * Each call builds a new decoder, and a null J0 throws NullPointerException here.
     */
    override fun make(): PDFRegionDecoder =
        PDFRegionDecoder(pdfView, pdfView.J0!!, pdfView.K0)
}
