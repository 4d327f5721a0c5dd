package app.notification;

/** What a tapped push notification carried to the splash screen (its intent extras). */
public class NotificationData {
    public int id = -1;
    public String title;
    public String body;
    public String itemType;
    public String itemId;
    public String url;
    public String image;
    public String tileType;
    public String displayTitle;
    public boolean ongoing;
    public boolean showBuy;
    public String phoneNumber;
    public String topicUrl;
    /** How long the notification stays, in milliseconds; 0 for no limit. */
    public long dismissAfter;
}
