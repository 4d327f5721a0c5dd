package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.StoreActivity;
import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.defence.zone.R;

import app.config.AppConfig;

/**
 * The order of a product (arguments "order": the colour and size chosen, "originalProduct": the
 * product): the delivery address, sent to the server once its pincode is verified, then paid for
 * on the store's payment sheet.
 */
public class ProductDetailFragment extends AddressFormFragment {
    public FormBinding formBinding;
    /** The form's values as last read; state is "State" until one is picked. */
    public String name;
    public String email;
    public String phone;
    public String company;
    public String address;
    public String post;
    public String landmark;
    public String city;
    public String pincode;
    public String state = "State";
    private ProductDataItem order;
    private ProductDataItem product;
    private StoreViewModel storeViewModel;

    /** The fields of the form. */
    public static final class FormBinding {
        public final View rootView;
        public final EditText nameField;
        public final EditText emailField;
        public final EditText phoneField;
        public final EditText companyField;
        public final EditText addressField;
        public final EditText postField;
        public final EditText landmarkField;
        public final EditText cityField;
        public final EditText pincodeField;

        FormBinding(View root) {
            rootView = root;
            nameField = root.findViewById(R.id.i_name);
            emailField = root.findViewById(R.id.i_email);
            phoneField = root.findViewById(R.id.i_phone);
            companyField = root.findViewById(R.id.i_company);
            addressField = root.findViewById(R.id.i_address);
            postField = root.findViewById(R.id.i_post);
            landmarkField = root.findViewById(R.id.i_landmark);
            cityField = root.findViewById(R.id.i_city);
            pincodeField = root.findViewById(R.id.i_pincode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.i_order_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        order = (ProductDataItem) requireArguments().getSerializable("order");
        product = (ProductDataItem) requireArguments().getSerializable("originalProduct");
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        formBinding = new FormBinding(view);
        ((TextView) view.findViewById(R.id.i_order_summary)).setText(getString(R.string.i_order_summary,
                product.getTitle(), getString(R.string.i_price, order.getPrice())));
        // The simple form asks for a C/O instead of the post office and landmark.
        boolean simple = AppConfig.isSimpleAddressForm();
        formBinding.companyField.setVisibility(simple ? View.VISIBLE : View.GONE);
        formBinding.postField.setVisibility(simple ? View.GONE : View.VISIBLE);
        formBinding.landmarkField.setVisibility(simple ? View.GONE : View.VISIBLE);
        ((Spinner) view.findViewById(R.id.i_state)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int position, long id) {
                // Row 0 is the "Select State" prompt.
                state = position == 0 ? "State" : String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                state = "State";
            }
        });
        view.findViewById(R.id.i_submit).setOnClickListener(new app.adapter.ClickDispatcher(this, 20));
    }

    /** Sends the order with the address read from the form. */
    public void submitForm() {
        storeViewModel.submitOrder(this, order);
    }

    /** The server has the order: it is paid for on the store's payment sheet. */
    public void onOrderSubmitted() {
        ((StoreActivity) requireActivity()).openPaymentSheet(product);
    }
}
