// Stand-in for the ad SDK's interstitial settings, a parcelable in the overlay's safe-parcel;
// a is their JSON.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class aoe implements Parcelable {
    public static final Creator<aoe> CREATOR = new Creator<aoe>() {
        @Override
        public aoe createFromParcel(Parcel parcel) {
            return new aoe(parcel.readString());
        }

        @Override
        public aoe[] newArray(int size) {
            return new aoe[size];
        }
    };

    public final String a;

    public aoe(String a) {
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
