/*
 * Converts a ca object with 55 fields (ids 1 to 56, with no 35) to and from safe-parcel form. The
 * fields are two ints, two doubles, a string list, nested ca values, lists of ca and many strings.
 * write emits only the ids contained in data.b(), all inside one object header. createFromParcel
 * walks the field headers until the object's end, dispatches on each id, records every id seen and
 * passes that set plus all values to the ca constructor. Because reading dispatches per header,
 * the order in which write emits fields need not match the constructor's argument order.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ca;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FullDataCreator implements Parcelable.Creator
{
  /**
   * flags is forwarded to every nested writeParcelable call. The start returned by beginHeader is
   * handed to finishHeader after the last field, so every field write has to happen between those
   * two calls.
   */
  public static void write(ca data, Parcel parcel, int flags)
  {
    // 20293 marks the start of a safe-parcel object header
    int start = ParcelWriter.beginHeader(parcel, 20293);
    // Only ids found in this set are written at all. A missing id produces no bytes, and the
    // reader then leaves that value at its default and out of its own set.
    Set fields = data.b();
    if (fields.contains(Integer.valueOf(1)))
      ParcelWriter.writeInt(parcel, 1, data.c());
    // Nested objects at ids 2, 4, 11, 15, 29, 34, 37, 40, 46 and 50 use writeParcelable. Lists at
    // ids 8, 10, 12, 19 and 41 use writeTypedList. The reader rebuilds both kinds through
    // ca.CREATOR.
    if (fields.contains(Integer.valueOf(2)))
      ParcelWriter.writeParcelable(parcel, 2, data.d(), flags, true);
    if (fields.contains(Integer.valueOf(3)))
    {
      List strings = data.e();
      // A null list is written as a bare field header with length 0, which the reader maps back to
      // null. A non-null list is wrapped in its own beginHeader/finishHeader pair around
      // writeStringList.
      if (strings == null)
      {
        ParcelWriter.writeHeader(parcel, 3, 0);
      }
      else
      {
        int listStart = ParcelWriter.beginHeader(parcel, 3);
        parcel.writeStringList(strings);
        ParcelWriter.finishHeader(parcel, listStart);
      }
    }
    if (fields.contains(Integer.valueOf(4)))
      ParcelWriter.writeParcelable(parcel, 4, data.f(), flags, true);
    if (fields.contains(Integer.valueOf(5)))
      ParcelWriter.writeString(parcel, 5, data.g(), true);
    if (fields.contains(Integer.valueOf(6)))
      ParcelWriter.writeString(parcel, 6, data.h(), true);
    if (fields.contains(Integer.valueOf(7)))
      ParcelWriter.writeString(parcel, 7, data.i(), true);
    if (fields.contains(Integer.valueOf(8)))
      ParcelWriter.writeTypedList(parcel, 8, data.j(), true);
    // Ids 1 and 9 are the only int fields, and 36 and 38 the only doubles. Every id not covered by
    // these groups, the list at 3 or the nested ids is a string.
    if (fields.contains(Integer.valueOf(9)))
      ParcelWriter.writeInt(parcel, 9, data.k());
    if (fields.contains(Integer.valueOf(10)))
      ParcelWriter.writeTypedList(parcel, 10, data.l(), true);
    if (fields.contains(Integer.valueOf(11)))
      ParcelWriter.writeParcelable(parcel, 11, data.m(), flags, true);
    if (fields.contains(Integer.valueOf(12)))
      ParcelWriter.writeTypedList(parcel, 12, data.n(), true);
    if (fields.contains(Integer.valueOf(13)))
      ParcelWriter.writeString(parcel, 13, data.o(), true);
    if (fields.contains(Integer.valueOf(14)))
      ParcelWriter.writeString(parcel, 14, data.p(), true);
    if (fields.contains(Integer.valueOf(15)))
      ParcelWriter.writeParcelable(parcel, 15, data.q(), flags, true);
    // From here, pairs are often emitted out of order, for example 17 before 16 and 19 before 18.
    // createFromParcel switches on each header's id, so any emission order reads back the same.
    if (fields.contains(Integer.valueOf(17)))
      ParcelWriter.writeString(parcel, 17, data.s(), true);
    if (fields.contains(Integer.valueOf(16)))
      ParcelWriter.writeString(parcel, 16, data.r(), true);
    if (fields.contains(Integer.valueOf(19)))
      ParcelWriter.writeTypedList(parcel, 19, data.u(), true);
    if (fields.contains(Integer.valueOf(18)))
      ParcelWriter.writeString(parcel, 18, data.t(), true);
    if (fields.contains(Integer.valueOf(21)))
      ParcelWriter.writeString(parcel, 21, data.w(), true);
    if (fields.contains(Integer.valueOf(20)))
      ParcelWriter.writeString(parcel, 20, data.v(), true);
    if (fields.contains(Integer.valueOf(23)))
      ParcelWriter.writeString(parcel, 23, data.y(), true);
    if (fields.contains(Integer.valueOf(22)))
      ParcelWriter.writeString(parcel, 22, data.x(), true);
    if (fields.contains(Integer.valueOf(25)))
      ParcelWriter.writeString(parcel, 25, data.A(), true);
    if (fields.contains(Integer.valueOf(24)))
      ParcelWriter.writeString(parcel, 24, data.z(), true);
    if (fields.contains(Integer.valueOf(27)))
      ParcelWriter.writeString(parcel, 27, data.C(), true);
    if (fields.contains(Integer.valueOf(26)))
      ParcelWriter.writeString(parcel, 26, data.B(), true);
    if (fields.contains(Integer.valueOf(29)))
      ParcelWriter.writeParcelable(parcel, 29, data.G(), flags, true);
    if (fields.contains(Integer.valueOf(28)))
      ParcelWriter.writeString(parcel, 28, data.D(), true);
    if (fields.contains(Integer.valueOf(31)))
      ParcelWriter.writeString(parcel, 31, data.I(), true);
    if (fields.contains(Integer.valueOf(30)))
      ParcelWriter.writeString(parcel, 30, data.H(), true);
    // Id 35 is never written, and the reader has no case for it, so an incoming 35 would fall
    // through to skipUnknownField.
    if (fields.contains(Integer.valueOf(34)))
      ParcelWriter.writeParcelable(parcel, 34, data.L(), flags, true);
    if (fields.contains(Integer.valueOf(32)))
      ParcelWriter.writeString(parcel, 32, data.J(), true);
    if (fields.contains(Integer.valueOf(33)))
      ParcelWriter.writeString(parcel, 33, data.K(), true);
    // The two double fields are read back with readDouble, id 38 into p35 and id 36 into p33.
    if (fields.contains(Integer.valueOf(38)))
      ParcelWriter.writeDouble(parcel, 38, data.O());
    if (fields.contains(Integer.valueOf(39)))
      ParcelWriter.writeString(parcel, 39, data.P(), true);
    if (fields.contains(Integer.valueOf(36)))
      ParcelWriter.writeDouble(parcel, 36, data.M());
    if (fields.contains(Integer.valueOf(37)))
      ParcelWriter.writeParcelable(parcel, 37, data.N(), flags, true);
    if (fields.contains(Integer.valueOf(42)))
      ParcelWriter.writeString(parcel, 42, data.S(), true);
    if (fields.contains(Integer.valueOf(43)))
      ParcelWriter.writeString(parcel, 43, data.T(), true);
    if (fields.contains(Integer.valueOf(40)))
      ParcelWriter.writeParcelable(parcel, 40, data.Q(), flags, true);
    if (fields.contains(Integer.valueOf(41)))
      ParcelWriter.writeTypedList(parcel, 41, data.R(), true);
    if (fields.contains(Integer.valueOf(46)))
      ParcelWriter.writeParcelable(parcel, 46, data.W(), flags, true);
    if (fields.contains(Integer.valueOf(47)))
      ParcelWriter.writeString(parcel, 47, data.X(), true);
    if (fields.contains(Integer.valueOf(44)))
      ParcelWriter.writeString(parcel, 44, data.U(), true);
    if (fields.contains(Integer.valueOf(45)))
      ParcelWriter.writeString(parcel, 45, data.V(), true);
    if (fields.contains(Integer.valueOf(51)))
      ParcelWriter.writeString(parcel, 51, data.ab(), true);
    if (fields.contains(Integer.valueOf(50)))
      ParcelWriter.writeParcelable(parcel, 50, data.aa(), flags, true);
    if (fields.contains(Integer.valueOf(49)))
      ParcelWriter.writeString(parcel, 49, data.Z(), true);
    if (fields.contains(Integer.valueOf(48)))
      ParcelWriter.writeString(parcel, 48, data.Y(), true);
    if (fields.contains(Integer.valueOf(55)))
      ParcelWriter.writeString(parcel, 55, data.af(), true);
    if (fields.contains(Integer.valueOf(54)))
      ParcelWriter.writeString(parcel, 54, data.ae(), true);
    if (fields.contains(Integer.valueOf(53)))
      ParcelWriter.writeString(parcel, 53, data.ad(), true);
    if (fields.contains(Integer.valueOf(52)))
      ParcelWriter.writeString(parcel, 52, data.ac(), true);
    if (fields.contains(Integer.valueOf(56)))
      ParcelWriter.writeString(parcel, 56, data.ag(), true);
    // Closes the outer object header with the position saved at the top; moving any write below
    // this line would place it outside the object.
    ParcelWriter.finishHeader(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // size is the parcel position where this object ends. It is compared against dataPosition to
    // stop the loop and to check that no field overran.
    int size=SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> set=new HashSet();
    // Every local starts at its default (0, null or 0.0) and keeps it unless its id arrives.
    // Locals are numbered by constructor position, not by id. Ids 4 to 34 go to p(n-2) and ids 36
    // to 56 go to p(n-3); for example, id 16 fills p14 and id 50 fills p47.
    int i=0;
    ca p1 =null;
    ArrayList<String> strings1=null;
    ca p2 =null;
    String p3 =null;
    String p4 =null;
    String p5 =null;
    ArrayList<ca> p6 =null;
    int p7 =0;
    ArrayList<ca> p8 =null;
    ca p9 =null;
    ArrayList<ca> p10 =null;
    String p11 =null;
    String p12 =null;
    ca p13 =null;
    String p14 =null;
    String p15 =null;
    String p16 =null;
    ArrayList<ca> p17 =null;
    String p18 =null;
    String p19 =null;
    String p20 =null;
    String p21 =null;
    String p22 =null;
    String p23 =null;
    String p24 =null;
    String p25 =null;
    String p26 =null;
    ca p27 =null;
    String p28 =null;
    String p29 =null;
    String p30 =null;
    String p31 =null;
    ca p32 =null;
    double p33 =0.0d;
    ca p34 =null;
    double p35 =0.0d;
    String p36 =null;
    ca p37 =null;
    ArrayList<ca> p38 =null;
    String p39 =null;
    String p40 =null;
    String p41 =null;
    String p42 =null;
    ca p43 =null;
    String p44 =null;
    String p45 =null;
    String p46 =null;
    ca p47 =null;
    String p48 =null;
    String p49 =null;
    String p50 =null;
    String p51 =null;
    String p52 =null;
    String p53 =null;
    // Each pass reads one header and its field, which advances dataPosition. An id that appears
    // twice overwrites the earlier value, and set.add leaves the set unchanged.
    while (parcel.dataPosition()<size)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xffff & header)
      {
        default:
          // Unrecognised ids, including 35, are stepped over using their header so that the next
          // readInt lands on the following field header.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          i=SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          // Nested values are built through ca.CREATOR and cast back, since createParcelable
          // returns them untyped.
          p1 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          // A length of 0 is the marker write uses for a null list; it yields null without reading
          // list data.
          int length = SafeParcelReader.readSize(parcel, header);
          int start = parcel.dataPosition();
          if (length==0)
            strings1=null;
          else
          {
            // After the list is read, the position is forced to start + length, so the next header
            // is taken from the field's declared end whatever createStringArrayList consumed. For
            // example, start 100 with length 24 resumes at 124.
            strings1 = parcel.createStringArrayList();
            parcel.setDataPosition(length + start);
          }
          // The id is recorded even when the list comes back null, so a present but null list
          // stays distinguishable from an absent one in the set.
          set.add(Integer.valueOf(3));
          break;
        case 4:
          p2 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(4));
          break;
        case 5:
          p3 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(5));
          break;
        case 6:
          p4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(6));
          break;
        case 7:
          p5 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(7));
          break;
        case 8:
          p6 = SafeParcelReader.createTypedList(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(8));
          break;
        case 9:
          p7 = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(9));
          break;
        case 10:
          p8 = SafeParcelReader.createTypedList(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(10));
          break;
        case 11:
          p9 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(11));
          break;
        case 12:
          p10 = SafeParcelReader.createTypedList(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(12));
          break;
        case 13:
          p11 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(13));
          break;
        case 14:
          p12 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(14));
          break;
        case 15:
          p13 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(15));
          break;
        case 16:
          p14 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(16));
          break;
        case 17:
          p15 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(17));
          break;
        case 18:
          p16 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(18));
          break;
        case 19:
          p17 = SafeParcelReader.createTypedList(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(19));
          break;
        case 20:
          p18 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(20));
          break;
        case 21:
          p19 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(21));
          break;
        case 22:
          p20 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(22));
          break;
        case 23:
          p21 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(23));
          break;
        case 24:
          p22 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(24));
          break;
        case 25:
          p23 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(25));
          break;
        case 26:
          p24 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(26));
          break;
        case 27:
          p25 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(27));
          break;
        case 28:
          p26 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(28));
          break;
        case 29:
          p27 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(29));
          break;
        case 30:
          p28 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(30));
          break;
        case 31:
          p29 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(31));
          break;
        case 32:
          p30 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(32));
          break;
        case 33:
          p31 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(33));
          break;
        case 34:
          p32 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(34));
          break;
        case 36:
          p33 = SafeParcelReader.readDouble(parcel, header);
          set.add(Integer.valueOf(36));
          break;
        case 37:
          p34 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(37));
          break;
        case 38:
          p35 = SafeParcelReader.readDouble(parcel, header);
          set.add(Integer.valueOf(38));
          break;
        case 39:
          p36 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(39));
          break;
        case 40:
          p37 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(40));
          break;
        case 41:
          p38 = SafeParcelReader.createTypedList(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(41));
          break;
        case 42:
          p39 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(42));
          break;
        case 43:
          p40 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(43));
          break;
        case 44:
          p41 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(44));
          break;
        case 45:
          p42 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(45));
          break;
        case 46:
          p43 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(46));
          break;
        case 47:
          p44 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(47));
          break;
        case 48:
          p45 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(48));
          break;
        case 49:
          p46 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(49));
          break;
        case 50:
          p47 = (ca) SafeParcelReader.createParcelable(parcel, header, ca.CREATOR);
          set.add(Integer.valueOf(50));
          break;
        case 51:
          p48 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(51));
          break;
        case 52:
          p49 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(52));
          break;
        case 53:
          p50 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(53));
          break;
        case 54:
          p51 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(54));
          break;
        case 55:
          p52 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(55));
          break;
        case 56:
          p53 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(56));
      }
    }
    // Ending beyond size means some field read ran past the object's declared end. This is
    // reported as a ParseException rather than returning a partly filled object.
    if (parcel.dataPosition()!=size)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, parcel);
    // Arguments follow ascending id order (set, then ids 1, 2, 3 and onward, skipping 35). This is
    // not the emission order in write, so new fields must be placed by id here.
    return new ca(set, i, p1, strings1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46, p47, p48, p49, p50, p51, p52, p53);
  }

  @Override
  public final Object[] newArray(int i)
  {
    // Allocates an array of nulls of the requested length for the Parcelable framework.
    return new ca[i];
  }
}
