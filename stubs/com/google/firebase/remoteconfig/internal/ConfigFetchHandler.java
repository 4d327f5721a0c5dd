// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config isn't served): it holds
// the metadata client that fetch results are recorded in.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Records the status and time of each fetch. */
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.g = metadataClient;
    }
}
