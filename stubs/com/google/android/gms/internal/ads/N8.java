package com.google.android.gms.internal.ads;

/** Stand-in for a string helper of Google Mobile Ads (not served here). */
public final class N8 {
    public static String m(StringBuilder sb, String text, int value, String end) {
        return sb.append(text).append(value).append(end).toString();
    }
}
