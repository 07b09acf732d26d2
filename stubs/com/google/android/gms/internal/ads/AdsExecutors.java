package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' background executors (not served here): both run the task at once. */
public final class AdsExecutors {
    public static final Executor FIRST_BACKGROUND = Runnable::run;
    public static final Executor SECOND_BACKGROUND = Runnable::run;
}
