// Stand-in for Firebase Messaging's TopicOperation (renamed package): subscribe ("S") to or
// unsubscribe ("U") from a topic.
package topics;

public final class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
