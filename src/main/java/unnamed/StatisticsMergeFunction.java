/*
 * Combines two Long statistics values: kind 0 delegates to the page-count aggregator's static a,
 * any other kind to the PDF-size aggregator's. Arguments that are not Long fail with
 * ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.pdf.statistics.NumberOfPagesStatisticsAggregator;
import com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator;

import java.util.function.BiFunction;

public final class StatisticsMergeFunction implements BiFunction {
    public final int kind;

    public StatisticsMergeFunction(int type) {
        this.kind = type;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return NumberOfPagesStatisticsAggregator.a((Long) a, (Long) b);
            default:
                return SizeOfPdfStatisticsAggregator.a((Long) a, (Long) b);
        }
    }
}
