// Stand-in for iText 7's ImageData: the image read by OpenPDF.
package com.itextpdf.io.image;

public class ImageData {
    private final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }

    public com.lowagie.text.Image getOpenPdfImage() {
        return image;
    }
}
