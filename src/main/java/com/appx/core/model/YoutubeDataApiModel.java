package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A YouTube Data API search result. The response holds the found videos in items, and each item
 * is read with the same class: its id and its snippet.
 */
public class YoutubeDataApiModel implements Serializable {
    private List<YoutubeDataApiModel> items;
    private Snippet snippet;
    private VideoId id;

    public List<YoutubeDataApiModel> getItems() {
        return items;
    }

    public Snippet getYoutubeChannelVideoSnippetModel() {
        return snippet;
    }

    public VideoId getId() {
        return id;
    }

    public static class Snippet implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class VideoId implements Serializable {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
