package app.callback;

/** The course detail page, which lists the course's faculty and FAQs while the user decides to pay. */
public interface PaymentVerifyListener extends FacultyFaqView {
}
