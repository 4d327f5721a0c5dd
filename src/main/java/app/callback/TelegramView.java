package app.callback;

import com.appx.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends BaseView {
    /**
     * Show the list of telegram links.
     *
     * @param telegramModelList telegram items.
     */
    void showTelegramList(List<TelegramModel> telegramModelList);
    /**
     * This takes no arguments, unlike showTelegramList, which receives the items.
     */
    void showTelegramLinks();
}
