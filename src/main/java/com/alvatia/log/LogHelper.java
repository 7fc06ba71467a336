/*
 * Writes messages to logcat only when setDebug has enabled output and the message's level is at or
 * above the threshold from setLevel. Each public method reads the current thread's stack, takes
 * one frame as the caller to find a default tag and a location, and passes them to doLog. doLog
 * writes a header entry naming the thread, file, class, method and line. It then writes the
 * message, split into pieces short enough for one entry, all at the same priority through
 * logByType.
 */
package com.alvatia.log;

import android.text.TextUtils;

public class LogHelper {
    private static final String SEPARATOR = ",";
    /**
     * Off by default, so nothing is logged until setDebug(true) runs; ZbjLog.setLogEnabled also
     * sets it.
     */
    private static boolean LOG_ENABLED = false;
    /**
     * Threshold: a message is written only if LEVEL is at most its own level. Starting at VERBOSE
     * lets every level through, while NOTHING (6) sits above ERROR (5) and blocks all of them.
     */
    private static int LEVEL = 1;

    public static final int VERBOSE = 1;

    public static final int DEBUG = 2;

    public static final int INFO = 3;

    public static final int WARN = 4;

    public static final int ERROR = 5;

    public static final int NOTHING = 6;

    //常量值MAX为2001，用于限制单次log信息的长度不能超过以下值:
    public static final int MAX = (1 << 11) - 47;

    public static void setDebug(boolean isDebug) {
        LOG_ENABLED = isDebug;
    }

    /**
     * No range check is made: any value above ERROR blocks all output, and any value at or below
     * VERBOSE allows all of it.
     */
    public static void setLevel(int level) {
        LEVEL = level;
    }

    public static void v(String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= VERBOSE) {
            // Frame 3 is taken as the code that called this method. A wrapper such as ZbjLog adds
            // its own frame, which then becomes frame 3, so the tag and location name the wrapper.
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(getDefaultTag(stackTraceElements[3]), msg,
                    stackTraceElements[3], VERBOSE);
        }
    }

    public static void v(String tag, String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= VERBOSE) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            // An empty or null tag falls back to the default tag derived from the caller's frame.
            doLog(TextUtils.isEmpty(tag) ? getDefaultTag(stackTraceElements[3]) : tag, msg,
                    stackTraceElements[3], VERBOSE);
        }
    }

    public static void d(String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= DEBUG) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(getDefaultTag(stackTraceElements[3]), msg,
                    stackTraceElements[3], DEBUG);
        }
    }

    public static void d(String tag, String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= DEBUG) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(TextUtils.isEmpty(tag) ? getDefaultTag(stackTraceElements[3]) : tag, msg, stackTraceElements[3],
                    DEBUG);
        }
    }

    public static void i(String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= INFO) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(getDefaultTag(stackTraceElements[3]), msg,
                    stackTraceElements[3], INFO);
        }
    }

    public static void i(String tag, String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= INFO) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(TextUtils.isEmpty(tag) ? getDefaultTag(stackTraceElements[3]) : tag, msg, stackTraceElements[3],
                    INFO);
        }
    }

    public static void w(String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= WARN) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(getDefaultTag(stackTraceElements[3]), msg,
                    stackTraceElements[3], WARN);
        }
    }

    public static void w(String tag, String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= WARN) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(TextUtils.isEmpty(tag) ? getDefaultTag(stackTraceElements[3]) : tag, msg, stackTraceElements[3],
                    WARN);
        }
    }

    public static void e(String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= ERROR) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(getDefaultTag(stackTraceElements[3]), msg,
                    stackTraceElements[3], ERROR);
        }
    }

    public static void e(String tag, String msg) {
        if (!LOG_ENABLED) return;
        if (LEVEL <= ERROR) {
            StackTraceElement[] stackTraceElements = Thread.currentThread()
                    .getStackTrace();
            doLog(TextUtils.isEmpty(tag) ? getDefaultTag(stackTraceElements[3]) : tag, msg,
                    stackTraceElements[3], ERROR);
        }
    }

    /**
     * Builds a tag from the caller's source file name, e.g. "MainActivity.java" becomes
     * "MainActivity". When the file name is missing, the simple class name is used instead, e.g.
     * "com.app.Foo$Bar" becomes "Foo$Bar". A null caller gives an empty tag.
     */
    private static String getDefaultTag(StackTraceElement caller) {
        String fileName = "";
        if (caller != null) {
            fileName = caller.getFileName();
            if (TextUtils.isEmpty(fileName)) {
                String callerClazzName = caller.getClassName();
                fileName = callerClazzName.substring(callerClazzName
                        .lastIndexOf(".") + 1);
            }
        }
        // Splitting on a literal dot keeps the part before the first dot. An empty name yields a
        // single empty element, so the result is "" rather than an exception.
        String[] array = fileName.split("\\.");
        return array.length > 0 ? array[0] : "";
    }

    /**
     * Formats the location header, e.g. "[ threadID=1, threadName=main, fileName=A.java,
     * className=com.app.A, methodName=onCreate, lineNumber=42]". Thread details come from the
     * thread making the log call, not from the frame.
     */
    private static String getLogInfo(StackTraceElement element) {
        StringBuilder builder = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = element.getFileName();
        String className = element.getClassName();
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        builder.append("[").append(" threadID=").append(threadID)
                .append(SEPARATOR).append(" threadName=").append(threadName)
                .append(SEPARATOR).append(" fileName=").append(fileName)
                .append(SEPARATOR).append(" className=").append(className)
                .append(SEPARATOR).append(" methodName=").append(methodName)
                .append(SEPARATOR).append(" lineNumber=").append(lineNumber)
                .append("]");
        return builder.toString();
    }

    /**
     * Concatenates each value's string form in order; StringBuilder.append writes a null value as
     * "null".
     */
    private static String append(Object... values) {
        if (values.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            sb.append(value);
        }
        return sb.toString();
    }

    private static void doLog(String tag, String msg,
                              StackTraceElement stackTraceElement, int type) {
        // Example: the tag "Main" (4 chars) gives pieces of 2001 - 4 = 1997 chars, so a 4500-char
        // message is written as 1997, then 1997, then the remaining 506 after the loop.
        final int SEGMENT_NUM = MAX - tag.length();
        // The header goes out before any message text, so each call produces at least two entries.
        logByType(tag, getLogInfo(stackTraceElement), type);
        if (!TextUtils.isEmpty(msg)) {
            while (msg.length() > SEGMENT_NUM) {
                String logContent = msg.substring(0, SEGMENT_NUM);
                msg = msg.substring(SEGMENT_NUM);
                logByType(tag, logContent, type);
            }
        } else {
            // A null or empty message still yields an empty entry after the header.
            msg = "";
        }
        // Writes the last piece, which holds at most SEGMENT_NUM characters and is the whole
        // message when it was short.
        logByType(tag, msg, type);
    }

    /**
     * Maps the level to the matching android.util.Log method; any other value, including NOTHING,
     * writes nothing.
     */
    private static void logByType(String tag, String msg, int type) {
        switch (type) {
            case VERBOSE:
                android.util.Log.v(tag, msg);
                break;
            case DEBUG:
                android.util.Log.d(tag, msg);
                break;
            case INFO:
                android.util.Log.i(tag, msg);
                break;
            case WARN:
                android.util.Log.w(tag, msg);
                break;
            case ERROR:
                android.util.Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

}
