/*
 * Groups the inputs of a filter form, meaning the search, price range, date and tag fields, the
 * sort spinner and the submit button, together with a FormHelper, so other code can reach them as
 * final fields.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

public final class FilterFormViews {
    public final EditText searchInput;
    public final EditText minPriceInput;
    public final EditText maxPriceInput;
    public final EditText dateInput;
    public final EditText tagInput;
    public final Spinner sortSpinner;
    public final Button submitButton;
    public final FormHelper helper;

    /**
     * Several parameters share the type EditText, so passing them in the wrong order compiles and
     * silently swaps which field each input fills.
     */
    public FilterFormViews(LinearLayout linearLayout, EditText editTextSearchPattern, EditText editTextMinPrice, EditText editTextMaxPrice, EditText editTextDateSearch, EditText editTextTagSearch, Spinner spinnerSortBy, Button buttonSubmitFilter, FormHelper formHelper) {
        this.searchInput = editTextSearchPattern;
        this.minPriceInput = editTextMinPrice;
        this.maxPriceInput = editTextMaxPrice;
        this.dateInput = editTextDateSearch;
        this.tagInput = editTextTagSearch;
        this.sortSpinner = spinnerSortBy;
        this.submitButton = buttonSubmitFilter;
        this.helper = formHelper;
    }
}
