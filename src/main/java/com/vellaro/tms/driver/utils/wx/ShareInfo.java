package com.vellaro.tms.driver.utils.wx;

/**
 * A web page to share to WeChat: its link, title, description, and the target
 * ("session" for a chat, "timeline" for Moments).
 */
public class ShareInfo {

    private String url;
    private String title;
    private String description;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
