package app.binding;

/** The app's R.id ids under the name these callers import (view and tag-key ids). */
public abstract class ViewIds {
    public static final int dashLineView = com.galdador.qndzsmw.R.id.dashLineView;
    public static final int native_ad_view = com.galdador.qndzsmw.R.id.native_ad_view;
    public static final int photoView = com.galdador.qndzsmw.R.id.photoView;
    public static final int photo_view = com.galdador.qndzsmw.R.id.photo_view;
    public static final int preview_image = com.galdador.qndzsmw.R.id.preview_image;
    public static final int toolbar = com.galdador.qndzsmw.R.id.toolbar;
}
