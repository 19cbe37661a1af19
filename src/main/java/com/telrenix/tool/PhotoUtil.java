/*
 * Collects every readable image and video row from MediaStore's external collections into one
 * list, sorts it newest first by date added, then groups it into folders keyed by absolute parent
 * directory. getPhotosAndVideos calls query once per collection, and both calls append to the same
 * list, so the sort has to run after both queries. The returned map's first entry is the
 * ALL_PHOTO_AND_VIDEO folder. The other folders follow in the order their newest item appears,
 * because LinkedHashMap keeps insertion order.
 */
package com.telrenix.tool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.telrenix.repository.entity.ImageBean;
import com.telrenix.repository.entity.ImageFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the device's pictures and videos, grouped by folder.
 */
public class PhotoUtil {

    /**
     * Key of the folder that holds every picture and video.
     */
    public static final String ALL_PHOTO_AND_VIDEO = "所有图片和视频";

    /**
     * Folder path to folder, newest first in each; the ALL_PHOTO_AND_VIDEO entry holds all items.
     */
    public static Map<String, ImageFolder> getPhotosAndVideos(Context context) {
        List<ImageBean> all = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, all);
        query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, all);
        // Collections.sort is stable, so items with the same date added keep query order: an image
        // and a video both at dateAdded 1000 leave the image first.
        Collections.sort(all, (a, b) -> Long.compare(b.getDateAdded(), a.getDateAdded()));

        Map<String, ImageFolder> folders = new LinkedHashMap<>();
        ImageFolder allFolder = new ImageFolder();
        allFolder.setName(ALL_PHOTO_AND_VIDEO);
        // Every item goes into this folder as well as into its own directory's folder, so each
        // bean is referenced by two folders.
        allFolder.getPhotoList().addAll(all);
        folders.put(ALL_PHOTO_AND_VIDEO, allFolder);
        for (ImageBean bean : all) {
            File parent = new File(bean.getPath()).getParentFile();
            // A path with no parent directory leaves the item only in the all-items folder.
            if (parent == null) {
                continue;
            }
            // Lookup and insert use the same absolute path, so all items from one directory land
            // in a single folder; since the list is already sorted, each folder's list is newest
            // first too.
            ImageFolder folder = folders.get(parent.getAbsolutePath());
            if (folder == null) {
                folder = new ImageFolder();
                folder.setName(parent.getName());
                folder.setDir(parent.getAbsolutePath());
                folders.put(parent.getAbsolutePath(), folder);
            }
            folder.getPhotoList().add(bean);
        }
        return folders;
    }

    private static void query(ContentResolver resolver, android.net.Uri uri, boolean isVideo, List<ImageBean> out) {
        // Cursor columns are read by index below, so this order fixes 0 as path, 1 as name, 2 as
        // date added and, for videos only, 3 as duration.
        String[] projection = isVideo
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are dropped, so the list
                // holds only files present at query time.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                ImageBean bean = new ImageBean();
                bean.setPath(path);
                bean.setName(cursor.getString(1));
                bean.setDateAdded(cursor.getLong(2));
                bean.setIsVideo(isVideo);
                if (isVideo) {
                    bean.setDuration(cursor.getLong(3));
                }
                out.add(bean);
            }
        } catch (RuntimeException e) {
            // A failing query or row read is only logged; beans added before the failure stay in
            // out, and the caller gets a partial list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
