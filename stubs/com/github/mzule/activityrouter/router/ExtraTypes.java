/* Stand-in for ActivityRouter's ExtraTypes (not the real library): the type each route parameter is put into the extras with (string unless listed), and the renames of parameter names. */
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.Map;

public class ExtraTypes {
    public static final int STRING = -1;
    public static final int INT = 1;
    public static final int LONG = 2;
    public static final int BOOL = 3;
    public static final int SHORT = 4;
    public static final int FLOAT = 5;
    public static final int DOUBLE = 6;
    public static final int BYTE = 7;
    public static final int CHAR = 8;

    private String[] intExtra;
    private String[] longExtra;
    private String[] booleanExtra;
    private String[] shortExtra;
    private String[] floatExtra;
    private String[] doubleExtra;
    private String[] byteExtra;
    private String[] charExtra;
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setShortExtra(String[] shortExtra) {
        this.shortExtra = shortExtra;
    }

    public void setFloatExtra(String[] floatExtra) {
        this.floatExtra = floatExtra;
    }

    public void setDoubleExtra(String[] doubleExtra) {
        this.doubleExtra = doubleExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public void setCharExtra(String[] charExtra) {
        this.charExtra = charExtra;
    }

    /** Parameter name in the uri -> extra name. */
    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    public String transfer(String name) {
        if (transfer == null) {
            return name;
        }
        String renamed = transfer.get(name);
        return renamed != null ? renamed : name;
    }

    public int getType(String name) {
        if (contains(intExtra, name)) {
            return INT;
        }
        if (contains(longExtra, name)) {
            return LONG;
        }
        if (contains(booleanExtra, name)) {
            return BOOL;
        }
        if (contains(shortExtra, name)) {
            return SHORT;
        }
        if (contains(floatExtra, name)) {
            return FLOAT;
        }
        if (contains(doubleExtra, name)) {
            return DOUBLE;
        }
        if (contains(byteExtra, name)) {
            return BYTE;
        }
        if (contains(charExtra, name)) {
            return CHAR;
        }
        return STRING;
    }

    private static boolean contains(String[] names, String name) {
        return names != null && Arrays.asList(names).contains(name);
    }
}
