// Stand-in for iText 7's layout Image element: placed at the image's own size, as iText does.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData imageData;

    public Image(ImageData img) {
        imageData = img;
    }

    public com.lowagie.text.Image getOpenPdfImage() {
        return imageData.getOpenPdfImage();
    }
}
