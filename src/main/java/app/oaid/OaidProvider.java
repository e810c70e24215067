/*
 * Once, at class load, resolves by reflection a platform ID provider class, an instance of it and
 * its getOAID(Context) method. Each field stays null when its step fails.
 */
package app.oaid;

import android.content.Context;

import java.lang.reflect.Method;

public abstract class OaidProvider {

    public final static Class providerClass;
    public final static Object providerInstance;
    public final static Method oaidMethod;

    static {
        Class clz = null;
        Object providerIns = null;
        Method oaidMtd = null;
        try {
            clz = Class.forName("com.android.id.impl.IdProviderImpl");
            providerIns = clz.newInstance();
            // getUDID, getVAID and getAAID are only looked up as checks, yet their order matters:
            // a missing getUDID leaves oaidMethod null, while a missing getVAID does not.
            clz.getMethod("getUDID", Context.class);
            oaidMtd = clz.getMethod("getOAID", Context.class);
            clz.getMethod("getVAID", Context.class);
            clz.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            // Provider not available: whatever was resolved before the failure is kept.
        }

        providerClass = clz;
        providerInstance = providerIns;
        oaidMethod = oaidMtd;
    }

}
