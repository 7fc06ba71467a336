/* Stand-in for the Megvii liveness SDK's EnvChecker: looks for files, file lines, installed apps and system properties;
 * the SDK's named native checks are not here and find nothing (not the real library). */
package com.megvii.meglive_sdk.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EnvChecker {
    private static final EnvChecker INSTANCE = new EnvChecker();

    public static EnvChecker getInstance() {
        return INSTANCE;
    }

    public boolean checkFile(String path) {
        return path != null && new File(path).exists();
    }

    /** The lines of the file that contain one of the patterns. */
    public List<String> matchFileContent(String path, List<String> patterns) {
        List<String> found = new ArrayList<>();
        if (path == null || patterns == null || patterns.isEmpty()) {
            return found;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (String pattern : patterns) {
                    if (pattern != null && line.contains(pattern)) {
                        found.add(line);
                        break;
                    }
                }
            }
        } catch (IOException e) {
            return found;
        }
        return found;
    }

    /** The packages of the list that are installed. */
    public List<String> matchApps(Context context, List<String> packages) {
        List<String> found = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        for (String name : packages) {
            try {
                manager.getPackageInfo(name, 0);
                found.add(name);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // not installed
            }
        }
        return found;
    }

    /** A system property, "" when unset or unreadable. */
    public String getProperty(String name) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** The SDK's own property checks are native and not here: nothing found. */
    public List<String> matchProperty(Context context, String name, List<String> detail) {
        return new ArrayList<>();
    }

    /** The SDK's named checks are native and not here: nothing found. */
    public List<String> runExec(Context context, String name) {
        return new ArrayList<>();
    }
}
