/*
 * Carries the latest-version answer as four strings: the update level, the version name, the notes
 * and the download link. Each is stored and returned unchanged, with no check.
 */
package com.vellaro.tms.driver.bean;

/**
 * Latest app version: forceUpdate is "0" (none), "1" (optional) or "2" (forced).
 */
public class UpdateBean {

    /**
     * Kept as a string, so testing the level needs string equality with "0", "1" or "2" rather
     * than an int comparison; it is null before it is set.
     */
    private String forceUpdate;
    private String newVersion;
    private String updateDesc;
    private String updateLink;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }
}
