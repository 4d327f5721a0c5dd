package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordModel implements Serializable {
    private String secondaryUrl;
    private String courseId;
    private int ytFlag;
    private String id;
    private String pdfLink;
    private String title;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private String saveFlag;
    private String pdfLink2;
    private String isPdf2Encrypted;
    private String pdf2EncryptionKey;
    private String dateAndTime;
    private String quizTitleId;
    private String thumbnail;
    private String fileLink;
    private String materialType;
    private String liveStatus;
    private String isPremiere;
    private String freeFlag;
    private List<QualityModel> download_links;
    private String recordingType;
    private String embedUrl;
    private String imageUrl;
    private String mediaId;
    private String downloadLink;
    private String downloadLink2;
    private boolean showQualities;
    private String currentUrl;
    private List<LiveStreamModel> liveStreamLinks;
    private String maxTimeAllowed;
    private String duration;
    private String videosCount;
    private String filesCount;
    private String testsCount;
    private String freeContentCount;
    private String chatStatus;
    private String videoKeySecured;

    public AllRecordModel() {
    }

    /**
     * A playable record made from an item that only has an id, a title and a link (audio, doubt).
     */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    public AllRecordModel(String chatStatus, String quizTitleId, String courseId, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.courseId = courseId;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    /**
     * A record for the streaming screen made from a free-class video and the links to play.
     */
    public AllRecordModel(AllRecordYoutubeClassModel model, String currentUrl, String secondaryUrl, String imageUrl) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.thumbnail = model.getThumbnail();
        this.chatStatus = model.getChatStatus();
        this.fileLink = model.getFile_link();
        this.downloadLink = model.getDownload_link();
        this.pdfLink = model.getPdf_link();
        this.pdfLink2 = model.getPdfLink2();
        this.materialType = model.getMaterial_type();
        this.saveFlag = model.getSave_flag();
        this.currentUrl = currentUrl;
        this.secondaryUrl = secondaryUrl;
        this.imageUrl = imageUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }
}
