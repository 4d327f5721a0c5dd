// Stand-in for Firebase A/B Testing's FirebaseABTesting (not served here): d replaces the running
// experiments (replaceAllExperiments) with those given; each must name its experiment.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private List<Map<String, String>> experiments = Collections.emptyList();

    public synchronized void d(List<Map<String, String>> replacement) {
        for (Map<String, String> experiment : replacement) {
            if (experiment.get("experimentId") == null) {
                throw new AbtException("The experiment has no experimentId: " + experiment);
            }
        }
        experiments = new ArrayList<>(replacement);
    }

    public synchronized List<Map<String, String>> getExperiments() {
        return Collections.unmodifiableList(experiments);
    }
}
