/*
 * Rebuilds a GoogleSignInAccount from a Parcel. It reads tagged fields in a loop up to the end
 * position obtained at the start, keeps each recognised field in a local, and constructs the
 * account once the loop ends. newArray supplies the typed array that Parcelable.Creator callers
 * need.
 */
package app.auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used only as the bound that parcel.dataPosition() is compared
        // against, so every field read must lie before it.
        int m = SafeParcelReader.m(parcel);
        // Fields missing from the parcel keep these defaults (null, 0L, 0) and are passed to the
        // constructor unchanged.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        long l = 0L;
        int i = 0;
        while (parcel.dataPosition() < m) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, so the field number
            // comes from those bits alone; for example 0x00AB0003 selects case 3 and fills str2.
            // The char literals below are simply 8, 9, 10 and 12.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.i(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.c(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.c(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.c(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.c(parcel, readInt);
                    break;
                case 6:
                    uri = SafeParcelReader.b(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.c(parcel, readInt);
                    break;
                case '\b':
                    l = SafeParcelReader.j(parcel, readInt);
                    break;
                case '\t':
                    str6 = SafeParcelReader.c(parcel, readInt);
                    break;
                case '\n':
                    arrayList = SafeParcelReader.e(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.c(parcel, readInt);
                    break;
                case '\f':
                    str8 = SafeParcelReader.c(parcel, readInt);
                    break;
                // Field numbers without a case are handed to SafeParcelReader.l with their header,
                // and no local is set for them.
                default:
                    SafeParcelReader.l(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.f(parcel, m);
        // Argument order follows the field numbers: field 1 comes first, then fields 2 through 12
        // in order.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, l, str6, arrayList, str7, str8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Entries start as null, and the array is typed GoogleSignInAccount even though the
        // signature returns Object[].
        return new GoogleSignInAccount[i];
    }
}
