/*
 * Writes log messages through log4j both to logcat and to per-level text files in a dated folder
 * under the app's cache directory. The singleton shares one configurator: each call points it at
 * its level's file, reconfigures log4j, then logs. info and error also write the message to
 * Debug.txt first; warn does not. initLogDir must run before logging, and the date folder is fixed
 * when the singleton is built.
 */
package com.galdara.maxnerva.util;

import android.content.Context;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FileLogger {

    private String logDir;
    private Logger logger;
    private String dateStamp;
    private final LogConfigurator configurator;

    private static final FileLogger instance = new FileLogger();

    private FileLogger() {
        configurator = new LogConfigurator();
        Date nowtime = new Date();
        dateStamp = new SimpleDateFormat("yyyy-MM-dd").format(nowtime);

        configurator.setRootLevel(Level.DEBUG);
        configurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
        configurator.setLogCatPattern("%m%n");
        // Each file rolls over at 5 MB, keeping two backups.
        configurator.setMaxFileSize(5 * 1024 * 1024);
        configurator.setMaxBackupSize(2);
        configurator.setImmediateFlush(true);
        configurator.setUseLogCatAppender(true);
        configurator.setUseFileAppender(true);
        // Each configure replaces the previous setup, so every message goes only to the file just
        // named rather than to all earlier ones.
        configurator.setResetConfiguration(true);
        configurator.setInternalDebugging(false);
    }

    public static FileLogger getInstance() {
        return instance;
    }

    public void initLogDir(Context context) {
        logDir = StorageUtil.getCacheDirectory(context);
    }

    public void debug(String logInfo) {
        // Path shape is cache dir/VpanelLog/yyyy-MM-dd/Debug.txt; before initLogDir runs, the
        // cache dir part is the text null.
        configurator.setFileName(logDir + File.separator + "VpanelLog" + File.separator + dateStamp + File.separator + "Debug.txt");
        configurator.configure();
        logger = Logger.getLogger(LogConfigurator.class);
        logger.debug(logInfo);
    }

    public void info(String logInfo) {
        debug(logInfo);
        configurator.setFileName(logDir + File.separator + "VpanelLog" + File.separator + dateStamp + File.separator + "Info" + ".txt");
        configurator.configure();
        logger = Logger.getLogger(LogConfigurator.class);
        logger.info(logInfo);
    }

    public void infoWithTag(String tag, String info) {
        info("[" + tag + "] " + info);
    }

    public void warn(String logInfo) {
        configurator.setFileName(logDir + File.separator + "VpanelLog" + File.separator + dateStamp + File.separator + "Warn" + ".txt");
        configurator.configure();
        logger = Logger.getLogger(LogConfigurator.class);
        logger.warn(logInfo);
    }

    public void error(String logInfo) {
        debug(logInfo);
        configurator.setFileName(logDir + File.separator + "VpanelLog" + File.separator + dateStamp + File.separator + "Error" + ".txt");
        configurator.configure();
        logger = Logger.getLogger(LogConfigurator.class);
        logger.error(logInfo);
    }

}
