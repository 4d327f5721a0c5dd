package app.callback;

import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;

import java.util.List;

/** A course page that lists the course's faculty and its FAQs. */
public interface FacultyFaqView {

    void showFaculties(List<FacultyDataModel> faculties);

    void showFaqs(List<FAQDataModel> faqs);
}
