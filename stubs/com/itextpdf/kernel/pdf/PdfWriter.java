// Stand-in for iText 7's PdfWriter (iText is not taken here): the output stream the PDF is written to; OpenPDF does the writing.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream outputStream;

    public PdfWriter(File file) throws FileNotFoundException {
        outputStream = new FileOutputStream(file);
    }
}
