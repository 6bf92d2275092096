// Stand-in for the ad SDK's safe-parcel reader: hands each call on to play-services-basement's
// SafeParcelReader.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class bsk {
    /** Reads the object header; returns the end position. */
    public static int a(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void b(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static boolean c(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int d(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static String g(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder h(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static void n(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
