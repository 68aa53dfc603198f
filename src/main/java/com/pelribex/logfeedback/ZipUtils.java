/*
 * Packs files and directory trees into a single zip archive. zip opens one output stream and
 * passes each listed file to zipFile. zipFile recurses into directories and copies regular files
 * as entries named by their path below the listed item.
 */
package com.pelribex.logfeedback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * Serves as both the buffered stream size and the copy buffer length: 1024 * 1024 bytes.
     */
    private static final int BUFF_SIZE = 1 * 1024 * 1024; // 1M Byte

    /**
     * Any existing zipFile is truncated; the stream is closed even when an entry fails.
     */
    public static void zip(Collection<File> resFileList, File zipFile) throws IOException {
        ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(
                zipFile), BUFF_SIZE));
        try {
            for (File resFile : resFileList) {
                zipFile(resFile, zipout, "");
            }
        } finally {
            zipout.close();
        }
    }

    private static void zipFile(File resFile, ZipOutputStream zipout, String rootpath)
            throws FileNotFoundException, IOException {
        // The entry name gains one segment per directory level. A listed a.txt gives "a.txt", and
        // b.txt inside a listed directory logs gives "logs" + File.separator + "b.txt".
        rootpath = new StringBuilder().append(rootpath)
                .append(rootpath.trim().length() == 0 ? "" : File.separator)
                .append(resFile.getName()).toString();
        // The name's ISO-8859-1 bytes are read back as GB2312 before it becomes the entry name.
        rootpath = new String(rootpath.getBytes("8859_1"), "GB2312");
        // Directories get no entry of their own, so an empty directory adds nothing to the
        // archive.
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();

            for (File file : fileList) {
                zipFile(file, zipout, rootpath);
            }
        } else {
            byte buffer[] = new byte[BUFF_SIZE];
            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(resFile), BUFF_SIZE);
            // The input stream closes even when reading fails; the exception then reaches zip,
            // whose finally closes the archive.
            try {
                zipout.putNextEntry(new ZipEntry(rootpath));
                int realLength;
                while ((realLength = in.read(buffer)) != -1) {
                    zipout.write(buffer, 0, realLength);
                }
            } finally {
                in.close();
            }
            zipout.flush();
            zipout.closeEntry();
        }
    }


}
