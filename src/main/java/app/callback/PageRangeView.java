package app.callback;

public interface PageRangeView extends BaseView {

    /**
     * Show the page range and titles.
     */
    public void showPageLabel(int startPage, int endPage, String bookTitle, String pageRangeTitle);

    /**
     * Update the page label text only.
     *
     * @param pageLabel text to display in the page label area
     */
    void showPageTitle(String pageLabel);

    /**
     * This takes a single page number and text, unlike the range methods, which take start and end
     * pages.
     */
    void showPageText(int page, String text);

    /**
     * Update the visible page-range info.
     */
    void showPageRange(int startPage, int endPage, String bookTitle, String rangeTitle);

}
