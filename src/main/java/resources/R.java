package resources;

/** The ids of the app's R that FragmentResultBindingImpl reads. */
public final class R {
    public static final class id {
        public static final int native_ad_view = com.galdador.qndzsmw.R.id.native_ad_view;
    }
}
