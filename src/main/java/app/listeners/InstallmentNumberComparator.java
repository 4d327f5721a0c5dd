/*
 * Orders CourseInstallationModel objects by the installment numbers from getInsNo, compared
 * through n5.a_2.m; any other element type throws ClassCastException.
 */
package app.listeners;

import com.appx.core.model.CourseInstallationModel;

import java.util.Comparator;

public final class InstallmentNumberComparator<T> implements Comparator {
    public InstallmentNumberComparator() {
        super();
    }

    @Override
    public final int compare(Object first, Object second) {
        return n5.a_2.m(((CourseInstallationModel)first).getInsNo(), ((CourseInstallationModel)second).getInsNo());
    }
}
