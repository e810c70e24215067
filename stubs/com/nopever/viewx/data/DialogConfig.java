// Stand-in for com.nopever.viewx.data.DialogConfig (the vendor's viewx UI library, not served):
// how app.dialog.ConfigDialogFragment shows a binding dialog.
package com.nopever.viewx.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogConfig implements Parcelable {
    /** Class name of the ViewDataBinding the dialog inflates (its static inflate(LayoutInflater)). */
    public String bindingClassName;
    /** Width as a part of the screen width; 0 keeps the content's width. */
    public float widthRatio;
    /** Height as a part of the screen height; 0 keeps the content's height. */
    public float verticalPercent;
    public boolean isCancelable = true;
    /** Whether the screen behind the dialog is dimmed. */
    public boolean backgroundEnable = true;
    /** Whether a touch outside closes the dialog. */
    public boolean clickOutsideEnable = true;

    public DialogConfig() {
    }

    protected DialogConfig(Parcel in) {
        bindingClassName = in.readString();
        widthRatio = in.readFloat();
        verticalPercent = in.readFloat();
        isCancelable = in.readByte() != 0;
        backgroundEnable = in.readByte() != 0;
        clickOutsideEnable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindingClassName);
        dest.writeFloat(widthRatio);
        dest.writeFloat(verticalPercent);
        dest.writeByte((byte) (isCancelable ? 1 : 0));
        dest.writeByte((byte) (backgroundEnable ? 1 : 0));
        dest.writeByte((byte) (clickOutsideEnable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DialogConfig> CREATOR = new Creator<DialogConfig>() {
        @Override
        public DialogConfig createFromParcel(Parcel in) {
            return new DialogConfig(in);
        }

        @Override
        public DialogConfig[] newArray(int size) {
            return new DialogConfig[size];
        }
    };
}
