package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SearchRequestModel;

import app.ui.ProductDetailFragment;
import app.ui.ProductFragment;

/** The store: its products (all, by category, by search, one by id), their categories, and orders of a product. */
public class StoreViewModel extends CustomViewModel {

    public StoreViewModel(Application application) {
        super(application);
    }

    /** The page of all products that begins at start. */
    public void getProductList(int start, ProductFragment view) {
        send(getApi().getProductList(start), null, body -> view.showProducts(body.getData(), start),
                (code, message) -> view.showError(message));
    }

    /** The products of one category, all at once. */
    public void getProductsByCategory(String category, ProductFragment view) {
        send(getApi().getProductsByCategory(category, null), null, body -> view.showProducts(body.getData(), 0),
                (code, message) -> view.showError(message));
    }

    public void getProductCategories(ProductFragment view) {
        send(getApi().getProductCategories(), null, body -> view.showCategories(body.getData()),
                (code, message) -> view.showError(message));
    }

    public void getProductById(String id, ProductFragment view) {
        send(getApi().getProductById(id), null, body -> view.showProduct(body.getData()),
                (code, message) -> view.showError(message));
    }

    /** The page of the products matching query that begins at start. */
    public void searchProducts(String query, int start, StoreSearchActivity view) {
        send(getApi().searchStore(new SearchRequestModel(query, null, null, null, null, start, null)), null,
                body -> view.showResults(body.getData(), start), (code, message) -> view.showError(message));
    }

    /**
     * Posts the order of one piece of a product (its chosen colour and size) to the address of the
     * form (the C/O goes as care_of; no second phone). It belongs to no purchase yet (purchase_id 0):
     * the server keeps it unpaid until it is paid for.
     */
    public void submitOrder(ProductDetailFragment view, ProductDataItem order) {
        send(getApi().submitOrder(0, getUserId(), order.getId(), view.email, view.phone, view.city, view.landmark,
                view.state, view.address, view.pincode, order.getColors(), order.getSizes(), "1", "",
                view.company, view.post), view, body -> view.onOrderSubmitted());
    }
}
