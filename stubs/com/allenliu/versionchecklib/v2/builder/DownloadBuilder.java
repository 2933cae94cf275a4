// Stands in for AllenVersionChecker's (com.allenliu.versionchecklib.v2) DownloadBuilder: after the user confirms the
// title/content dialog, downloads the APK (okhttp) into the app's external files dir (or cache dir) and stops there;
// installing is left to the device.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mj6789.mjygh.http.OkHttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final String CHANNEL = "version_update";
    private static final int NOTIFY_ID = 0x7e51;
    private final UIData uiData;
    private NotificationBuilder notification = new NotificationBuilder();
    private boolean showNotification;
    private boolean showDownloadingDialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notification) {
        this.notification = notification;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> download(context))
                .show();
    }

    private void download(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        final NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        final NotificationCompat.Builder nb = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(notification.icon)
                .setTicker(notification.ticker)
                .setContentTitle(notification.contentTitle)
                .setContentText(notification.contentText)
                .setOnlyAlertOnce(true);
        if (showNotification) {
            nm.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL, notification.ringtone
                    ? NotificationManagerCompat.IMPORTANCE_DEFAULT : NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(notification.contentTitle == null ? CHANNEL : notification.contentTitle).build());
            if (notification.ringtone) {
                nb.setDefaults(NotificationCompat.DEFAULT_SOUND);
            }
        }
        final AlertDialog dialog = showDownloadingDialog ? new AlertDialog.Builder(context)
                .setTitle(uiData.title).setMessage("0%").setNegativeButton("关闭", null).show() : null;
        File dir = context.getExternalFilesDir(null);
        final File apk = new File(dir != null ? dir : context.getCacheDir(), "update.apk");
        // Unlike the library, which cannot call app code, the stub resolves the address through
        // the app's OkHttpHelper.serverUrl first. It also reports 下载失败 without sending any request
        // when the address is missing or does not parse.
        HttpUrl url = uiData.downloadUrl == null ? null : HttpUrl.parse(OkHttpHelper.serverUrl(uiData.downloadUrl));
        if (url == null) {
            report(nm, nb, dialog, "下载失败");
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> report(nm, nb, dialog, "下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> {
                                nb.setProgress(100, percent, total <= 0);
                                report(nm, nb, dialog, percent + "%");
                            });
                        }
                    }
                } catch (IOException e) {
                    main.post(() -> report(nm, nb, dialog, "下载失败"));
                    return;
                }
                main.post(() -> {
                    nb.setProgress(0, 0, false);
                    // The stub ends the mission here with the file path; it never opens an
                    // installer for the downloaded APK.
                    report(nm, nb, dialog, "下载完成：" + apk.getPath());
                });
            }
        });
    }

    private void report(NotificationManagerCompat nm, NotificationCompat.Builder nb, AlertDialog dialog, String text) {
        if (dialog != null) {
            dialog.setMessage(text);
        }
        if (showNotification) {
            nm.notify(NOTIFY_ID, nb.setContentText(text).build());
        }
    }
}
