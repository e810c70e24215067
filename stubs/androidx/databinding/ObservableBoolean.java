// Stand-in for the androidx.databinding runtime: the members this project calls.
package androidx.databinding;

/** A boolean that notifies its callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Setting the value it already has notifies nobody. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
