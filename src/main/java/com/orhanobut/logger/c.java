package com.orhanobut.logger;

import android.os.Environment;
import android.os.HandlerThread;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * CSV format for the log files: time in ms, date, level, tag, message; one line per message,
 * written through an i (by default f on its own thread into logs_N.csv).
 */
public class c implements g {
    private static final int MAX_BYTES = 500 * 1024;
    private final i a;
    private final String b;
    private final SimpleDateFormat d = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);

    private c(Builder builder) {
        a = builder.a;
        b = builder.b;
    }

    public static Builder a() {
        return new Builder();
    }

    @Override
    public void a(int priority, String tag, String message) {
        Date now = new Date();
        String level = priority >= 2 && priority <= 7 ? "VDIWEA".substring(priority - 2, priority - 1) : "UNKNOWN";
        a.a(priority, tag, now.getTime() + "," + d.format(now) + "," + level + "," + (tag == null ? b : tag)
                + "," + message.replace("\n", " <br> ") + "\n");
    }

    public static class Builder {
        i a;
        String b = "PRETTY_LOGGER";

        public Builder a(String tag) {
            b = tag;
            return this;
        }

        public c a() {
            if (a == null) {
                String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "logger";
                HandlerThread thread = new HandlerThread("AndroidFileLogger." + folder);
                thread.start();
                a = new f(new f.a_2(thread.getLooper(), folder, MAX_BYTES));
            }
            return new c(this);
        }
    }
}
