package com.branemex.hanlinquestionlibrary.utils;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * The extension of the file name in path, without the dot and in lower case ("a/B.PDF" gives
     * "pdf"); "" when there is none.
     */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The absolute path of the shared Documents folder, which createExternalDocumentsFile creates. */
    public static String createExternalDocumentsPath() {
        return createExternalDocumentsFile().getAbsolutePath();
    }

    /**
     * The shared Documents folder on external storage, created if missing (creating it may fail
     * without storage access; the folder is returned either way).
     */
    public static File createExternalDocumentsFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
