// Stand-in for iText 7's layout Document: adds elements to the OpenPDF document (A4, 36 pt margins, as iText's defaults).
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

public class Document {
    private final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDoc) {
        pdfDocument = pdfDoc;
        pdfDoc.getOpenPdfDocument().setMargins(36, 36, 36, 36);
        pdfDoc.getOpenPdfDocument().open();
    }

    public Document add(Image image) {
        pdfDocument.getOpenPdfDocument().add(image.getOpenPdfImage());
        return this;
    }

    /** Closes the PDF document and its writer, as iText does. */
    public void close() {
        pdfDocument.close();
    }
}
