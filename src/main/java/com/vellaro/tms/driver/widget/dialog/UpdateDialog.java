/*
 * Builds a non-cancelable, bottom-animated update prompt and, for forced updates, downloads,
 * checks and installs the new APK from inside it. Setters fill in the title, change log, download
 * URL, expected MD5 and version, and setForceUpdate decides which path the update button takes.
 * When the update is not forced, a tap is handed to the caller's updateClick and the dialog
 * closes. When it is forced, onClick steps through a small state machine kept in mDownloading and
 * mDownloadComplete: download, verify the MD5, then open the system installer. Download callbacks
 * update the button text and progress bar, and a failed checksum deletes the file and resets state
 * so the next tap downloads again.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.consts.Comments;
import com.vellaro.tms.driver.callback.DownloadRequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.util.dialog.AnimAction;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;
import com.vellaro.tms.lib_common.util.download.AppUtils;
import com.vellaro.tms.lib_common.widget.view.ProgressLoading;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rxhttp.wrapper.entity.Progress;

public class UpdateDialog {
    /**
     * Builder holds both the dialog's views and the download state, so one instance has to live
     * for the whole update flow; the view fields are final and bound once in the constructor.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context context;
        private ProgressLoading progressLoading;
        // 控件
        private final TextView mNameView;
        private final TextView mContentView;
        private final ProgressBar mProgressView;
        private final TextView mUpdateView;
        private final TextView mCloseView;
        private final ImageView mImgLine;

        /**
         * True from the first progress callback until a failure or a failed checksum; while it is
         * true, a forced-update tap only shows a wait toast.
         */
        private boolean mDownloading;
        private String mDownloadUrl;
        /**
         * Expected MD5 as hex; null or empty skips verification in installApk, and surrounding
         * whitespace is ignored because the value is trimmed before comparing.
         */
        private String mFileMD5;
        private String newVersion;
        /**
         * Assigned in downloadApk, so it stays null until the first download starts; installApk is
         * only reached after a successful download has set it.
         */
        private File mApkFile;
        /**
         * Set only when the download callback reports success; cleared again if the checksum
         * fails, which sends the next tap back to downloading.
         */
        private boolean mDownloadComplete;
        private boolean forceUpdate = false;
        private int updateType = 1;//当前无用
        private updateClick updateClick;

        public interface updateClick {
            void onClickUpDate();
        }

        public Builder(Context context) {
            super(context);
            this.context = context;
            progressLoading = new ProgressLoading(context);
            // The layout must be set before the findViewById calls below, which look up views
            // inside it.
            setContentView(R.layout.dialog_update);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setCancelable(false);

            mNameView = findViewById(R.id.txt_title);
            mContentView = findViewById(R.id.txt_msg);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.btn_pos);
            mCloseView = findViewById(R.id.btn_neg);
            mImgLine = findViewById(R.id.img_line);
            // Both buttons route to onClick, which tells them apart by comparing the clicked view
            // with the stored fields.
            setOnClickListener(R.id.btn_pos, R.id.btn_neg);
        }

        public Builder setVersionName(CharSequence name){
            mNameView.setText(name);
            return this;
        }

        public Builder setNewVersion(String newVersion){
            this.newVersion = newVersion;
            return this;
        }

        public Builder setUpdateLog(CharSequence log){
            // Turns each literal backslash-n pair into a real line break, so server text with that
            // two-character sequence shows on separate lines; the cast requires the CharSequence
            // to be a String, and null hides the view.
            mContentView.setText(log == null ? null : ((String) log).replace("\\n", "\n"));
            mContentView.setVisibility(log == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate){
            this.forceUpdate = forceUpdate;
            // Forced updates hide the close button and its divider line, leaving update as the
            // only way out of the non-cancelable dialog.
            mCloseView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            mImgLine.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setUpdateType(int updateType){
            this.updateType = updateType;
            return this;
        }

        public Builder setDownloadUrl(String url){
            this.mDownloadUrl = url;
            return this;
        }

        public Builder setClickUpDate(updateClick updateClick){
            this.updateClick = updateClick;
            return this;
        }

        public Builder setFileMD5(String md5){
            this.mFileMD5 = md5;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView){
                Comments.isCheckVersion = true;
                dismiss();
            }else if (v == mUpdateView){
                // Non-forced updates leave the download to the caller's callback and dismiss;
                // forced ones keep the dialog open and choose install, wait or download from the
                // two state flags.
                if (!forceUpdate){
                    updateClick.onClickUpDate();
                    dismiss();
                }else {
                    if (mDownloadComplete) {
                        // 直接安装
                        installApk();
                    } else if (mDownloading) {
                        // 正在下载中，提示用户稍等
                        ToastUtils.showShort("正在下载中,请稍等!");
                    } else {
                        downloadApk();
                    }
                }
            }
        }

        /**
         * 下载 Apk
         */
        private void downloadApk() {
            progressLoading.showDialog("正在创建下载任务");
            // Path is external cache dir + "/" + app name + newVersion + ".apk", e.g. newVersion
            // 2.3.0 gives a file ending in 2.3.0.apk; if newVersion was never set, the word null
            // is concatenated instead.
            String savePath = context.getExternalCacheDir() + "/"+AppUtils.getAppName(context)+ newVersion + ".apk";
            mApkFile = new File(savePath);
            // Passes the current length of any existing file at that path (0 if there is none)
            // along with the save path; results come back through the three listener callbacks
            // below.
            RequestUtilsKt.updateApp(getContentView(), mDownloadUrl, mApkFile.length(), -1L, false, savePath, new DownloadRequestListener<String>() {
                @Override
                public void success(String s) {
                    mDownloadComplete = true;
                    mUpdateView.setText("下载完成");
                    // Install starts right away on success, so the MD5 check in installApk runs
                    // before the installer opens.
                    installApk();
                }

                @Override
                public void fail(ErrorInfo info) {
                    mDownloading = false;
                    progressLoading.removeDialog();
                    mUpdateView.setText("下载出错啦,请重试");
                }

                @Override
                public void progress(Progress progress) {
                    // The loading spinner is removed on each progress callback rather than at
                    // start, so it stays up until the first progress arrives; the same percentage
                    // drives the button text and the bar.
                    mDownloading = true;
                    progressLoading.removeDialog();
                    int progressInt = progress.getProgress();
                    long currentSize = progress.getCurrentSize();
                    long totalSize = progress.getTotalSize();
                    mProgressView.setVisibility(View.VISIBLE);
                    String downLoadText = String.format(getString(R.string.update_status_running), progressInt);
                    mUpdateView.setText(downLoadText);
                    mProgressView.setProgress(progressInt);
                }
            });
        }

        /**
         * 安装 Apk
         */
        private void installApk() {
            // A mismatch deletes the file and clears both flags, so the next forced-update tap
            // downloads again instead of reinstalling the same file.
            if (!TextUtils.isEmpty(mFileMD5) && !isFileMd5Matched(mApkFile, mFileMD5)) {
                // 文件校验不通过，删除后重新下载
                if (mApkFile != null && mApkFile.exists()) {
                    mApkFile.delete();
                }
                mDownloadComplete = false;
                mDownloading = false;
                progressLoading.removeDialog();
                mUpdateView.setText("下载出错啦,请重试");
                return;
            }
            // 跳转到安装页面
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri data;
            // 判读版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority string must match a FileProvider declared for the app, and
                // mApkFile must lie under a path that provider exposes, or getUriForFile throws
                // IllegalArgumentException.
                data = FileProvider.getUriForFile(getContext(), "PhotoPicker", mApkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                data = Uri.fromFile(mApkFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }

        /**
         * Streams the file through MD5 in 8 KB chunks, builds two lowercase hex digits per byte
         * (32 characters in all) and compares them case-insensitively with the trimmed expected
         * value; a missing file or any read error returns false.
         */
        private static boolean isFileMd5Matched(File file, String md5) {
            if (file == null || !file.isFile()) {
                return false;
            }
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    // %02x pads to two digits and prints a byte as unsigned, so byte -1 becomes ff
                    // and byte 10 becomes 0a.
                    sb.append(String.format("%02x", b));
                }
                return sb.toString().equalsIgnoreCase(md5.trim());
            } catch (IOException | NoSuchAlgorithmException e) {
                return false;
            }
        }
    }
}
