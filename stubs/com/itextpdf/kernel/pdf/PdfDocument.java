// Stand-in for iText 7's PdfDocument: an A4 OpenPDF document writing to the given writer.
package com.itextpdf.kernel.pdf;

import com.lowagie.text.PageSize;

public class PdfDocument {
    private final com.lowagie.text.Document document;

    public PdfDocument(PdfWriter writer) {
        document = new com.lowagie.text.Document(PageSize.A4);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, writer.outputStream);
    }

    /** The OpenPDF document that the layout Document adds its elements to. */
    public com.lowagie.text.Document getOpenPdfDocument() {
        return document;
    }

    public void close() {
        document.close();
    }
}
