package app.callback;

import com.appx.core.model.InstantDoubtsAnswerModel;
import com.appx.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {

        /**
         * Show the status after form submission.
         *
         * @param success The success indicator.
         * @param message Message to display.
         * @param status The status text.
         */
        void showDoubtStatus(boolean success, String message,String status);

        /**
         * Show instant doubt data.
         *
         * @param data Server data model.
         */
        void showInstantDoubt(InstantDoubtsData data);
        /**
         * The answer model arrives separately from showInstantDoubt's data model, and
         * implementations must handle both alongside showDoubtStatus.
         */
        void showDoubtAnswer(InstantDoubtsAnswerModel data);
}
