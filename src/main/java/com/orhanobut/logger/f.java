/*
 * Implements i by posting each message to a Handler, with the priority as what and the text as
 * obj; the tag is dropped. The nested a_2 handler appends each posted string to logs_N.csv files
 * in a folder, moving to a new file once the last one reaches its size limit.
 */
package com.orhanobut.logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class f implements i {

    private final Handler a;


    public f(Handler handler){
        this.a = handler;
    }

    @Override
    public void a(int priority, String tag, String message) {
        a.sendMessage(a.obtainMessage(priority, message));
    }


    static class a_2 extends Handler {
        private final String a;
        private final int b;

        a_2(Looper looper, String folder, int maxFileSize) {
            super(looper);
            this.a = folder;
            this.b = maxFileSize;
        }

        @Override
        public void handleMessage(Message msg) {
            FileWriter writer = null;
             // Content is appended exactly as given, with no line break added, so callers supply
             // their own separators.
             String content = (String) msg.obj;
            File file = a(a, "logs");
            try{
                writer = new FileWriter(file, true);
                a(writer, content);
                writer.flush();
                writer.close();
            }catch (IOException ignored){
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException ignored1) {
                    }
                }
            }
        }

        private void a(FileWriter writer, String content) throws IOException{
            writer.append(content);
        }

        private File a(String folderName, String fileName) {
            File folder = new File(folderName);
            if (!folder.exists()) {
                //TODO: What if folder is not created, what happens then?
                folder.mkdirs();
            }
            int newFileCount = 0;
            File newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
            File existingFile = null;
            // Finds the first unused index while remembering the last existing file; with
            // logs_0.csv and logs_1.csv present, it stops at logs_2.csv.
            while (newFile.exists()) {
                existingFile = newFile;
                newFileCount++;
                newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
            }
            // The last file is reused while it is under limit b. With b at 1000, a logs_1.csv of
            // 500 bytes is appended to, while one of 1200 bytes sends output to logs_2.csv.
            if (existingFile != null && existingFile.length() < b) {
                return existingFile;
            }
            return newFile;
        }

    }

}
