/*
 * Holds paths under external storage, plus helpers that measure a file or folder tree and that
 * test or create several paths at once. getSize adds the lengths of plain files and recurses into
 * non-empty subfolders.
 */
package app.logout;

import android.os.Environment;
import android.text.TextUtils;

import common.text.TextConcat;

import java.io.File;

public class FileUtil {
    /**
     * Both paths end with a separator and are computed once, when the class loads.
     */
    public static final String rootDir = Environment.getExternalStorageDirectory().getPath() + File.separator;
    public static final String demoDir = TextConcat.concatThree(rootDir, "fkcg", File.separator);

    /**
     * 获取目录文件大小
     */
    public static long getSize(File dir) {
        if (!dir.exists()) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return dir.length();
        }

        long dirSize = 0;
        boolean isEmptyFolder = true;
        // The array holds only dir itself, so this loop just checks whether dir exists and lists
        // at least one entry.
        String[] checkToBeFile = {dir.getAbsolutePath()};
        for (String dirPath : checkToBeFile) {
            File file = new File(dirPath);
            int fileCount = 0;
            if (allExist(dirPath)) {
                if (file.isFile()) {
                    fileCount = 1;
                } else {
                    File[] files = file.listFiles();
                    if (files != null) {
                        fileCount = files.length;
                    }
                }
                if (fileCount > 0) {
                    isEmptyFolder = false;
                    break;
                }
            }
        }
        //文件夹为空
        if (isEmptyFolder) {
            return dirSize;
        }
        // listFiles returns null when the directory cannot be read.
        if (dir.listFiles() == null) {
            return dirSize;
        }
        for (File file : dir.listFiles()) {
            // An empty or unreadable subfolder takes the else branch and adds File.length() of the
            // folder entry itself.
            if (file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0) {
                //递归
                dirSize += getSize(file);
            } else {
                dirSize += file.length();
            }
        }
        return dirSize;
    }

    /**
     * True for an empty argument list. False at the first null, empty or missing path.
     */
    public static boolean allExist(String... path) {
        for (String temp : path) {
            if (TextUtils.isEmpty(temp) || !new File(temp).exists()) return false;
        }
        return true;
    }

    /**
     * Creates each missing path with its parents. It stops at the first failure, and paths created
     * before it remain.
     */
    public static boolean mkdirs(String... path) {
        for (String temp : path) {
            if (allExist(temp)) continue;
            if (TextUtils.isEmpty(temp) || !new File(temp).mkdirs()) return false;
        }
        return true;
    }
}
