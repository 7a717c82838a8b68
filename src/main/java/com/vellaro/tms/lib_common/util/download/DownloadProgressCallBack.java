package com.vellaro.tms.lib_common.util.download;

/**
 * Progress of a {@link DownloadInstaller}. Every call arrives on the main thread.
 */
public interface DownloadProgressCallBack {

    /** @param currentLength the share downloaded so far, in percent (0 to 100) */
    void downloadProgress(int currentLength);

    /** The download failed; nothing is installed. */
    void downloadException(Exception e);

    /** The download finished and the system installer is being opened. */
    void onInstallStart();
}
