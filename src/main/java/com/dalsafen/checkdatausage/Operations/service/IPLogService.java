/*
 * Captures this app's own logcat output into daily log files, but only when GlobalVariable.IsDebug
 * is set. onCreate records the process ID. onStartCommand then picks a folder and calls start,
 * which stores the folder in the static PATH_LOGCAT and launches a LogDumper thread unless one is
 * still alive. The dumper runs logcat through a shell, filtered by that ID. Each line becomes a
 * timestamped, versioned record passed through GlobalMethods.encript_log_msg_print and written to
 * logcat-<date>.log, and selected lines are also copied to logcat-<date>_self.log. onDestroy asks
 * the dumper to stop.
 */
package com.dalsafen.checkdatausage.Operations.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.os.IBinder;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({"SimpleDateFormat"})
public class IPLogService extends Service {

    // Process ID captured in onCreate. start() hands it to each new LogDumper as a string, and
    // Android runs onCreate before onStartCommand, so it is set before use.
    private int MPID;
    // Current paths of the main and self log files. The LogDumper constructor and its run loop
    // both overwrite these outer fields.
    private File orginalSelfPath;
    private File originalPath;
    private LogDumper mLogDumper = null;
    // Folder recorded by setFolderPath, always ending in "/". It is static, so every instance of
    // the service shares it.
    private static String PATH_LOGCAT;
    // Date-only pattern used in the daily file names, so a new day yields new file names.
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    // Record timestamp pattern with a space after each colon: 9:05:07 is written as "09: 05: 07".
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH: mm: ss");

    // Uses external storage when it is mounted. Otherwise it falls back to the app-private
    // files/Logs folder.
    private String returnFolderPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + GlobalVariable.sDefaultLogFilePath;
        }

        return getFilesDir().getAbsolutePath() + File.separator + "Logs";
    }

    // Creates the folder if needed and stores it in PATH_LOGCAT with a trailing slash, so
    // "/x/Logs" becomes "/x/Logs/". If the path is still not a directory, it throws
    // IllegalArgumentException; start() swallows that, and no dumper is created.
    private void setFolderPath(String folderPath) {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        if (!folder.isDirectory()) {
            throw new IllegalArgumentException("The folder path is Not a logcat Directory:" + folderPath);
        } else {
            String savePath = folderPath;
            if (folderPath.endsWith("/") == false) {
                savePath = folderPath + "/";
            }

            PATH_LOGCAT = savePath;
            if (GlobalVariable.IsDebug)
                GlobalMethods.System_out_println("IPLogService", "setFolderPath()", "path logcat is====="+PATH_LOGCAT);
        }
    }

    // Takes SECONDARY_STORAGE if non-empty. Otherwise it takes the first non-null of
    // EXTERNAL_SDCARD_STORAGE, the external storage directory, PHONE_STORAGE and
    // EXTERNAL_STORAGE2. A colon-separated list keeps only its first entry, so "/mnt/a:/mnt/b"
    // gives "/mnt/a", and "sdcard1" is rewritten to "sdcard0". Exceptions are swallowed and
    // whatever value was reached is used. The result is null only when no lookup produced a value.
    public String getExternalStorage() {
        String exStoragePath = null;

        try {
            exStoragePath = System.getenv("SECONDARY_STORAGE");
            if (exStoragePath == null || exStoragePath.length() == 0) {
                exStoragePath = System.getenv("EXTERNAL_SDCARD_STORAGE");
            }

            if (exStoragePath == null) {
                exStoragePath = Environment.getExternalStorageDirectory().toString();
            }

            if (exStoragePath == null) {
                exStoragePath = System.getenv("PHONE_STORAGE");
            }

            if (exStoragePath == null) {
                exStoragePath = System.getenv("EXTERNAL_STORAGE2");
            }

            if (exStoragePath != null) {
                if (exStoragePath.contains(":")) {
                    exStoragePath = exStoragePath.substring(0, exStoragePath.indexOf(":"));
                }

                if (exStoragePath.contains("sdcard1")) {
                    exStoragePath = exStoragePath.replace("sdcard1", "sdcard0");
                }
            }
        } catch (Exception ignored) {
        }

        return exStoragePath != null ? exStoragePath + File.separator + GlobalVariable.sDefaultLogFilePath : exStoragePath;
    }

    // Same scheme for primary storage: PRIMARY_STORAGE, else the external storage directory,
    // trimmed at the first colon. "sdcard0" is rewritten to "sdcard1", the reverse of
    // getExternalStorage.
    public String getInternalStorage() {
        String exStoragePath = null;

        try {
            exStoragePath = System.getenv("PRIMARY_STORAGE");

            if (exStoragePath == null) {
                exStoragePath = Environment.getExternalStorageDirectory().toString();
            }

            if (exStoragePath != null) {
                if (exStoragePath.contains(":")) {
                    exStoragePath = exStoragePath.substring(0, exStoragePath.indexOf(":"));
                }

                if (exStoragePath.contains("sdcard0")) {
                    exStoragePath = exStoragePath.replace("sdcard0", "sdcard1");
                }
            }

            if (exStoragePath == null) {
                exStoragePath = Environment.getExternalStorageDirectory().toString();
            }
        } catch (Exception ignored) {
        }

        return exStoragePath != null ? exStoragePath + File.separator + GlobalVariable.sDefaultLogFilePath : exStoragePath;
    }

    // Returns true only when a dumper exists and its thread is alive, so start() replaces a
    // finished dumper and leaves a running one.
    public boolean getThreadIsStart() {
        if (mLogDumper != null) {
            return mLogDumper.isAlive();
        } else {
            return false;
        }

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (GlobalVariable.IsDebug)
            GlobalMethods.System_out_println("IPLogService", "onCreate()", "On create of log service==========");
        MPID = android.os.Process.myPid();
        if (GlobalVariable.IsDebug)
            GlobalMethods.System_out_println("IPLogService", "onCreate()", "Mpid in oncreate is======="+MPID);

    }

    @Override
    public void onDestroy() {
        // stopLogs only clears a flag. The dumper notices it after its blocking readLine returns
        // another line, and only then does run's finally block end logcat and close the files.
        super.onDestroy();
        if (mLogDumper != null)
            mLogDumper.stopLogs();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // When IsDebug is false nothing is started. START_STICKY is still returned, so the system
        // may recreate the service after killing it.
        if (GlobalVariable.IsDebug) {
            GlobalMethods.System_out_println("IPLogService", "onStartCommand()", "On Start commonad of log service is=======");
            String selectedPath = returnFolderPath();
            GlobalMethods.System_out_println("IPLogService", "onStartCommand()", "Path of logcat in service========"+selectedPath);
            // The folder comes from the no-argument returnFolderPath, while run() rebuilds file
            // paths with returnFolderPath(Context), so the two can differ.
            start(selectedPath);
        }

        return START_STICKY;
    }


    // Called on every start command. It creates a dumper when none exists or the previous thread
    // has ended, and leaves a live one alone, so repeated starts don't add logcat readers.
    // Creation happens only when IsDebug is true, and any exception, including setFolderPath's, is
    // dropped without changing mLogDumper.
    public void start(String folderPath) {
        if (GlobalVariable.IsDebug)
            GlobalMethods.System_out_println("IPLogService", "start()", "in start method of log service=========");
        if (GlobalVariable.IsDebug)
            GlobalMethods.System_out_println("IPLogService", "start()", "Log directory is========="+folderPath);
        try {
            setFolderPath(folderPath);
            if (mLogDumper == null) {
                if (GlobalVariable.IsDebug) {
                    GlobalMethods.System_out_println("IPLogService", "start()", "Log dumper is null==========");
                    // PATH_LOGCAT is passed rather than folderPath, so the dumper receives the
                    // slash-terminated form.
                    mLogDumper = new LogDumper(String.valueOf(MPID), PATH_LOGCAT);
                    mLogDumper.start();
                }
            } else {
                if (GlobalVariable.IsDebug) {
                    GlobalMethods.System_out_println("IPLogService", "start()", "Log dumper is not null==========");
                    GlobalMethods.System_out_println("IPLogService", "start()", "Thread is start====="+getThreadIsStart());
                    if (!getThreadIsStart()) {
                        mLogDumper = new LogDumper(String.valueOf(MPID), PATH_LOGCAT);
                        mLogDumper.start();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    // Worker thread that owns the logcat process, its reader and the two append streams. It is an
    // inner class so it can use the service's date formats, path fields, resources and context.
    public class LogDumper extends Thread {
        private Process logcatProc;
        private BufferedReader MReader = null;
        private boolean mRunning;
        public String logcatCommand;
        private String MPID;
        private String dir;
        private FileOutputStream out = null;
        private FileOutputStream out_self = null;

        /**
         * With IsDebug set, it records the ID and folder and publishes the main file name in
         * GlobalVariable.LastLogdate. It then creates the folder and today's two files and opens
         * both in append mode, so a restart on the same day adds to the existing files. A
         * FileNotFoundException leaves the streams null. Without IsDebug every field keeps its
         * reset value, including a null command.
         */
        public LogDumper(String pid, String dir) {
            mRunning = true;
            logcatCommand = null;
            out = null;
            out_self = null;
            if (GlobalVariable.IsDebug) {
                MPID = pid;
                this.dir = dir;
                try {
                    GlobalVariable.LastLogdate = "logcat-" + simpleDateFormat1.format(new Date()) + ".log";
                    System.out.println("Log Path:" + dir);
                    originalPath = new File(dir, "logcat-" + simpleDateFormat1.format(new Date()) + ".log");
                    orginalSelfPath = new File(dir, "logcat-" + simpleDateFormat1.format(new Date()) + "_self.log");

                    System.out.println("originalPath: "+originalPath.getAbsolutePath());
                    System.out.println("orginalSelfPath: "+orginalSelfPath.getAbsolutePath());

                    if (!new File(dir).exists()) {
                        new File(dir).mkdirs();
                    }

                    try {
                        if (!originalPath.exists()) {
                            System.out.println("originalPath: "+originalPath.getAbsolutePath());
                            originalPath.createNewFile();
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        if (!orginalSelfPath.exists()) {
                            System.out.println("coming in path create at self service========");
                            System.out.println("orginalSelfPath: "+orginalSelfPath.getAbsolutePath());
                            orginalSelfPath.createNewFile();
                        }
                    } catch (Exception ignored) {
                    }

                    out = new FileOutputStream(originalPath, true);
                    out_self = new FileOutputStream(orginalSelfPath, true);
                } catch (FileNotFoundException ignored) {
                }
                // Only this process's lines are kept from logcat
                logcatCommand = "logcat *:e *:i | grep \"(" + MPID + ")\"";
            }
        }

        /**
         * Clears the flag the run loop tests. It neither interrupts a blocked read nor ends the
         * process.
         */
        public void stopLogs() {
            mRunning = false;
        }

        @Override
        public void run() {
            try {
                System.out.println("run method executed of log dumpper=========");
                // A shell runs the command, so the pipe into grep works.
                logcatProc = Runtime.getRuntime().exec(new String[]{"sh", "-c", logcatCommand});
                // Reads the shell's standard output, which carries the grep-filtered logcat lines,
                // through a 1024-character buffer.
                MReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()), 1024);
                String line;
                // Ends when stopLogs has cleared the flag or the stream reaches its end, meaning
                // the shell pipeline has exited.
                while (mRunning && (line = MReader.readLine()) != null) {
                    // Checked again because readLine can block for a long time. A line that
                    // arrives after stopLogs is dropped instead of written.
                    if (!mRunning) {
                        break;
                    }

                    if (line.length() == 0) {
                        continue;
                    }

                    // The log files follow the current date, so paths are rebuilt for every line
                    try {
                        // Recreates the constructor's folder, but the paths below come from
                        // returnFolderPath(Context), which repeats the storage lookups for every
                        // line.
                        if (!new File(dir).exists()) {
                            new File(dir).mkdirs();
                        }

                        String selectedPath = returnFolderPath(IPLogService.this);
                        originalPath = new File(selectedPath, "logcat-" + simpleDateFormat1.format(new Date()) + ".log");
                        orginalSelfPath = new File(selectedPath, "logcat-" + simpleDateFormat1.format(new Date()) + "_self.log");
                    } catch (Exception ignored) {
                        // If building the paths fails, this line is skipped and the loop reads the
                        // next one.
                        continue;
                    }

                    try {
                        // A missing file means the date has changed or the file was removed. The
                        // file is created and the stream switched to it, so each day's lines land
                        // in that day's file. An existing file keeps the open stream.
                        if (!originalPath.exists()) {
                            originalPath.getParentFile().mkdirs();
                            originalPath.createNewFile();
                            if (out != null) {
                                out.close();
                                out.flush();
                                out = null;
                            }
                            out = new FileOutputStream(originalPath, true);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        if (!orginalSelfPath.exists()) {
                            orginalSelfPath.getParentFile().mkdirs();
                            orginalSelfPath.createNewFile();
                            if (out_self != null) {
                                out_self.close();
                                out_self.flush();
                                out_self = null;
                            }
                            out_self = new FileOutputStream(orginalSelfPath, true);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        // On top of grep's "(pid)" filter, the line must contain the bare ID. A
                        // record is the timestamp, the raw line, two spaces, the version label,
                        // the app version and a newline. The whole string passes through
                        // GlobalMethods.encript_log_msg_print and is written as bytes in the
                        // platform default charset.
                        if (out != null && line.contains(MPID)) {
                            out.write(GlobalMethods.encript_log_msg_print(simpleDateFormat2.format(new Date()) + line + "  " + getResources().getString(R.string.version) + GlobalMethods.getAppVersion(getApplicationContext()) + "\n").getBytes());
                            // Only lines that passed the ID check and contain "System.out",
                            // "System.err" or the third marker string reach the self file, so it
                            // holds a subset of the main file's records.
                            if (line.contains("System.out") || line.contains("System.err") || line.contains("Amazon")) {
                                out_self.write(GlobalMethods.encript_log_msg_print(simpleDateFormat2.format(new Date()) + line + "  " + getResources().getString(R.string.version) + GlobalMethods.getAppVersion(getApplicationContext()) + "\n").getBytes());
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            } catch (IOException ignored) {
                // An IOException from starting the shell or reading its output ends the thread.
                // getThreadIsStart then returns false, and the next start() creates a fresh
                // dumper.
                if (GlobalVariable.IsDebug)
                    GlobalMethods.System_out_println("IPLogService", "run()", "here your log is finish catch ");
            } catch (Resources.NotFoundException ignored) {

            } finally {
                // Destroys the shell pipeline so logcat does not keep running after the thread
                // exits.
                if (logcatProc != null) {
                    if (GlobalVariable.IsDebug)
                        GlobalMethods.System_out_println("IPLogService", "finally()", "here your log is finish finally");
                    logcatProc.destroy();
                    logcatProc = null;
                }
                if (MReader != null) {
                    try {
                        MReader.close();
                        MReader = null;
                    } catch (IOException ignored) {
                    }
                }
                // Closes both file streams and clears them; errors while closing are ignored.
                if (out != null) {
                    try {
                        out.close();
                        out_self.close();
                    } catch (IOException ignored) {
                    }
                    out = null;
                    out_self = null;
                }
            }
        }
    }

    // Picks the folder the run loop writes to: the getExternalStorage path, else
    // getInternalStorage, else the app's private files/Logs folder. Unlike the no-argument
    // version, it does not check whether external storage is mounted.
    public String returnFolderPath(Context mContext) {
        String selectedPath = getExternalStorage();
        if (selectedPath == null) {
            selectedPath = getInternalStorage();
            if (selectedPath == null) {
                selectedPath = mContext.getFilesDir().getAbsolutePath() + File.separator + "Logs";
                return selectedPath;
            }
        }

        return selectedPath;
    }
}
