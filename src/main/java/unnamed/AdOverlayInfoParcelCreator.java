/*
 * Rebuilds an AdOverlayInfoParcel from a SafeParcel-format Parcel by reading tagged fields up to
 * the object's end offset, then passing them all to the constructor. Each field starts with an int
 * header whose id picks the slot. Unknown ids are skipped, so a stream with extra fields still
 * decodes. Fields absent from the stream keep their defaults of null, false or 0. newArray
 * supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOverlayInfoParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // validateObjectHeader returns the absolute position where this object's data ends, and the
    // loop stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    amr parcelableField2 = null;
    IBinder binderField3 = null;
    IBinder binderField4 = null;
    IBinder binderField5 = null;
    IBinder binderField6 = null;
    String stringField7 = null;
    boolean flagField8 = false;
    String stringField9 = null;
    IBinder binderField10 = null;
    int intField11 = 0;
    int intField12 = 0;
    String stringField13 = null;
    bme parcelableField14 = null;
    String stringField16 = null;
    aoe parcelableField17 = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Ids 1 and 15 have no case, so they fall to default and are skipped like any unknown id. A
      // repeated id overwrites the earlier value.
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2: 
        parcelableField2 = SafeParcelReader.createParcelable(parcel, header, amr.CREATOR);
        break;
      case 3: 
        binderField3 = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 4: 
        binderField4 = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 5: 
        binderField5 = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 6: 
        binderField6 = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 7: 
        stringField7 = SafeParcelReader.createString(parcel, header);
        break;
      case 8: 
        flagField8 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 9: 
        stringField9 = SafeParcelReader.createString(parcel, header);
        break;
      case 10: 
        binderField10 = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 11: 
        intField11 = SafeParcelReader.readInt(parcel, header);
        break;
      case 12: 
        intField12 = SafeParcelReader.readInt(parcel, header);
        break;
      case 13: 
        stringField13 = SafeParcelReader.createString(parcel, header);
        break;
      case 14: 
        parcelableField14 = SafeParcelReader.createParcelable(parcel, header, bme.CREATOR);
        break;
      case 16: 
        stringField16 = SafeParcelReader.createString(parcel, header);
        break;
      case 17: 
        parcelableField17 = SafeParcelReader.createParcelable(parcel, header, aoe.CREATOR);
      }
    }
    // Checks that the read position landed exactly on end, so an overrunning field fails here
    // instead of yielding a half-read object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field id order, 2 through 17 with 15 absent, and this must match the
    // constructor's parameter order.
    return new AdOverlayInfoParcel(parcelableField2, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, parcelableField14, stringField16, parcelableField17);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AdOverlayInfoParcel[size];
  }
}
