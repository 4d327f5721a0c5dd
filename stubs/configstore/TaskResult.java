// Stand-in for Firebase Remote Config's ConfigContainer as the activation step reads it (renamed
// package): the A/B-testing experiments that came with a set of values. The values themselves are in
// sg.d_2, which is this container under its generated name.
package configstore;

import org.json.JSONArray;

public class TaskResult {
    public final JSONArray experiments;

    public TaskResult(JSONArray experiments) {
        this.experiments = experiments;
    }
}
