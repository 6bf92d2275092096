package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = bsk.a(parcel);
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
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      default: 
        bsk.b(parcel, header);
        break;
      case 2: 
        parcelableField2 = bsk.a(parcel, header, amr.CREATOR);
        break;
      case 3: 
        binderField3 = bsk.h(parcel, header);
        break;
      case 4: 
        binderField4 = bsk.h(parcel, header);
        break;
      case 5: 
        binderField5 = bsk.h(parcel, header);
        break;
      case 6: 
        binderField6 = bsk.h(parcel, header);
        break;
      case 7: 
        stringField7 = bsk.g(parcel, header);
        break;
      case 8: 
        flagField8 = bsk.c(parcel, header);
        break;
      case 9: 
        stringField9 = bsk.g(parcel, header);
        break;
      case 10: 
        binderField10 = bsk.h(parcel, header);
        break;
      case 11: 
        intField11 = bsk.d(parcel, header);
        break;
      case 12: 
        intField12 = bsk.d(parcel, header);
        break;
      case 13: 
        stringField13 = bsk.g(parcel, header);
        break;
      case 14: 
        parcelableField14 = bsk.a(parcel, header, bme.CREATOR);
        break;
      case 16: 
        stringField16 = bsk.g(parcel, header);
        break;
      case 17: 
        parcelableField17 = bsk.a(parcel, header, aoe.CREATOR);
      }
    }
    bsk.n(parcel, end);
    return new AdOverlayInfoParcel(parcelableField2, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, parcelableField14, stringField16, parcelableField17);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AdOverlayInfoParcel[size];
  }
}
