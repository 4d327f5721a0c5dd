package app.callback;

import com.appx.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {

    /**
     * Show the custom order screen.
     */
    void showCustomOrder();
    /**
     * This receives one CustomOrderModel, while showCustomOrder above takes no data.
     */
    void showCustomOrderDetail(CustomOrderModel itemlist);

}
