/*
 * Carries what is needed to launch an IntentSender: the sender, an optional Intent, and a flags
 * mask with its values. As a Parcelable it can travel inside a Parcel. The constructor is
 * internal, so code outside this module gets instances only from the Parcel route.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Container for information specifying a request to launch an Intent Sender
 */
public class IntentSenderRequest internal constructor(
    public val intentSender: IntentSender,
    public val intent: Intent?,
    public val flagsMask: Int,
    public val flagsValues: Int
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    public companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The sender is never null when
         * written, so the !! assertion fails only on a parcel that writeToParcel did not produce.
         */
        public override fun createFromParcel(source: Parcel): IntentSenderRequest {
            return IntentSenderRequest(
                source.readParcelable(IntentSender::class.java.classLoader)!!,
                source.readParcelable(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt()
            )
        }

        public override fun newArray(size: Int): Array<IntentSenderRequest?> =
            arrayOfNulls(size)
    }
}
