/* Stand-in for the Megvii liveness SDK's SafeConfig: the device-check rules from the server (files, properties, apps,
 * named checks) (not the real library). */
package com.megvii.meglive_sdk.security;

import java.util.List;

public class SafeConfig {
    public List<FileRule> files;
    public List<PropertyRule> properties;
    public List<ExecRule> exec;
    public List<String> appList;

    /** type "1": the file exists; type "2": the file holds one of the content lines. */
    public static class FileRule {
        public String type;
        public String path;
        public List<String> content;
    }

    /** A system property and the values that count as a finding. */
    public static class PropertyRule {
        public String name;
        public List<String> detail;
    }

    /** A named check and its findings. */
    public static class ExecRule {
        public String name;
        public List<String> detail;
    }
}
