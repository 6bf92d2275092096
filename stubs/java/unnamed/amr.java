// Stand-in for the ad SDK's launch info, a parcelable in the overlay's safe-parcel;
// a is the intent to launch, as an intent URI.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class amr implements Parcelable {
    public static final Creator<amr> CREATOR = new Creator<amr>() {
        @Override
        public amr createFromParcel(Parcel parcel) {
            return new amr(parcel.readString());
        }

        @Override
        public amr[] newArray(int size) {
            return new amr[size];
        }
    };

    public final String a;

    public amr(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
