package q2;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest and its Builder (not served here). */
public final class e_2 {
    public final Bundle extras;

    public e_2(a_2 builder) {
        this.extras = builder.extras;
    }

    public static final class a_2 {
        public final Bundle extras = new Bundle();

        /** Adds the network extras (such as "npa"). */
        public final a_2 a(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }
    }
}
