/*
 * A click listener whose behavior is chosen by the kind given to its single constructor, with four
 * untyped slots cast back to concrete types in onClick. Kind 0 closes a purchase sheet and hands a
 * quiz test series to a PageRangeView together with its id, type, title and transaction price. Any
 * other kind combines the model and viewModel slots into a call on the listener slot, then makes
 * calls on the dialog slot and dismisses a dialog reached through it.
 */
package app.payment;

import android.view.View;

import app.callback.PageRangeView;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.w_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import selection.PurchaseRequestWrapper;

import source.RequestSource;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor; 0 selects the page-range branch and every other value the
     * default branch.
     */
    public final int kind;
    public final Object dialog;
    public final Object listener;
    public final Object model;
    public final Object viewModel;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                PageRangeView pageRangeView = (PageRangeView) this.listener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.viewModel;
                bottomSheetDialog.dismiss();
                // The sheet is dismissed before this check, so a null PageRangeView still closes
                // it but nothing else happens.
                if (pageRangeView == null) {
                    return;
                }
                String id = quizTestSeriesDataModel.getId();
                // Passes the id parsed with Integer.parseInt (throws on non-numeric ids), the
                // literal type 3, the title and the price the view model derives from the offer
                // price.
                pageRangeView.showPageRange(Integer.parseInt(id), 3, quizTestSeriesDataModel.getTitle(), paymentViewModel.getTransactionPrice(quizTestSeriesDataModel.getOfferPrice()));
                return;
            default:
                com.google.android.exoplayer2.ui.e.k_2 adapter = (com.google.android.exoplayer2.ui.e.k_2) this.dialog;
                w_2 player = (w_2) this.listener;
                RequestSource requestSource = (RequestSource) this.model;
                com.google.android.exoplayer2.ui.e.j_2 entry = (com.google.android.exoplayer2.ui.e.j_2) this.viewModel;
                // Each slot must hold the exact type cast above; a wrong order at construction
                // throws ClassCastException only when clicked.
                player.t(player.P().a()
                    .f(new PurchaseRequestWrapper(requestSource, com.google.common.collect.r_2.B(entry.b)))
                    .h(entry.a.b.c)
                    .a());
                adapter.C(entry.c);
                adapter.this$0.y.dismiss();
                return;
        }
    }

    /**
     * The caller chooses the branch with kind and must order the four objects to match that
     * branch's casts, e.g. dialog, PageRangeView, model, PaymentViewModel for kind 0.
     */
    public PaymentClickListener(Object dialog, Object listener, Object model, Object viewModel, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
        this.model = model;
        this.viewModel = viewModel;
    }
}
