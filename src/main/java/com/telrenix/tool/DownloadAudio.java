/*
 * Downloads an audio file from a URL into a per-user folder, skipping the network when a file of
 * that name is already there. The constructor fixes the folder and records the names of the files
 * already in it. isDownloadAudio checks a name against that list and either reports the existing
 * path at once or hands off to OkHttpDownloadAudio. That method streams the response to disk on
 * OkHttp's callback thread, checks the file name with resolveAudioFile, and reports through
 * DownloadAudioListener with the caller's pos value.
 */
package com.telrenix.tool;

import com.sybero.sybero_utils.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadAudio {
    private File file;
    public DownloadAudioListener downloadAudioListener;
    /**
     * Names of the files in savePath when the object was built. Only the constructor fills it, so
     * later downloads are not in it. It is null when the folder cannot be listed.
     */
    private List<String> audioNamelist = new ArrayList<>();

    // 文件路径
    public String savePath;
    // 音频名称
    private String nameAudio;

    public DownloadAudio(DownloadAudioListener downloadAudioListener, String savePath
            , String nameAudio, String userId) {
        this.downloadAudioListener = downloadAudioListener;
        if (savePath != null) {
            this.savePath = savePath;
        } else {
            // With no savePath given, each userId gets its own subfolder under the app's external
            // files directory, ending with a separator.
            this.savePath = AppUtils.getApplication().getExternalFilesDir(null).getPath()
                    + File.separator + "im_audio_record"
                    + File.separator + userId
                    + File.separator;
        }
        this.nameAudio = nameAudio;
        audioNamelist.clear();
        audioNamelist = getFilesAllName(this.savePath);
    }

    /**
     * 判断文件是否存在
     **/
    public void isDownloadAudio(String url, String nameAudio) {
        // OkHttpDownloadAudio reads nameAudio when it starts, so this call also decides the file
        // name of the download it starts.
        this.nameAudio = nameAudio;
        boolean isExistFile = false;
        if (audioNamelist != null) {
            if (audioNamelist.size() > 0) {
                for (int i = 0; i < audioNamelist.size(); i++) {
                    // A match is on the exact file name. A hit reports savePath plus "/" plus the
                    // name with pos 0 and does not download.
                    if (nameAudio.equals(audioNamelist.get(i))) {
                        isExistFile = true;
                        if (downloadAudioListener != null) {
                            downloadAudioListener.DownloadSuccess(savePath + "/"
                                    + audioNamelist.get(i), 0);
                        }
                        break;
                    }
                }
                if (!isExistFile) {
                    OkHttpDownloadAudio(url, 0);
                }
            } else {
                OkHttpDownloadAudio(url, 0);
            }
        } else {
            OkHttpDownloadAudio(url, 0);
        }
    }

    // 下载音频
    public void OkHttpDownloadAudio(String url, final int pos) {
        //1.创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //2.创建Request
        Request request = new Request.Builder()
                .url(url)
                .build();
        // The name is copied before the request is queued, so a later isDownloadAudio call that
        // changes nameAudio does not rename this download.
        final String name = nameAudio;
        //3.创建Call，并将请求加入调度
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (downloadAudioListener != null) {
                    downloadAudioListener.DownloadFailure("failure", pos);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream input = null;
                FileOutputStream out = null;
                File target = null;
                boolean complete = false;
                byte[] buf = new byte[10240];
                //创建保存目录
                file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                try {
                    // A non-2xx status closes the body and goes to the catch below, so it is
                    // reported the same way as a network failure.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    input = response.body().byteStream();
                    // A rejected name throws before any file is opened, so target stays null and
                    // nothing is deleted.
                    target = resolveAudioFile(savePath, name);
                    file = target;
                    out = new FileOutputStream(target);
                    int s;
                    while ((s = input.read(buf)) != -1) {
                        out.write(buf, 0, s);
                    }
                    out.flush();
                    // complete is set before the success callback, so if the listener throws, the
                    // finished file is kept but DownloadFailure is also called.
                    complete = true;
                    if (downloadAudioListener != null) {
                        downloadAudioListener.DownloadSuccess(target.getPath(), pos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partly written file is removed so the expected name does not hold a
                    // truncated file.
                    if (target != null && !complete) {
                        target.delete();
                    }
                    if (downloadAudioListener != null) {
                        downloadAudioListener.DownloadFailure("failure", pos);
                    }
                } finally {
                    if (input != null) {
                        input.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            }
        });
    }

    /**
     * Canonicalizes dir and dir/name and accepts the result only if it lies strictly below dir.
     * For dir /a/b, name x.amr gives /a/b/x.amr and passes; ../c.amr gives /a/c.amr, which lacks
     * the prefix /a/b/, and throws; an empty name resolves to /a/b itself and is rejected as well.
     */
    private static File resolveAudioFile(String dir, String name) throws IOException {
        File base = new File(dir, "").getCanonicalFile();
        File target = new File(dir, name).getCanonicalFile();
        String basePath = base.getPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getPath().startsWith(prefix)) {
            throw new IOException("Invalid audio file name: " + name);
        }
        return target;
    }

    //OkHttp下载接口
    public interface DownloadAudioListener {
        /**
         * 下载成功
         */
        void DownloadSuccess(String path, int pos);

        /**
         * 下载失败
         */
        void DownloadFailure(String error, int pos);

    }

    /**
     * 获取已下载列表
     * 返回指定目录下的文件名，目录不存在时先创建
     */
    public List<String> getFilesAllName(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles();

        // listFiles gives null when the path is not a readable folder, for example if mkdirs
        // failed, and that null is passed to the caller.
        if (files == null) {
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            s.add(files[i].getName());
        }
        return s;
    }

}
