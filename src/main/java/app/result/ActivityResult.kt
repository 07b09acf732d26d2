package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Container for information delivered back from an activity.
 */
public class ActivityResult(
    /**
     * Returns an Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    public val data: Intent?,
    /**
     * Returns the integer result code returned by the child activity.
     */
    public val resultCode: Int
) : Parcelable {

    /**
     * Field order here must match createFromParcel: result code, a 0/1 presence flag, then the
     * Intent only when one is present.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt((if (data == null) 0 else 1))
        data?.writeToParcel(dest, flags)
    }

    public override fun describeContents(): Int = 0

    /**
     * Minus one and zero are printed by their Android result names; any other code prints as a
     * plain number.
     */
    public override fun toString(): String =
        "ActivityResult{resultCode=${
            when (resultCode) {
                Activity.RESULT_OK -> "RESULT_OK"
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }, data=$data}"

    public companion object CREATOR : Parcelable.Creator<ActivityResult> {
        public override fun createFromParcel(source: Parcel): ActivityResult {
            val resultCode = source.readInt()
            // Any nonzero flag means an Intent follows in the parcel; zero yields null data.
            val data = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else null
            return ActivityResult(data, resultCode)
        }

        public override fun newArray(size: Int): Array<ActivityResult?> =
            arrayOfNulls(size)
    }
}
