package resources;

/** The app's R under the name FragmentResultBindingImpl imports: the ids it reads. */
public final class R {
    public static final class id {
        public static final int native_ad_view = com.galdador.qndzsmw.R.id.native_ad_view;
    }
}
