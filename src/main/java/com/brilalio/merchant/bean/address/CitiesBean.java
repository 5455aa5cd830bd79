/*
 * Holds a city id and name and implements Parcelable by hand, so Android can carry it through a
 * Parcel, for example as an Intent extra.
 */
package com.brilalio.merchant.bean.address;

import android.os.Parcel;
import android.os.Parcelable;


import lombok.Data;

@Data
public class CitiesBean implements Parcelable {
    private String id;
    private String name;

    public CitiesBean() {
    }

    /**
     * Reads id and then name, the exact order in which writeToParcel writes them. A field added to
     * one method must be added at the same position in the other.
     */
    protected CitiesBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CitiesBean> CREATOR = new Creator<CitiesBean>() {
        @Override
        public CitiesBean createFromParcel(Parcel in) {
            return new CitiesBean(in);
        }

        @Override
        public CitiesBean[] newArray(int size) {
            return new CitiesBean[size];
        }
    };
}
