package y3;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' executors (not served here): both run the task at once. */
public final class v90 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
