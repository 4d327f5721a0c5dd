// SKELETON-B
package app.adapter;

public class PdfLink2ClickListener {
}
