/*
 * Draws a CPU-usage readout as white text on a translucent surface placed above the window. Both
 * constructors set up the holder callback, surface format and paint in the same way. start()
 * raises the running flag and launches a MonitorHardwarePoller thread with this view, stop() only
 * clears the flag, and redraw() draws a single frame. Each frame clears the surface and prints a
 * percentage computed from two reads of /proc/stat. Separate helpers log memory figures and parse
 * top output.
 */
package com.galdara.maxnerva.fragments.board;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Debug;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MonitorHardware extends SurfaceView implements SurfaceHolder.Callback {
    private Context context;
    private SurfaceHolder holder;
    private int frameCount = 0;
    private Paint paint = new Paint();
    /**
     * Set by start() and cleared by stop(); nothing in this class reads it.
     */
    public boolean running = true;

    public MonitorHardware(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        holder = getHolder();
        holder.addCallback(this);
        // Z-order on top with a translucent format lets the text float over the window, and the
        // cleared areas stay see-through.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setTextSize(50);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    public MonitorHardware(Context context) {
        super(context);
        this.context = context;
        holder = getHolder();
        holder.addCallback(this);
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setTextSize(50);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Logs system-wide memory figures, then the private-dirty, PSS and shared-dirty totals of
     * every running app process, in ascending pid order through the TreeMap.
     */
    private void getMemory() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        Log.v("Memory", " memoryInfo.availMem " + outInfo.availMem + "n");
        Log.v("Memory", " memoryInfo.lowMemory " + outInfo.lowMemory + "n");
        Log.v("Memory", " memoryInfo.threshold " + outInfo.threshold + "n");
        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
        TreeMap<Integer, String> procMap = new TreeMap<>();
        for (ActivityManager.RunningAppProcessInfo it : procList) {
            procMap.put(it.pid, it.processName);
        }

        //application memory usage
        Iterator<Integer> pidKey = procMap.keySet().iterator();
        while (pidKey.hasNext()) {
            // getProcessMemoryInfo takes an array of pids; querying one pid at a time keeps each
            // result paired with its process name.
            int pid[] = new int[1];
            pid[0] = pidKey.next();

            Debug.MemoryInfo[] pidMemoryInfoArray = am.getProcessMemoryInfo(pid);
            for (Debug.MemoryInfo pidMemoryInfo : pidMemoryInfoArray) {
                Log.v("Memory", String.format("** MEMINFO in pid %d [%s] **n", pid[0], procMap.get(pid[0])));
                Log.v("Memory", " pidMemoryInfo.getTotalPrivateDirty(): " + pidMemoryInfo.getTotalPrivateDirty() + "n");
                Log.v("Memory", " pidMemoryInfo.getTotalPss(): " + pidMemoryInfo.getTotalPss() + "n");
                Log.v("Memory", " pidMemoryInfo.getTotalSharedDirty(): " + pidMemoryInfo.getTotalSharedDirty() + "n");
            }

        }
    }

    public void drawFrame() {
        // lockCanvas returns null when the surface isn't available; then no frame is counted and
        // nothing is posted.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            ++frameCount;
            Paint blankPaint = new Paint();
            // CLEAR mode resets pixels to transparent to wipe the previous text, but only inside a
            // fixed 2000×2000 area from the origin.
            blankPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(0, 0, 2000, 2000, blankPaint);

            // The /proc/stat reads, sleeps included, run while the canvas is locked.
            canvas.drawText(getCPURateDesc(), 100, 100, paint);
        }

        if (canvas != null) {
            holder.unlockCanvasAndPost(canvas);
        }
    }
    public void start(){
        running = true;
        new Thread(new MonitorHardwarePoller(this)).start();
    }
    public void stop(){
        running = false;
    }

    final void redraw() {
        drawFrame();
    }

    /**
     * 获取CPU使用率
     **/
    private String getCPURateDesc() {
        // Returns the busy share of CPU time between two successive reads of /proc/stat, formatted
        // as a percentage string.
        String path = "/proc/stat";// 系统CPU信息文件
        long totalJiffies[] = new long[2];
        long totalIdle[] = new long[2];
        // number of cpu lines seen in the first pass; the second pass reads no more than that
        int firstLineSkip = 0;
        double rate = -1;

        // Only numbers preceded by a space match, so the digit in labels such as cpu0 is skipped;
        // counter index 3 is idle time in the /proc/stat layout.
        Pattern pattern = Pattern.compile(" [0-9]+");
        for (int i = 0; i < 2; i++) {
            totalJiffies[i] = 0;
            totalIdle[i] = 0;
            BufferedReader brStat = null;
            int cpuLineCount = 0;
            try {
                FileReader fstream = new FileReader(path);
                brStat = new BufferedReader(fstream,8192);    //缓冲，提高读取效率
                String line = null;
                // The second pass stops once it has read as many cpu lines as the first pass
                // counted; since /proc/stat lists its cpu lines first, it reads only those.
                while ((line = brStat.readLine()) != null
                        && (i == 0 || cpuLineCount < firstLineSkip)) {
                    if (line.toLowerCase().startsWith("cpu")) {
                        cpuLineCount++;
                        Matcher matcher = pattern.matcher(line);
                        for (int statitics = 0; matcher.find(); statitics++) {
                            String temp = matcher.group(0).trim();
                            try {
                                long tempJiffies = Long.parseLong(temp);
                                totalJiffies[i] += tempJiffies;
                                if (statitics == 3) {
                                    totalIdle[i] += tempJiffies;
                                }
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // Every line read in the first pass, cpu or not, is followed by a 50 ms sleep,
                    // and these sleeps set the interval between the two samples.
                    if (i == 0) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        firstLineSkip = cpuLineCount;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                if (brStat != null) {
                    try {
                        brStat.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // A rate is computed only when both totals are positive and differ; otherwise it stays -1
        // and prints as -100.00%. For example, totals of 1000 and 1100 with idle 800 and 860 give
        // (240 - 200) / 100 = 0.40, shown as CPU :40.00%.
        if (totalJiffies[0] > 0 && totalJiffies[1] > 0
                && totalJiffies[0] != totalJiffies[1]) {
            rate = (1.0d * ((totalJiffies[1] - totalIdle[1]) - (totalJiffies
                    [0] - totalIdle[0])))
                    / (totalJiffies[1] - totalJiffies[0]);
        }
        // Keeps frameCount at 1 once it has gone above 1 or below 0.
        if (frameCount > 1 || frameCount < 0) {
            frameCount = 1;
        }
        String rateDesc = String.format("CPU :%.2f", rate * 100) + "%";
        return rateDesc;
    }

    /**
     * Runs top once and parses only its first non-blank line. The text before the first % is split
     * on User and the text after it on System, and the two numbers are added, so "User 5%, System
     * 3%" gives 8. Only IOException is caught; parse errors propagate to the caller.
     */
    private int getProcessCpuRate() {

        StringBuilder tv = new StringBuilder();
        int rate = 0;

        try {
            String Result;
            Process p;
            p = Runtime.getRuntime().exec("top -n 1");
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while ((Result = br.readLine()) != null) {
                if (Result.trim().length() < 1) {
                    continue;
                } else {
                    String[] CPUusr = Result.split("%");
                    tv.append("USER:" + CPUusr[0] + "\n");
                    String[] CPUusage = CPUusr[0].split("User");
                    String[] SYSusage = CPUusr[1].split("System");
                    tv.append("CPU:" + CPUusage[1].trim() + " length:" + CPUusage[1].trim().length() + "\n");
                    tv.append("SYS:" + SYSusage[1].trim() + " length:" + SYSusage[1].trim().length() + "\n");

                    rate = Integer.parseInt(CPUusage[1].trim()) + Integer.parseInt(SYSusage[1].trim());
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rate;
    }
}
