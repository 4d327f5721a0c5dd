package app.listeners;

import com.appx.core.activity.TestSeriesActivity;

import java.util.function.Supplier;

/**
 * A {@link j$.util.function.Supplier Supplier} over the test series selected
 * in {@code TestSeriesActivity}. Returns {@code "1"} if the series is not
 * marked as {@code isPaid == "0"} or its offer price is not positive, and
 * {@code "0"} otherwise.
 */
public final class FreeTestSeriesSupplier implements Supplier {
    public final TestSeriesActivity activity;

    public FreeTestSeriesSupplier(TestSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        TestSeriesActivity testSeriesActivity = activity;
        // Returns "0" only when isPaid is "0" and the offer price parses to a positive int. For
        // example, price "199" gives "0" and price "0" gives "1". The price is parsed only when
        // isPaid is "0". It must then be an integer string, or NumberFormatException is thrown.
        return (!testSeriesActivity.testSeriesViewModel
                .getSelectedTestSeries().isPaid().equals("0")
                || Integer.parseInt(testSeriesActivity.testSeriesViewModel
                        .getSelectedTestSeries().getOfferPrice()) <= 0) ? "1" : "0";
    }
}
