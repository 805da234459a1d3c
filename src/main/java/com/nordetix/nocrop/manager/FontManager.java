/*
 * Prepares font storage on external storage and seeds it with the fonts bundled in the app assets.
 * init creates the font and app folders, each with a .nomedia file, when preferences show they
 * were never set up or the check folder is missing. When a copy is needed, init keeps the
 * AssetManager and starts a FontCopyThread. That thread runs copyBuiltinFonts, which copies each
 * asset from typefaces/en_font into the font folder and saves a FontBean to CollageDatabase. The
 * thread then marks fonts as initialized in preferences.
 */
package com.nordetix.nocrop.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.nordetix.fontphoto.config.PathConfig;
import com.nordetix.fontphoto.util.PreferenceUtil;
import com.nordetix.fontphoto.util.StorageUtil;
import com.nordetix.nocrop.FontDefaults;
import com.nordetix.nocrop.bean.FontBean;
import com.nordetix.storage.CollageDatabase;
import com.nordetix.venus.imagespick.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FontManager {
    private static final FontManager instance = new FontManager();
    /**
     * Counter given to each copied font as its download time; it is not reset between copies, so
     * it keeps rising.
     */
    private int fontIndex;

    private FontManager() {
    }

    public static final FontManager getInstance() {
        return instance;
    }

    /**
     * True from copyFontsAsync until the copy thread finishes; it is read and written under the
     * instance lock.
     */
    private boolean copying = false;

    public synchronized void init(Context context) {
        // Nothing is created or copied while external storage is not mounted.
        if(!StorageUtil.isExternalStorageMounted()) return;
        if (!isFolderInited(context) || !hasFontsFolder()) {
            setupFolders(context);
        }
        if (needsCopy(context)) {
            // The AssetManager is stored before the thread starts, because copyAsset reads it on
            // the worker thread.
            assets = context.getAssets();
            // The application context is passed, so the thread does not hold on to the caller's
            // own context.
            copyFontsAsync(context.getApplicationContext());
        }
    }

    private void setupFolders(Context context) {
        for (String name : new String[]{PathConfig.FONT_SAVE_DIR, PathConfig.APP_DIR}) {
            File folder = new File(name);
            createDir(folder);
            // A .nomedia file keeps Android's media scanner from indexing the folder's contents.
            createNoMediaFile(folder);
        }
        markFolderInited(context);
    }

    private void createDir(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    private void createNoMediaFile(File folder) {
        File nofile = new File(folder, ".nomedia");
        if (!nofile.exists()) {
            try {
                nofile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    synchronized void setCopying(boolean copying) {
        this.copying = copying;
    }

    private void copyFontsAsync(Context context) {
        setCopying(true);
        new FontCopyThread(this, context).start();
    }

    private boolean needsCopy(Context context) {
        // Parsed as (not inited and not copying) or no check folder, so a missing folder forces a
        // copy even while one is running. Example: inited=false, copying=true, folder present
        // gives false.
        return !isFontInited(context)  && !copying || !hasFontsFolder();
    }

    private boolean hasFontsFolder() {
        return new File(PathConfig.FONT_CHECK_DIR).exists();
    }


    /**
     * One IOException stops the loop; fonts copied before it stay on disk and in the database.
     */
    final void copyBuiltinFonts() {
        final String folder = PathConfig.FONT_SAVE_DIR;
        new File(folder).mkdirs();
        try {
            // Walks the names from last to first, so with three names the last one gets fontIndex
            // 0 and the first gets 2.
            for (int i = FontDefaults.fontFileNames.length-1; i >= 0; i--) {
                copyFontEntry(FontDefaults.fontFileNames[i], "en_font", fontIndex++);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private AssetManager assets;

    // Entries have the form "fileName_displayName_id"
    private void copyFontEntry(String entry, String lang, int dowload) throws IOException {
        // Each entry needs at least three underscore-separated parts and a numeric third part.
        // Example: "a.ttf_Sans_7" reads from "typefaces/en_font/a.ttf", writes FONT_SAVE_DIR +
        // "a.ttf", and saves id 7.
        String[] arry = entry.split("_");
        String fontFile = arry[0];
        String name = arry[1];
        int id = Integer.parseInt(arry[2]);
        StringBuilder builder = new StringBuilder();
        String seperator = String.valueOf(File.separatorChar);
        builder.append("typefaces");
        builder.append(seperator).append(lang);
        builder.append(seperator).append(fontFile);
        String from = builder.toString();

        // The builder is emptied and reused to build the destination path.
        builder.delete(0, builder.length());
        builder.append(PathConfig.FONT_SAVE_DIR).append(fontFile);
        String to = builder.toString();
        copyAsset(from, to);
        // Each copied font is saved as a text font and not a watermark font, with its copy index
        // as the download time.
        saveFontBean(id, fontFile, name, false, true,dowload);
    }

    private void copyAsset(String origin, String target) throws IOException {
        // open throws an IOException when the asset does not exist, and that exception stops
        // copyBuiltinFonts.
        InputStream inputStream = assets.open(origin);
        if (inputStream != null) {
            try {
                File ffile = new File(target);
                if (!ffile.exists()) {
                    ffile.createNewFile();
                }
                // FileOutputStream truncates an existing file, so a second copy replaces the
                // earlier contents.
                OutputStream outputStream = new FileOutputStream(ffile);
                try {
                    pipeStream(inputStream, outputStream);
                } finally {
                    // The nested finally blocks close the output stream and then the input stream,
                    // even when the copy fails.
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
        }

    }

    private void pipeStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; only the bytes actually read are
        // written each time.
        byte[] bytes = new byte[1024];
        int len;

        while ((len = inputStream.read(bytes)) != -1) {
            outputStream.write(bytes, 0, len);
        }
    }

    private void saveFontBean(int id, String name, String displayName, boolean isWatermarkFont, boolean isTextFont,int downloadTime) {
        FontBean font = new FontBean();
        font.setId(id);
        font.setName(name);
        font.setDisplayName(displayName);
        font.setWatermarkFont(isWatermarkFont);
        font.setTextFont(isTextFont);
        font.setFilePath(PathConfig.FONT_SAVE_DIR + name);
        font.setDownloadTime(downloadTime);
        CollageDatabase.getInstance(MyApplication.getInstance()).saveFont(font);
    }

    private boolean isFontInited(Context context) {

        return PreferenceUtil.getBoolean2(context, "app_init_", "font_inited", false);
    }

    final void markFontInited(Context context) {
        PreferenceUtil.putBoolean(context, "app_init_", "font_inited", true);
    }

    private void markFolderInited(Context context) {
        PreferenceUtil.putBoolean(context, "app_init_", "folder_inited", true);
    }

    private boolean isFolderInited(Context context) {
        return PreferenceUtil.getBoolean2(context, "app_init_", "folder_inited", false);
    }


}
