// Stand-in for iText 7's PDF-size statistics aggregator: only its merge function (counts are added).
package com.itextpdf.kernel.pdf.statistics;

public class SizeOfPdfStatisticsAggregator {
    public static Long a(Long first, Long second) {
        return first + second;
    }
}
