/*
 * Copies streams into files, reads streams into byte arrays, creates directory chains and replaces
 * files by renaming. copyFileTo and rename both call createDir on the target's parent folder and
 * ignore its result. Both stream helpers close the stream they are given. Every method is static,
 * and the only shared state is the logger.
 */
package com.selrorix.plugin.module.tools;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ModuleFileUtils {
    private static ILogger log = LoggerFactory.getLogger(ModuleFileUtils.class);
    /**
     * 拷贝文件,并关闭比特流
     * 
     * @throws IOException
     */
    public static void copyFileTo(InputStream bis, String desPath)
            throws IOException {
        log.debug("[copy to] [{}]", desPath);
        File desFile = new File(desPath);
        // Creates the destination folder and any missing ancestors. A false result is not checked,
        // so a folder that could not be made surfaces as an IOException from FileOutputStream.
        ModuleFileUtils.createDir(desFile.getParentFile());
        OutputStream out = null;
        try {
            out = new FileOutputStream(desFile);
            // Copies in 10 KB chunks and writes only the bytes each read actually returned.
            byte[] buffer = new byte[10240];
            int realLength = -1;
            while ((realLength = bis.read(buffer)) != -1) {
                out.write(buffer, 0, realLength);
            }
        } finally {
            // Both streams are closed even when the file can't be opened or a read or write fails,
            // so the caller's input stream is always closed.
            if (out != null) {
                out.close();
            }
            bis.close();
        }
    }
    /**
     * 递归创建文件夹
     * 
     * @return 创建失败返回false,成功返回true
     */
    public static boolean createDir(File srcres) {
        boolean result = false;
        File parentDir = srcres.getParentFile();
        // A path with no parent, such as a filesystem root, returns false without creating
        // anything.
        if (parentDir != null) {
            log.info("parentDir:{} exists:{} canWrite:{}",
                    parentDir, parentDir.exists(), parentDir.canWrite());
            if (parentDir.exists()) {
                try {
                    if (!parentDir.canWrite()) {
                        // 设置parent 为写权限
                        parentDir.setWritable(true, false);
                    }
                } catch (Exception e) {
                    log.error("",e);
                }

            } else {
                // Recurses up to the first existing ancestor. For /a/b/c with only /a present,
                // /a/b is made before /a/b/c. The recursive result is then overwritten by this
                // level's mkdir result.
                result = createDir(parentDir);
            }
            if (!srcres.exists()) {
                log.info("mkdir:{}",srcres);
                result = srcres.mkdir();
            } else {
                result = true;
            }
        }
        return result;
    }
    /**
     * 重命名文件
     */
    public static boolean rename(String src, String dest) {
        boolean result = false;
        File srcFile = new File(src);
        File destFile = new File(dest);
        // Example: rename("a.tmp", "a.dat") with a.dat present first moves a.dat to a.dat.backup,
        // then renames a.tmp to a.dat and deletes the backup. If that rename fails, the backup is
        // renamed back to a.dat.
        File backup = new File(dest+".backup");
        if (srcFile.isFile()) {
            if(destFile.isFile()){
            	destFile.renameTo(backup);
            }
            ModuleFileUtils.createDir(destFile.getParentFile());
            result = srcFile.renameTo(destFile);
            if(result){
            	backup.delete();
            }else{
            	backup.renameTo(destFile);
            }
            log.info("src:{} rename to dest{} result:{}", src, dest, result);
        } else {
        	log.info("rename failed :{} is not a file", srcFile.getAbsolutePath());
        }
        return result;
    }
    public static byte[] readBytesInputStream(InputStream is) throws IOException {
        return readBytesInputStream(is,10240);
    }

    public static byte[] readBytesInputStream(InputStream is, int size) throws IOException {
        // A null stream gives null instead of an exception. size sets the length of each read
        // chunk.
        if (is == null) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bytes = new byte[size];
            int len = -1;
            while ((len = is.read(bytes)) != -1) {
                baos.write(bytes, 0, len);
            }
            return baos.toByteArray();
        } finally {
            is.close();
        }
    }
}
