package com.google.android.gms.internal.ads;

/** Stand-in for a string helper of Google Mobile Ads (not served here). */
public final class StringHelper {
    /** Appends text, value and end to the builder and returns its string. */
    public static String concat(StringBuilder sb, String text, int value, String end) {
        return sb.append(text).append(value).append(end).toString();
    }
}
