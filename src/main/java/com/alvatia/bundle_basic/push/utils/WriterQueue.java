package com.alvatia.bundle_basic.push.utils;

import java.util.LinkedList;

/**
 * Shared in-memory queue of push log lines: PushStatisticsUtils puts lines, OutputTask takes
 * them all every few seconds and appends them to the log file.
 */
public class WriterQueue {

    private static final WriterQueue QUEUE = new WriterQueue();

    private final LinkedList<String> lines = new LinkedList<>();

    private WriterQueue() {
    }

    public static WriterQueue getQueue() {
        return QUEUE;
    }

    public synchronized void put(String line) {
        lines.add(line);
    }

    /** Removes and returns every queued line (an empty list when none). */
    public synchronized LinkedList<String> takeAll() {
        LinkedList<String> taken = new LinkedList<>(lines);
        lines.clear();
        return taken;
    }
}
