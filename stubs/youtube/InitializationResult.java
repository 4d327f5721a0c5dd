// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API isn't served):
// why the player could not start. Here the YouTube service is never present.
package youtube;

public enum InitializationResult {
    SERVICE_MISSING
}
