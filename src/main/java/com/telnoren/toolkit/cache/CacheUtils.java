/*
 * Stores strings, serialized objects and PNG bitmaps under string keys, one file per key, in a
 * named folder under the app's cache dir. getInstance keeps one object per folder path, so its
 * synchronized read and write serialize access to that folder within the process. Each file holds
 * the expiry time in milliseconds (0 for never), then the key, then the value bytes. A read gives
 * null for a missing, foreign, unreadable or expired file, and deletes an expired one.
 */
package com.telnoren.toolkit.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store on disk for ZbjDataCache: one file a key in a folder of the app's cache dir. Each
 * file holds the time the value expires (0: never) and the value's bytes; an expired value reads as null
 * and is deleted.
 */
public class CacheUtils {

    private static final String DEFAULT_NAME = "ZbjDataCache";
    /**
     * Keyed by absolute folder path, so callers that name the same folder share one object and its
     * lock.
     */
    private static final Map<String, CacheUtils> INSTANCES = new HashMap<>();

    private final File dir;

    private CacheUtils(File dir) {
        this.dir = dir;
    }

    public static CacheUtils getInstance(Context context) {
        return getInstance(context, DEFAULT_NAME);
    }

    public static synchronized CacheUtils getInstance(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String path = dir.getAbsolutePath();
        CacheUtils cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new CacheUtils(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        put(key, value, 0);
    }

    public void put(String key, String value, int seconds) {
        // value must not be null, since getBytes is called on it.
        write(key, value.getBytes(StandardCharsets.UTF_8), seconds);
    }

    public void put(String key, Serializable value, int seconds) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException | ConcurrentModificationException e) {
            return;
        }
        write(key, bytes.toByteArray(), seconds);
    }

    public void put(String key, Bitmap value) {
        put(key, value, 0);
    }

    public void put(String key, Bitmap value, int seconds) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the stored bitmap keeps every pixel; the quality argument does not
        // reduce it.
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        write(key, bytes.toByteArray(), seconds);
    }

    public String getString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getSerializable(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public Bitmap getBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The file name is the key's hash and length, e.g. key "ab": 97*31+98 = 3105, length 2, so
        // the name is "3105_2". Two keys can share a name; read tells them apart by the stored
        // key, and a write for one replaces the other's file.
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.length());
    }

    private synchronized void write(String key, byte[] data, int seconds) {
        // If the folder cannot be created the value is dropped silently.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // seconds * 1000L is computed as long, so 3,000,000 seconds gives 3,000,000,000 ms without
        // int overflow; 60 seconds expires at now + 60,000 ms.
        long expires = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0L;
        // FileOutputStream replaces any existing file for the key, so a put overwrites the whole
        // entry.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expires);
            out.writeUTF(key);
            out.write(data);
        } catch (IOException e) {
            // A half-written file is removed so a later read does not return a truncated value.
            file(key).delete();
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            long expires = in.readLong();
            String storedKey = in.readUTF();
            // The file belongs to a different key with the same name; it is left in place and this
            // key reads as absent.
            if (!key.equals(storedKey)) {
                return null;
            }
            if (expires != 0L && System.currentTimeMillis() > expires) {
                // The stream is closed before the file is deleted so no open handle remains; the
                // second close by try-with-resources does nothing.
                in.close();
                f.delete();
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies the remaining bytes until read returns -1 at the end of the file.
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
