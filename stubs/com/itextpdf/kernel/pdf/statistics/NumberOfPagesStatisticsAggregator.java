// Stand-in for iText 7's page-count statistics aggregator: only its merge function (counts are added).
package com.itextpdf.kernel.pdf.statistics;

public class NumberOfPagesStatisticsAggregator {
    public static Long a(Long first, Long second) {
        return first + second;
    }
}
