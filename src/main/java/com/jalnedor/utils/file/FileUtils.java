/*
 * Creates, reads and writes text files by path with java.io, switching to java.nio on newer
 * Android versions. The writer makes any missing directory and file first, then writes the whole
 * string. IOExceptions are printed, and only the save method passes them on to the caller.
 */
package com.jalnedor.utils.file;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

public class FileUtils {
    /**
     * Returns false when the file already exists or when creation throws, and the exception is
     * printed, not thrown.
     */
    public static boolean createNewFile(String fileName) {
        File file = new File(fileName);
        boolean isSuccess = false;
        try {
            isSuccess = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Every line, the last included, gets a '\n', so line endings come out as '\n'. A missing file
     * or a read error returns whatever was read before it, which can be "".
     */
    public static String readFileFromSdCard(String filePath) {
        File file = new File(filePath);
        StringBuilder s = new StringBuilder();
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(file));
            String string;
            while ((string = reader.readLine()) != null) {
                s.append(string).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s.toString();
    }

    //文件存储
    public static void saveTextToSdCard(String text, String filePath, String fileName) throws IOException {
        // Existing content is replaced, not appended to, and the text is encoded with the platform
        // default charset.
        Writer outputStreamWriter = null;
        try {
            File filePathFile = new File(filePath);
            //判断文件目录是否存在
            if (!filePathFile.exists()) {
                // mkdirs also creates any missing parent directories, so the write can
                // proceed.
                filePathFile.mkdirs();
            }
            File fileNameFile = new File(filePath, fileName);
            if (!fileNameFile.exists()) {
                createNewFile(fileNameFile.getAbsolutePath());
            }

            // java.nio.file.Files is only available from API 26, so older devices use
            // FileOutputStream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                outputStreamWriter = new OutputStreamWriter(Files.newOutputStream(new File(filePathFile, fileName).toPath()));
            } else {
                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(new File(filePathFile, fileName)));
            }
            outputStreamWriter.write(text);
        } catch (IOException e) {
            e.printStackTrace();
            // The exception is rethrown after logging so the caller sees the failed write, and the
            // finally block still runs.
            throw e;
        } finally {
            if (outputStreamWriter != null) {
                // Closing flushes the characters buffered by the writer; if it is skipped, the
                // text may never reach the file.
                outputStreamWriter.close();
            }
        }
    }
}
