// Stand-in for the Brightcove player SDK: one rendition of a video (size and bitrate).
package com.brightcove.player.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFormat implements Parcelable {

    public final int width;
    public final int height;
    public final int bitrate;

    public MediaFormat(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(bitrate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFormat> CREATOR = new Creator<MediaFormat>() {
        @Override
        public MediaFormat createFromParcel(Parcel in) {
            return new MediaFormat(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public MediaFormat[] newArray(int size) {
            return new MediaFormat[size];
        }
    };
}
