// Stand-in for the ad SDK's version info, a parcelable in the overlay's safe-parcel;
// a is the SDK version.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class bme implements Parcelable {
    public static final Creator<bme> CREATOR = new Creator<bme>() {
        @Override
        public bme createFromParcel(Parcel parcel) {
            return new bme(parcel.readInt());
        }

        @Override
        public bme[] newArray(int size) {
            return new bme[size];
        }
    };

    public final int a;

    public bme(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
    }
}
